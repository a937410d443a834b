/*
 * Handles a row tap by taking the holder's current adapter position, looking up that station in
 * the adapter's list, and starting DetailActivity with the station's order as the
 * EXTRA_FIJANONANA_ID extra.
 */
package app.stations;

import android.content.Intent;
import android.view.View;

import org.quarivan.lnh.DetailActivity;
import org.quarivan.lnh.MainActivity;

public class StationClickListener implements View.OnClickListener {

	private final StationAdapter adapter;
	public final StationAdapter.ViewHolder holder;

	public StationClickListener(StationAdapter.ViewHolder holder, StationAdapter adapter){
		this.holder  = holder;
		this.adapter = adapter;
	}
	@Override
	public void onClick(View view) {
		ItemClickListener clickListener = adapter.clickListener;
		if (clickListener != null){
			int position = holder.getAdapterPosition();
			Station station = adapter.getCurrentList().get(position);
			// The cast requires the adapter's listener to be a MainActivity.DetailLauncher; its
			// activity serves as the context that starts the detail screen.
			MainActivity activity = ((MainActivity.DetailLauncher) clickListener).activity;
			Intent intent = new Intent(activity, DetailActivity.class);
			intent.putExtra("EXTRA_FIJANONANA_ID", station.order);
			activity.startActivity(intent);
		}
	}
}
