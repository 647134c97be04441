package com.jason.ronnie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does a phone launcher's part: starts the activity that the manifest names as the launcher and
 * prints the button labels that the screen shows. Run it with: mvn test -Dtest=StartSoundBoard
 */
@RunWith(RobolectricTestRunner.class)
public class StartSoundBoard
{
	@Test
	public void start() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println(screen.getTitle());
		ViewGroup table = screen.findViewById(R.id.tablelayout1);
		for (int i = 0; i < table.getChildCount(); i++)
		{
			System.out.println("[" + ((Button) table.getChildAt(i)).getText() + "]");
		}
	}
}
