/*
 * Sets up the soundboard screen. It inflates the layout, loads a banner ad, and hands 29 clip
 * buttons to one SoundManager, which plays a clip on a tap and offers to install it as a ringtone
 * or notification tone on a long press. The single options-menu item opens a dialog with usage
 * instructions.
 */
package com.jason.ronnie;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class SoundBoard extends Activity
{
	/**
	 * Item id of the only options-menu entry; onOptionsItemSelected compares against it.
	 */
	private static final int INFO = 0;
	/**
	 * Created once in onCreate and shared by every button, so the clip picked by a long press is
	 * still held when the dialog button is chosen.
	 */
	private SoundManager mSoundManager;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		
		// Volume control
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Must run before any findViewById call below, because the ad view and buttons are looked
		// up in this layout.
		setContentView(R.layout.main);
		
		AdView ad = (AdView)findViewById(R.id.ad);
		AdView ads = new AdView(this, AdSize.IAB_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		
		AdRequest ar = new AdRequest();
		// Loads a default request into the banner declared in the layout.
		ad.loadAd(ar);
		
		// The order of this list does not affect which clip plays, since SoundManager picks the
		// clip from the clicked view's id.
		List<Button> buttons = new ArrayList<Button>();

		// Init Sound Manager
		mSoundManager = new SoundManager(this);
		
		// Each id here must exist in the main layout as a Button; a missing one gives null and
		// fails when the loop sets its listeners.
		buttons.add((Button) findViewById(R.id.aintmessinaround));
		buttons.add((Button) findViewById(R.id.aintnobodyelsedodis));
		buttons.add((Button) findViewById(R.id.aintnothintoitbuttodoit));
		buttons.add((Button) findViewById(R.id.auuuugh));
		buttons.add((Button) findViewById(R.id.cornbread));
		buttons.add((Button) findViewById(R.id.cornbreadoverhere));
		buttons.add((Button) findViewById(R.id.eatintime));
		buttons.add((Button) findViewById(R.id.everybodywannabe));
		buttons.add((Button) findViewById(R.id.itsonnow));
		buttons.add((Button) findViewById(R.id.lightweightnothinbutapeanut));
		buttons.add((Button) findViewById(R.id.lightweightthree));
		buttons.add((Button) findViewById(R.id.lightweighttwo));
		buttons.add((Button) findViewById(R.id.thatwassuperheavy));
		buttons.add((Button) findViewById(R.id.timetoputthatsecret));
		buttons.add((Button) findViewById(R.id.timetoshowyouhow));
		buttons.add((Button) findViewById(R.id.twothousandpound));
		buttons.add((Button) findViewById(R.id.whaoo));
		buttons.add((Button) findViewById(R.id.whoooo));
		buttons.add((Button) findViewById(R.id.whooooooooo));
		buttons.add((Button) findViewById(R.id.whoowhoowhoo));
		buttons.add((Button) findViewById(R.id.yeaaaappp));
		buttons.add((Button) findViewById(R.id.yeabuddygottagetget));
		buttons.add((Button) findViewById(R.id.yeabuddyletsdodiss));
		buttons.add((Button) findViewById(R.id.yeahbuddylightweight));
		buttons.add((Button) findViewById(R.id.yeahbuddy));
		buttons.add((Button) findViewById(R.id.yepyepyep));
		buttons.add((Button) findViewById(R.id.yoyoyo));
		buttons.add((Button) findViewById(R.id.whoolightweightbaby));
		buttons.add((Button) findViewById(R.id.mega));
		
		for (Button button : buttons)
		{
			// The same SoundManager instance listens for both taps and long presses on every
			// button.
			button.setOnClickListener(mSoundManager);
			button.setOnLongClickListener(mSoundManager);
		}
		
	}
	
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Group 0, item id INFO, order 0, titled "info".
		menu.add(0, INFO, 0, "info");
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Any other item also reaches the return below and is reported as handled.
		if(item.getItemId() == INFO)
		{
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			
			b.setNegativeButton("Close",new DialogInterface.OnClickListener()
			{
				
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Only closes the dialog; nothing else is changed.
					dialog.dismiss();
					
				}
			});				
			
			b.setTitle("How to use Soundboard");
			b.setMessage("To set sound as ringtone or notification tone, press and hold the song," + 
					" a dialog will pop up asking you what you want to use the sound for, press ringtone or notification and you are done!");
									
			b.show();
		}		
		return true;
	}
}
