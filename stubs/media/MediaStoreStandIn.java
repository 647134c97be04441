/*
 * Stand-in for the phone's media store: a content provider for the authority "media" on a host
 * that has none. It keeps the rows it is given in memory; insert returns the new row's uri and
 * getType answers that row's mime_type. Only what SoundManager's jobs call does any work.
 */
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.HashMap;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider
{
	private final Map<Uri, ContentValues> rows = new HashMap<Uri, ContentValues>();

	@Override
	public boolean onCreate()
	{
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
		rows.put(row, new ContentValues(values));
		return row;
	}

	@Override
	public String getType(Uri uri)
	{
		ContentValues row = rows.get(uri);
		return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		return 0;
	}
}
