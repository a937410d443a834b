/*
 * Shows one station at a time: the asset vh_N.html wrapped in the htmlheader string, the image
 * via_N.jpg loaded by Picasso, and the station title as the window title. onCreate reads N from
 * the EXTRA_FIJANONANA_ID extra, using 0 when it is missing, and indexes a freshly loaded list
 * with it, so N must lie between 0 and size-1. The Prev and Next handlers move the shared position
 * field and reload all three views; Next is hidden on the last station.
 */
package org.quarivan.lnh;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.stations.Station;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class DetailActivity extends AppCompatActivity{

	public List<Station> stations;
	public Station station;
	/**
	 * Current index into stations; both button handlers read and change it, and it supplies N in
	 * the asset names.
	 */
	public int position;
	public WebView webView;
	public ImageView imageView;
	public ImageButton prevButton;
	public ImageButton nextButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		stations = Station.loadStations();
		webView  = findViewById(R.id.webView);
		imageView = findViewById(R.id.imageView);

		Intent intent = getIntent();
		position = intent.getIntExtra("EXTRA_FIJANONANA_ID", 0);

		webView  = findViewById(R.id.webView);
		nextButton = findViewById(R.id.btnNext);
		prevButton = findViewById(R.id.btnPrev);

		station = stations.get(position);
		setTitle(station.title);
		// With sixteen stations, position 15 hides Next, so a press on Next can't index past the
		// end of the list.
		if (position == stations.size()-1)
			nextButton.setVisibility(View.GONE);
		else
			nextButton.setVisibility(View.VISIBLE);

		prevButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Any step back leaves a later station, so Next is shown again.
				nextButton.setVisibility(View.VISIBLE);
				if (position == 0){
					// no previous station: hand the press to the back dispatcher
					DetailActivity.this.getOnBackPressedDispatcher().onBackPressed();
				}else{
					position = position - 1;
					station = stations.get(position);
					webView.loadDataWithBaseURL(null, loadHtml(position), "text/html", "UTF-8", null);
					setTitle(station.title);
				}
				
				// Uses the position after the step: going back from 3 loads via_2.jpg, and at
				// position 0 it reloads via_0.jpg.
				String imageName = "file:///android_asset/via_" + position + ".jpg";
				// Picasso loads the image asynchronously into imageView; both callbacks are empty,
				// so a failed load is ignored.
				Picasso.get().load(imageName).into(imageView, new Callback() {
					@Override
					public void onSuccess() {

					}
					@Override
					public void onError(Exception exception) {

					}
				});

			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Stepping first means the page, title and image all load for the new index.
				position = position + 1;
				station = stations.get(position);
				
				webView.loadDataWithBaseURL(null, loadHtml(position), "text/html", "UTF-8", null);
				if (position == stations.size()-1)
					nextButton.setVisibility(View.GONE);
				else
					nextButton.setVisibility(View.VISIBLE);

				setTitle(station.title);
				String imageName = "file:///android_asset/via_" + position + ".jpg";
				Picasso.get().load(imageName).into(imageView, new Callback() {
					@Override
					public void onSuccess() {

					}
					@Override
					public void onError(Exception exception) {

					}
				});
			}
		});

		// Shows the starting station's image and page; the handlers above are only attached here
		// and run on later presses.
		String imageName = "file:///android_asset/via_" + position + ".jpg";
		Picasso.get().load(imageName).into(imageView, new Callback() {
			@Override
			public void onSuccess() {

			}
			@Override
			public void onError(Exception exception) {

			}
		});
		webView.loadDataWithBaseURL(null, loadHtml(position), "text/html", "UTF-8", null);
	}

	/**
	 * Reads assets/vh_n.html line by line and passes the text as the only argument to
	 * String.format, with the htmlheader string as the format. Returns null if the asset can't be
	 * opened or read.
	 */
	public final String loadHtml(int n){
		AssetManager assetManager = getAssets();

		try (InputStream is = assetManager.open("vh_" + n + ".html");
			BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
			StringBuilder content  = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null){
				// readLine drops line endings, so each line gets its break back.
				content.append(line).append('\n');
			}
			String html = content.toString();
			// Because the page text is an argument rather than the format, % signs inside it are
			// not parsed as format specifiers.
			return  String.format(getString(R.string.htmlheader), html);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// The About item opens AboutActivity; any other item falls through to the superclass.
		case R.id.menu_about:
			startActivity(new Intent(this, AboutActivity.class));

			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
