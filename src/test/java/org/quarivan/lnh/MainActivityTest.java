/*
 * Robolectric tests that the list shows every Station from Station.loadStations in order, and that
 * tapping a row starts DetailActivity for that row's index.
 */
package org.quarivan.lnh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.stations.Station;

import com.squareup.picasso.PicassoProvider;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		Robolectric.setupContentProvider(PicassoProvider.class);
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void listShowsEachStationsTitleAndDescription() {
		RecyclerView list = activity.findViewById(R.id.recyclerView);
		List<Station> stations = Station.loadStations();
		// All 16 rows must be present, one per station.
		assertEquals(16, list.getChildCount());
		for (int i = 0; i < 16; i++) {
			assertEquals(stations.get(i).title, ((TextView) list.getChildAt(i).findViewById(R.id.textFijanonana)).getText().toString());
			assertEquals(stations.get(i).description, ((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
		}
	}

	@Test
	public void tapOnRowOpensThatStation() {
		RecyclerView list = activity.findViewById(R.id.recyclerView);
		list.getChildAt(5).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
		// The -1 default keeps a missing extra from passing; row 5 must pass index 5, its own
		// position.
		assertEquals(5, started.getIntExtra("EXTRA_FIJANONANA_ID", -1));
	}
}
