/*
 * Plays short audio clips from raw resources and installs a chosen clip as the default ringtone or
 * notification tone. The constructor preloads 29 clips into a SoundPool under keys 1 to 29, and a
 * tap dispatches on the view id to playSound with the matching key. A long press records the clip
 * resource and a file name in selectedTone and outFileName, then shows a two-button dialog whose
 * handler is this same object. That handler copies the clip to the SD card, registers the copy in
 * the MediaStore and makes it the default, so a long press has to come first for the fields to be
 * set.
 */
package com.jason.ronnie;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class SoundManager implements View.OnClickListener, View.OnLongClickListener, DialogInterface.OnClickListener
{
	/**
	 * Copy destinations; the chosen file name is appended directly, so each path ends with a
	 * slash.
	 */
	private static String RINGTONE_PATH =  "/sdcard/media/ringtones/";
	private static String NOTIFICATION_PATH = "/sdcard/media/audio/notifications/";
	/**
	 * Maps the 1-based keys used by onClick to the sound ids returned by SoundPool.load.
	 */
	private HashMap<Integer, Integer> soundPoolMap;
	/**
	 * Raw resource id of the clip picked by the last long press; 0 until the first one.
	 */
	private int selectedTone;
	/**
	 * File name for the copy, also used as its MediaStore title; null until the first long press.
	 */
	private String outFileName;
	private AudioManager audioManager;
	private SoundPool soundPool;
	private Context context;

	public SoundManager(Context context)
	{
		this.context = context;
		// At most 4 clips play at once; the last argument is the sample-rate quality value.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new HashMap<Integer, Integer>();
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Must run after soundPool and soundPoolMap are assigned, since addSound uses both.
		initSounds();
	}

	/**
	 * Loads the raw resource at priority 1 and stores the returned pool id under index; a repeated
	 * index replaces the earlier mapping.
	 */
	public void addSound(int index, int soundId)
	{
		soundPoolMap.put(index, soundPool.load(context, soundId, 1));
	}

	/**
	 * index must be one registered by initSounds (1 to 29). The current music-stream volume is
	 * passed for both channels, with priority 1, no loop (0) and normal rate (1f).
	 */
	public void playSound(int index)
	{
		int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		soundPool.play(soundPoolMap.get(index), streamVolume, streamVolume, 1, 0, 1f);
	}

	/**
	 * Keys follow call order from 1, and each onClick branch passes a fixed number that relies on
	 * it: cornbread is the fifth call and gets key 5, which the cornbread branch plays. Inserting
	 * a call here shifts every later key.
	 */
	private void initSounds()
	{
		int i = 1;
		addSound(i++, R.raw.aintmessinaround);
		addSound(i++, R.raw.aintnobodyelsedodis);
		addSound(i++, R.raw.aintnothintoitbuttodoit);
		addSound(i++, R.raw.auuuugh);
		addSound(i++, R.raw.cornbread);
		addSound(i++, R.raw.cornbreadoverhere);
		addSound(i++, R.raw.eatintime);
		// Key 8, played by the everybodywannabe button.
		addSound(i++, R.raw.evertbodywannabeabodybuilder);
		addSound(i++, R.raw.itsonnow);
		addSound(i++, R.raw.lightweightnothinbutapeanut);
		addSound(i++, R.raw.lightweightthree);
		addSound(i++, R.raw.lightweighttwo);
		addSound(i++, R.raw.thatwassuperheavy);
		addSound(i++, R.raw.timetoputthatsecretweaponon);
		addSound(i++, R.raw.timetoshowyouhowdisgoingbedone);
		addSound(i++, R.raw.twothousandpoundlegpress);
		addSound(i++, R.raw.whaoo);
		addSound(i++, R.raw.whoolightweightbaby);
		addSound(i++, R.raw.whoooo);
		addSound(i++, R.raw.whooooooooo);
		addSound(i++, R.raw.whoowhoowhoo);
		addSound(i++, R.raw.yeaaaappp);
		addSound(i++, R.raw.yeabuddygottagetget);
		addSound(i++, R.raw.yeabuddyletsdodiss);
		addSound(i++, R.raw.yeabuddylightweightaintnothinbutapeanut);
		addSound(i++, R.raw.yeahbuddy);
		addSound(i++, R.raw.yepyepyep);
		addSound(i++, R.raw.yoyoyo);
		// Key 29, played by the mega button.
		addSound(i++, R.raw.yeahbuddymegamix);
	}
	

	/**
	 * Tests each button id in turn and plays the first match; a view with none of these ids plays
	 * nothing.
	 */
	@Override
	public void onClick(View v)
	{
		// findViewById on a view returns the view itself when its own id matches
		if(v.equals(v.findViewById(R.id.aintmessinaround)))
		{
			playSound(1);
		}
		else if(v.equals(v.findViewById(R.id.aintnobodyelsedodis)))
		{
			playSound(2);
		}
		else if(v.equals(v.findViewById(R.id.aintnothintoitbuttodoit)))
		{
			playSound(3);
		}
		else if(v.equals(v.findViewById(R.id.auuuugh)))
		{
			playSound(4);
		}
		else if(v.equals(v.findViewById(R.id.cornbread)))
		{
			playSound(5);
		}
		else if(v.equals(v.findViewById(R.id.cornbreadoverhere)))
		{
			playSound(6);
		}
		else if(v.equals(v.findViewById(R.id.eatintime)))
		{
			playSound(7);
		}
		else if(v.equals(v.findViewById(R.id.everybodywannabe)))
		{
			playSound(8);
		}
		else if(v.equals(v.findViewById(R.id.itsonnow)))
		{
			playSound(9);
		}
		else if(v.equals(v.findViewById(R.id.lightweightnothinbutapeanut)))
		{
			playSound(10);
		}
		else if(v.equals(v.findViewById(R.id.lightweightthree)))
		{
			playSound(11);
		}
		else if(v.equals(v.findViewById(R.id.lightweighttwo)))
		{
			playSound(12);
		}
		else if(v.equals(v.findViewById(R.id.thatwassuperheavy)))
		{
			playSound(13);
		}
		else if(v.equals(v.findViewById(R.id.timetoputthatsecret)))
		{
		    playSound(14);
		}
		else if(v.equals(v.findViewById(R.id.timetoshowyouhow)))
		{
			playSound(15);
		}
		else if(v.equals(v.findViewById(R.id.twothousandpound)))
		{
			playSound(16);
		}
		else if(v.equals(v.findViewById(R.id.whaoo)))
		{
			playSound(17);
		}
		else if(v.equals(v.findViewById(R.id.whoolightweightbaby)))
		{
			playSound(18);
		}
		else if(v.equals(v.findViewById(R.id.whoooo)))
		{
			playSound(19);
		}
		else if(v.equals(v.findViewById(R.id.whooooooooo)))
		{
			playSound(20);
		}
		else if(v.equals(v.findViewById(R.id.whoowhoowhoo)))
		{
			playSound(21);
		}
		else if(v.equals(v.findViewById(R.id.yeaaaappp)))
		{
			playSound(22);
		}
		else if(v.equals(v.findViewById(R.id.yeabuddygottagetget)))
		{
			playSound(23);
		}
		else if(v.equals(v.findViewById(R.id.yeabuddyletsdodiss)))
		{
			playSound(24);
		}
		else if(v.equals(v.findViewById(R.id.yeahbuddylightweight)))
		{
			playSound(25);
		}
		else if(v.equals(v.findViewById(R.id.yeahbuddy)))
		{
			playSound(26);
		}
		else if(v.equals(v.findViewById(R.id.yepyepyep)))
		{
			playSound(27);
		}
		else if(v.equals(v.findViewById(R.id.yoyoyo)))
		{
			playSound(28);
		}
		else if(v.equals(v.findViewById(R.id.mega)))
		{
			playSound(29);
		}
		
	}

	/**
	 * Maps the pressed button to its raw clip and copy name, then always shows the dialog and
	 * returns true so the press is consumed and no tap is delivered afterwards.
	 */
	@Override
	public boolean onLongClick(View v)
	{
		if(v.equals(v.findViewById(R.id.aintmessinaround)))
		{
			selectedTone = R.raw.aintmessinaround;
			outFileName = "AintMessinAround.mp3";
		}
		else if(v.equals(v.findViewById(R.id.aintnobodyelsedodis)))
		{
			selectedTone = R.raw.aintnobodyelsedodis;
			outFileName = "AintNobodyElseDoThis.mp3";
		}
		else if(v.equals(v.findViewById(R.id.aintnothintoitbuttodoit)))
		{
			selectedTone = R.raw.aintnothintoitbuttodoit;
			outFileName = "AintNothinToIt.mp3";
		}
		else if(v.equals(v.findViewById(R.id.auuuugh)))
		{
			selectedTone = R.raw.auuuugh;
			outFileName = "AUUUGH.mp3";
		}
		else if(v.equals(v.findViewById(R.id.cornbread)))
		{
			selectedTone = R.raw.cornbread;
			outFileName = "CornBread.mp3";
		}
		else if(v.equals(v.findViewById(R.id.cornbreadoverhere)))
		{
			selectedTone = R.raw.cornbreadoverhere;
			outFileName = "CornBreadOverHere.mp3";
		}
		else if(v.equals(v.findViewById(R.id.eatintime)))
		{
			selectedTone = R.raw.eatintime;
			outFileName = "EatinTime.mp3";
		}
		else if(v.equals(v.findViewById(R.id.everybodywannabe)))
		{
			// The id and raw names differ here; this pairing ties the everybodywannabe button to
			// the longer builder clip.
			selectedTone = R.raw.evertbodywannabeabodybuilder;
			outFileName = "EveryBodyWannaBe.mp3";
		}
		else if(v.equals(v.findViewById(R.id.itsonnow)))
		{
			selectedTone = R.raw.itsonnow;
			outFileName = "ItsOnNow.mp3";
		}
		else if(v.equals(v.findViewById(R.id.lightweightnothinbutapeanut)))
		{
			selectedTone = R.raw.lightweightnothinbutapeanut;
			outFileName = "LightWeightNothinButaPeanut.mp3";
		}
		else if(v.equals(v.findViewById(R.id.lightweightthree)))
		{
			selectedTone = R.raw.lightweightthree;
			outFileName = "LightweightOne.mp3";
		}
		else if(v.equals(v.findViewById(R.id.lightweighttwo)))
		{
			selectedTone = R.raw.lightweighttwo;
			outFileName = "LightweightTwo.mp3";
		}
		else if(v.equals(v.findViewById(R.id.thatwassuperheavy)))
		{
			selectedTone = R.raw.thatwassuperheavy;
			outFileName = "ThatWasSuperHeavy.mp3";
		}
		else if(v.equals(v.findViewById(R.id.timetoputthatsecret)))
		{
			selectedTone = R.raw.timetoputthatsecretweaponon;
			outFileName = "SecretWeapon.mp3";
		}
		else if(v.equals(v.findViewById(R.id.timetoshowyouhow)))
		{
			selectedTone = R.raw.timetoshowyouhowdisgoingbedone;
			outFileName = "TimeToShowYou.mp3";
		}
		else if(v.equals(v.findViewById(R.id.twothousandpound)))
		{
			selectedTone = R.raw.twothousandpoundlegpress;
			outFileName = "TwoThousandPound.mp3";
		}
		else if(v.equals(v.findViewById(R.id.whaoo)))
		{
			selectedTone = R.raw.whaoo;
			outFileName = "Whaoo.mp3";
		}
		else if(v.equals(v.findViewById(R.id.whoolightweightbaby)))
		{
			selectedTone = R.raw.whoolightweightbaby;
			outFileName = "WhooLightweightBaby.mp3";
		}
		else if(v.equals(v.findViewById(R.id.whoooo)))
		{
			selectedTone = R.raw.whoooo;
			outFileName = "WhooOne.mp3";
		}
		else if(v.equals(v.findViewById(R.id.whooooooooo)))
		{
			selectedTone = R.raw.whooooooooo;
			outFileName = "WhooTwo.mp3";
		}
		else if(v.equals(v.findViewById(R.id.whoowhoowhoo)))
		{
			selectedTone = R.raw.whoowhoowhoo;
			outFileName = "WhooWhooWhoo.mp3";
		}
		else if(v.equals(v.findViewById(R.id.yeaaaappp)))
		{
			selectedTone = R.raw.yeaaaappp;
			outFileName = "yeaappp.mp3";
		}
		else if(v.equals(v.findViewById(R.id.yeabuddygottagetget)))
		{
			selectedTone = R.raw.yeabuddygottagetget;
			outFileName = "GottaGetGet.mp3";
		}
		else if(v.equals(v.findViewById(R.id.yeabuddyletsdodiss)))
		{
			selectedTone = R.raw.yeabuddyletsdodiss;
			outFileName = "LetsDoThis.mp3";
		}
		else if(v.equals(v.findViewById(R.id.yeahbuddylightweight)))
		{
			selectedTone = R.raw.yeabuddylightweightaintnothinbutapeanut;
			outFileName = "YeahBuddyLightweight.mp3";
		}
		else if(v.equals(v.findViewById(R.id.yeahbuddy)))
		{
			selectedTone = R.raw.yeahbuddy;
			outFileName = "YeahBuddy.mp3";
		}
		else if(v.equals(v.findViewById(R.id.yepyepyep)))
		{
			selectedTone = R.raw.yepyepyep;
			outFileName = "yepyepyep.mp3";
		}
		else if(v.equals(v.findViewById(R.id.yoyoyo)))
		{
			selectedTone = R.raw.yoyoyo;
			outFileName = "yoyoyo.mp3";
		}
		else if(v.equals(v.findViewById(R.id.mega)))
		{
			selectedTone = R.raw.yeahbuddymegamix;
			outFileName = "yeahbuddymegamix.mp3";
		}
		else
		{
			// With no match, selectedTone and outFileName keep their earlier values and the dialog
			// below still opens.
			System.err.println("NADA");
		}
		
		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle("Set As : ");
		// This object handles both buttons; the which value passed to onClick(DialogInterface,
		// int) tells them apart.
		b.setPositiveButton("Set As Ringtone", this);
		b.setNegativeButton("Set As Notification Tone", this);
		b.show();
		return true;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		File toneFile;
		// BUTTON1 is the positive button, labelled "Set As Ringtone" in onLongClick, and BUTTON2
		// is the negative "Set As Notification Tone"; any other value does nothing.
		if(which == AlertDialog.BUTTON1) //Ringtone Button
		{
			// The copy must finish before the MediaStore row is added, because that row points at
			// the file's path. A failed copy is neither added nor set.
			toneFile = insertFileOntoPhoneVoice();
			
			if(toneFile != null)
			{
				setAsRingTone(toneFile);
				Toast.makeText(context, "Set as RingTone", Toast.LENGTH_SHORT).show();
			}
		}
		else if(which == AlertDialog.BUTTON2) //Notify Button
		{
			// Same sequence as the ringtone branch, copying into NOTIFICATION_PATH instead.
			toneFile = insertFileOntoPhoneNotify();
			
			if(toneFile != null)
			{
				setAsNotification(toneFile);
				Toast.makeText(context, "Set as Notification", Toast.LENGTH_SHORT).show();
			}
		}
				
	}
	
	/**
	 * Copies the selected raw clip to RINGTONE_PATH under outFileName, e.g.
	 * "/sdcard/media/ringtones/CornBread.mp3", replacing any file of that name. On an error it is
	 * printed and null is returned.
	 */
	private File insertFileOntoPhoneVoice()
	{
		InputStream inStream = context.getResources().openRawResource(selectedTone);
		String outputPath = RINGTONE_PATH + outFileName;
		File outfile = new File(outputPath);
		
		// Both streams are closed when the block exits, whether the copy finishes or throws.
		try (inStream; OutputStream fos = new FileOutputStream(outfile))
		{
			byte[] buf = new byte[1024];
			
			int len;
			// read returns -1 at the end of the clip, which ends the loop; only the len bytes
			// actually read are written.
			while((len = inStream.read(buf)) > 0)
			{
				fos.write(buf, 0, len);
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return null;
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			return null;
		}
		return outfile;
	}
	
	/**
	 * Does the same copy as insertFileOntoPhoneVoice but into NOTIFICATION_PATH, e.g.
	 * "/sdcard/media/audio/notifications/Whaoo.mp3"; prints any error and returns null.
	 */
	private File insertFileOntoPhoneNotify()
	{
		InputStream inStream = context.getResources().openRawResource(selectedTone);
		String outputPath = NOTIFICATION_PATH + outFileName;
		File outfile = new File(outputPath);
		
		try (inStream; OutputStream fos = new FileOutputStream(outfile))
		{
			byte[] buf = new byte[1024];
			
			int len;
			while((len = inStream.read(buf)) > 0)
			{
				fos.write(buf, 0, len);
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return null;
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
			return null;
		}
		return outfile;
	}
	
	/**
	 * Adds a MediaStore audio row for the copied file and makes the row's URI the system default
	 * ringtone.
	 */
	private void setAsRingTone(File file)
	{
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		// The title keeps the extension, e.g. "CornBread.mp3".
		values.put(MediaStore.MediaColumns.TITLE, outFileName);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, true);

		// getContentUriForPath picks the audio table for the storage that holds this path.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = context.getContentResolver().insert(uri, values);

		// The URI returned by insert is passed on unchanged.
		RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
	}
	
	/**
	 * Inserts the same column values as setAsRingTone, including both the ringtone and
	 * notification flags; only the default it sets differs, here the notification sound.
	 */
	private void setAsNotification(File file)
	{
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, outFileName);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, true);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = context.getContentResolver().insert(uri, values);

		RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
		
	}

}
