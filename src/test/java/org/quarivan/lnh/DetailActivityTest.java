/*
 * Robolectric tests of DetailActivity, each built from an intent that carries the entry index in
 * EXTRA_FIJANONANA_ID. They check the title, the HTML handed to the web view and the picture
 * Picasso loads. They also check how the next and previous buttons walk the entries and hide or
 * finish at either end, and that the menu opens the about screen.
 */
package org.quarivan.lnh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailActivityTest {

	@Before
	public void start() {
		// The test host does not create Picasso's provider, so it is set up before any activity
		// starts loading a picture.
		Robolectric.setupContentProvider(PicassoProvider.class);
	}

	private DetailActivity open(Intent intent) {
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	private DetailActivity open(int order) {
		return open(new Intent().putExtra("EXTRA_FIJANONANA_ID", order));
	}

	private String page(DetailActivity activity) {
		// Reads the last loadDataWithBaseURL call, so after a button press it returns the newly
		// shown entry's page.
		return shadowOf(activity.webView).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void showsTitlePageAndPicture() throws Exception {
		DetailActivity activity = open(3);
		assertEquals("Fijanonana III", activity.getTitle().toString());
		assertEquals("<html><head><meta charset=utf-8></head><body><h1>Fijanonana III</h1>\n"
				+ "<p>Jesoa lavo noho ny havesaran’ny Hazofijaliana</p>\n</body></html>", page(activity));
		// Picasso decodes off the main thread, so each round waits 50 ms of real time and then
		// runs main-looper work for 250 ms; 40 rounds cap the wait at about two seconds.
		for (int i = 0; i < 40 && activity.imageView.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
		assertTrue(shown.sameAs(BitmapFactory.decodeStream(activity.getAssets().open("via_3.jpg"))));
	}

	@Test
	public void nextReachesTheLastEntryAndHidesUntilPrevious() {
		DetailActivity activity = open(14);
		activity.nextButton.performClick();
		assertEquals("Famaranana", activity.getTitle().toString());
		assertTrue(page(activity).contains("<h1>Famaranana</h1>"));
		// One step past entry 14 is the last entry, so the next button is hidden there.
		assertEquals(View.GONE, activity.nextButton.getVisibility());
		activity.prevButton.performClick();
		assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
	}

	@Test
	public void previousStepsBackThenClosesOnTheFirstEntry() {
		DetailActivity activity = open(1);
		activity.prevButton.performClick();
		assertEquals("Fanombohana", activity.getTitle().toString());
		assertTrue(page(activity).contains("<h1>Fanombohana</h1>"));
		assertFalse(activity.isFinishing());
		// On entry 0 the previous button closes the activity instead of moving back.
		activity.prevButton.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutTheExtraOpensTheFirstEntry() {
		assertEquals("Fanombohana", open(new Intent()).getTitle().toString());
	}

	@Test
	public void aboutItemOpensAboutScreen() {
		DetailActivity activity = open(0);
		shadowOf(activity).clickMenuItem(R.id.menu_about);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_text), text.getText().toString());
	}
}
