package org.quarivan.lnh;

import a.b.k.h;
import a.n.d.d_2;
import a.n.d.e_2;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stations.ItemClickListener;
import app.stations.Station;
import app.stations.StationAdapter;

import java.util.Collections;
import java.util.List;

public class MainActivity extends h {

	public List<Station> stations;
	public RecyclerView recyclerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		stations = Station.loadStations();
		StationAdapter adapter = new StationAdapter();

		// hand the stations to the adapter's list differ
		List<Station> newList = stations;
		e_2 differ = adapter.c;
		// The generation is taken before any list is compared and is passed along with both lists.
		int generation = ++differ.g;
		List oldList = differ.e;
		if (newList != oldList) {
			List previousList = differ.f;
			if (newList == null) {
				int size = oldList.size();
				differ.e = null;
				differ.f = Collections.emptyList();
				differ.a.a(0, size);
				differ.a(previousList, null);
			} else if (oldList != null) {
				differ.b.b.execute(new d_2(differ, oldList, newList, generation, null));
			} else {
				differ.e = newList;
				// The read-only wrapper is a view over newList, so later changes to stations show
				// through it.
				differ.f = Collections.unmodifiableList(newList);
				differ.a.b(0, newList.size());
				differ.a(previousList, null);
			}
		}

		// This must be a DetailLauncher, because StationClickListener casts it to that type to
		// reach the activity.
		adapter.clickListener = new DetailLauncher(this);

		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Holds only the activity. StationClickListener reads that field to start DetailActivity.
	 */
	public static class DetailLauncher implements ItemClickListener {

		public final MainActivity activity;
		public DetailLauncher(MainActivity activity){
			this.activity = activity;
		}
	}
}
