/*
 * Checks the soundboard activity under Robolectric by driving its views, menu and dialogs and then
 * reading back the sound pool, toasts, system settings and copied files. Each test starts from a
 * fresh activity built in launch(). The long-press tests first call useStorage, which registers
 * the in-memory media provider and points SoundManager's two static folder paths at a per-test
 * temporary folder. They then call longPressAndChoose, which fires the dialog button and returns
 * the uri that the provider gives its first inserted row. Internal fields are read or overwritten
 * by name through ReflectionHelpers, so renaming those fields breaks the tests.
 */
package com.jason.ronnie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import media.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest
{
	/** Each button id with the clip that its tap and long press use. */
	private static final int[][] CLIPS = {
		{R.id.aintmessinaround, R.raw.aintmessinaround}, {R.id.aintnobodyelsedodis, R.raw.aintnobodyelsedodis},
		{R.id.aintnothintoitbuttodoit, R.raw.aintnothintoitbuttodoit}, {R.id.auuuugh, R.raw.auuuugh},
		{R.id.cornbread, R.raw.cornbread}, {R.id.cornbreadoverhere, R.raw.cornbreadoverhere},
		{R.id.eatintime, R.raw.eatintime}, {R.id.everybodywannabe, R.raw.evertbodywannabeabodybuilder},
		{R.id.itsonnow, R.raw.itsonnow}, {R.id.lightweightnothinbutapeanut, R.raw.lightweightnothinbutapeanut},
		{R.id.lightweightthree, R.raw.lightweightthree}, {R.id.lightweighttwo, R.raw.lightweighttwo},
		{R.id.thatwassuperheavy, R.raw.thatwassuperheavy}, {R.id.timetoputthatsecret, R.raw.timetoputthatsecretweaponon},
		{R.id.timetoshowyouhow, R.raw.timetoshowyouhowdisgoingbedone}, {R.id.twothousandpound, R.raw.twothousandpoundlegpress},
		{R.id.whaoo, R.raw.whaoo}, {R.id.whoolightweightbaby, R.raw.whoolightweightbaby}, {R.id.whoooo, R.raw.whoooo},
		{R.id.whooooooooo, R.raw.whooooooooo}, {R.id.whoowhoowhoo, R.raw.whoowhoowhoo}, {R.id.yeaaaappp, R.raw.yeaaaappp},
		{R.id.yeabuddygottagetget, R.raw.yeabuddygottagetget}, {R.id.yeabuddyletsdodiss, R.raw.yeabuddyletsdodiss},
		{R.id.yeahbuddylightweight, R.raw.yeabuddylightweightaintnothinbutapeanut}, {R.id.yeahbuddy, R.raw.yeahbuddy},
		{R.id.yepyepyep, R.raw.yepyepyep}, {R.id.yoyoyo, R.raw.yoyoyo}, {R.id.mega, R.raw.yeahbuddymegamix},
	};

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private SoundBoard board;

	@Before
	public void launch()
	{
		// setup() takes the activity through create, start, resume and visible, so the layout has
		// been measured before any test reads view heights.
		board = Robolectric.buildActivity(SoundBoard.class).setup().get();
	}

	@Test
	public void screenOpensWithItsLabelledButtons()
	{
		ViewGroup table = board.findViewById(R.id.tablelayout1);
		// One child per CLIPS row. A button added without a CLIPS entry fails here before the
		// per-button checks.
		assertEquals(29, table.getChildCount());
		for (int[] clip : CLIPS)
		{
			Button button = board.findViewById(clip[0]);
			assertFalse(button.getText().toString().isEmpty());
			assertTrue(button.hasOnClickListeners());
		}
		// The banner above must leave the buttons room on screen.
		assertTrue(board.findViewById(R.id.scrollview1).getHeight() > 0);
	}

	@Test
	public void everyButtonTapPlaysItsOwnClip()
	{
		// Reaches the activity's SoundManager and its SoundPool through private fields named
		// mSoundManager and soundPool, so these strings must match those fields.
		Object manager = ReflectionHelpers.getField(board, "mSoundManager");
		SoundPool pool = ReflectionHelpers.getField(manager, "soundPool");
		for (int[] clip : CLIPS)
		{
			// Clearing before each click means the checks below see only that one click's
			// playback.
			shadowOf(pool).clearPlayed();
			board.findViewById(clip[0]).performClick();
			for (int[] other : CLIPS)
			{
				// A clip must show as played exactly when it is the tapped button's own clip. This
				// catches a button wired to the wrong clip or playing more than one.
				assertEquals(other[1] == clip[1], shadowOf(pool).wasResourcePlayed(other[1]));
			}
		}
	}

	@Test
	public void infoMenuItemOpensHelp()
	{
		RoboMenu menu = new RoboMenu(board);
		board.onCreateOptionsMenu(menu);
		MenuItem info = menu.getItem(0);
		assertEquals("info", info.getTitle().toString());
		assertTrue(board.onOptionsItemSelected(info));
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("How to use Soundboard", shadowOf(help).getTitle().toString());
		assertTrue(help.isShowing());
	}

	@Test
	public void eachResourceIdNamesItsField() throws Exception
	{
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.id.class, R.layout.class, R.raw.class, R.string.class})
		{
			for (Field field : type.getFields())
			{
				// Resolving each static id back to its entry name must give the field's own name,
				// so a mismatched or stale generated id fails here.
				assertEquals(field.getName(), board.getResources().getResourceEntryName(field.getInt(null)));
			}
		}
	}

	@Test
	public void longPressSetsClipAsRingtone() throws Exception
	{
		File folder = useStorage();
		Uri row = longPressAndChoose(R.id.cornbread, DialogInterface.BUTTON_POSITIVE);
		// MediaStoreStandIn answers getType from the stored mime_type column, so this proves a row
		// was inserted with that type.
		assertEquals("audio/mp3", board.getContentResolver().getType(row));
		assertCopied(R.raw.cornbread, new File(folder, "ringtones/CornBread.mp3"));
		assertEquals("Set as RingTone", ShadowToast.getTextOfLatestToast());
		assertEquals(row.toString(), Settings.System.getString(board.getContentResolver(), Settings.System.RINGTONE));
	}

	@Test
	public void longPressSetsClipAsNotificationSound() throws Exception
	{
		File folder = useStorage();
		Uri row = longPressAndChoose(R.id.everybodywannabe, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("audio/mp3", board.getContentResolver().getType(row));
		assertCopied(R.raw.evertbodywannabeabodybuilder, new File(folder, "notifications/EveryBodyWannaBe.mp3"));
		assertEquals("Set as Notification", ShadowToast.getTextOfLatestToast());
		assertEquals(row.toString(), Settings.System.getString(board.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
	}

	@Test
	public void failedCopyIsNeitherAddedNorSetNorShownAsDone() throws Exception
	{
		File folder = useStorage();
		// Re-points both paths, set by useStorage, at a folder that is never created, so copying
		// the clip cannot succeed.
		ReflectionHelpers.setStaticField(SoundManager.class, "RINGTONE_PATH", folder + "/missing/");
		ReflectionHelpers.setStaticField(SoundManager.class, "NOTIFICATION_PATH", folder + "/missing/");
		// Records the current values, possibly null, so the check afterwards shows the failed
		// attempts left them unchanged.
		String ringtone = Settings.System.getString(board.getContentResolver(), Settings.System.RINGTONE);
		String notification = Settings.System.getString(board.getContentResolver(), Settings.System.NOTIFICATION_SOUND);
		longPressAndChoose(R.id.yoyoyo, DialogInterface.BUTTON_POSITIVE);
		// Both choices return the same fixed uri, row 1, and nothing may have been inserted there
		// by either attempt.
		Uri row = longPressAndChoose(R.id.yoyoyo, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(new File(folder, "missing/yoyoyo.mp3").exists());
		assertNull(board.getContentResolver().getType(row));
		assertEquals(ringtone, Settings.System.getString(board.getContentResolver(), Settings.System.RINGTONE));
		assertEquals(notification, Settings.System.getString(board.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
		assertNull(ShadowToast.getLatestToast());
	}

	/** Registers the media store stand-in and points both storage folders at a temporary folder. */
	private File useStorage() throws Exception
	{
		// Registers the provider under the authority "media", which MediaStore content uris use,
		// so inserts and getType reach its in-memory map.
		Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
		File folder = tmp.getRoot();
		// Creates the two folders that the expected copies land in. TemporaryFolder gives each
		// test a fresh root, so both mkdir calls succeed.
		assertTrue(new File(folder, "ringtones").mkdir() && new File(folder, "notifications").mkdir());
		ReflectionHelpers.setStaticField(SoundManager.class, "RINGTONE_PATH", folder + "/ringtones/");
		ReflectionHelpers.setStaticField(SoundManager.class, "NOTIFICATION_PATH", folder + "/notifications/");
		return folder;
	}

	/** Long-presses the button, presses the dialog's button and returns the media store row it would add first. */
	private Uri longPressAndChoose(int buttonId, int which)
	{
		assertTrue(board.findViewById(buttonId).performLongClick());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Set As : ", shadowOf(dialog).getTitle().toString());
		dialog.getButton(which).performClick();
		// Runs any work the click queued on the main looper, so copies, inserts, settings and
		// toasts exist before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		// MediaStoreStandIn numbers rows as size + 1, so the first insert into the internal audio
		// table gets id 1, giving .../internal/audio/media/1.
		return Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "1");
	}

	private void assertCopied(int clip, File copy) throws Exception
	{
		try (InputStream in = board.getResources().openRawResource(clip))
		{
			// Compares byte for byte, so a truncated or partial copy fails just as a wrong clip
			// does.
			assertArrayEquals(in.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
	}
}
