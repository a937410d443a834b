package app.stations;

import a.n.d.q;
import a.n.d.u;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.quarivan.lnh.R;

public class StationAdapter extends u<Station, StationAdapter.ViewHolder> {
	
	public static final q.d_2<Station> DIFF_CALLBACK =
	new q.d_2<Station>() {

	};

	public ItemClickListener clickListener;


	public StationAdapter() {
		super(DIFF_CALLBACK);
	}

	public class ViewHolder extends RecyclerView.z {
		public TextView titleView;
		public TextView numberView;

		public ViewHolder(View itemView) {
			super(itemView);
			titleView  = (TextView) itemView.findViewById(R.id.textView);
			numberView = (TextView) itemView.findViewById(R.id.textFijanonana);

			// Each holder gets its own listener. The adapter's clickListener is read only at click
			// time, so it may be set after the holders exist.
			itemView.setOnClickListener(new StationClickListener(this, StationAdapter.this));

		}

	}

}
