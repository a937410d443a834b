/*
 * Entry screen listing every station: it loads the list, submits it to a StationAdapter and sets a
 * DetailLauncher as the adapter's clickListener. Through that launcher, StationClickListener
 * reaches this activity to start DetailActivity.
 */
package org.quarivan.lnh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.stations.ItemClickListener;
import app.stations.Station;
import app.stations.StationAdapter;

import java.util.List;

public class MainActivity extends AppCompatActivity {

	public List<Station> stations;
	public RecyclerView recyclerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		stations = Station.loadStations();
		StationAdapter adapter = new StationAdapter();

		// hand the stations to the adapter's list differ
		adapter.submitList(stations);

		adapter.clickListener = new DetailLauncher(this);

		recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Tells RecyclerView that changes to its content don't change its own size, so it can skip
		// full relayouts.
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * Holds only the activity reference; StationClickListener casts the adapter's listener back to
	 * this class to reach it.
	 */
	public static class DetailLauncher implements ItemClickListener {

		public final MainActivity activity;
		public DetailLauncher(MainActivity activity){
			this.activity = activity;
		}
	}
}
