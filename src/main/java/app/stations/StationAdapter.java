/*
 * Displays stations in a RecyclerView: ListAdapter diffs submitted lists with DIFF_CALLBACK,
 * onCreateViewHolder inflates item_station rows, and each ViewHolder attaches a
 * StationClickListener. That listener reads this adapter's clickListener at click time, so the
 * field can be set after rows exist.
 */
package app.stations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.quarivan.lnh.R;

public class StationAdapter extends ListAdapter<Station, StationAdapter.ViewHolder> {
	
	/**
	 * Identity uses order alone; content equality calls equals on title and description, so both
	 * must be non-null.
	 */
	public static final DiffUtil.ItemCallback<Station> DIFF_CALLBACK =
	new DiffUtil.ItemCallback<Station>() {
		@Override
		public boolean areItemsTheSame(Station oldItem, Station newItem) {
			return oldItem.order == newItem.order;
		}
		@Override
		public boolean areContentsTheSame(Station oldItem, Station newItem) {
			return oldItem.title.equals(newItem.title) && oldItem.description.equals(newItem.description);
		}
	};

	/**
	 * Checked by StationClickListener on every click; while it is null, taps on rows do nothing.
	 */
	public ItemClickListener clickListener;


	public StationAdapter() {
		super(DIFF_CALLBACK);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		Station station = getItem(position);
		// The title goes into the textFijanonana view and the description into textView.
		holder.numberView.setText(station.title);
		holder.titleView.setText(station.description);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public TextView titleView;
		public TextView numberView;

		public ViewHolder(View itemView) {
			super(itemView);
			titleView  = itemView.findViewById(R.id.textView);
			numberView = itemView.findViewById(R.id.textFijanonana);

			itemView.setOnClickListener(new StationClickListener(this, StationAdapter.this));

		}

	}

}
