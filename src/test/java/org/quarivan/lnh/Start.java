/*
 * Boots the app the way a launcher would and prints the title, then one "title | description" line
 * per row of the station list.
 */
package org.quarivan.lnh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric, its host here, and prints what the first screen shows. Not a
 * test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class Start {

	@Test
	public void start() throws Exception {
		// The host's part: a phone creates Picasso's provider when the app starts.
		Robolectric.setupContentProvider(PicassoProvider.class);
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the activity the manifest marks as launcher, so the start follows the manifest
		// instead of naming MainActivity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class is loaded by name and narrowed with asSubclass, so buildActivity gets a Class
		// of an Activity type.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println(activity.getTitle());
		RecyclerView list = activity.findViewById(R.id.recyclerView);
		// The tall-screen qualifier makes every station a laid-out child, so this loop prints them
		// all.
		for (int i = 0; i < list.getChildCount(); i++) {
			ViewGroup row = (ViewGroup) list.getChildAt(i);
			System.out.println(((TextView) row.findViewById(R.id.textFijanonana)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.textView)).getText());
		}
	}
}
