/*
 * Centres a map on the device's last known location and marks nearby places of the stored type.
 * onCreate reads the stored type and calling screen, takes a GPS fix or else a network fix, zooms
 * the map there and builds the nearby-search URL. PlacesTask then calls download and parsePlaces
 * on a background thread and adds one marker per place on the UI thread. It tells a failed search
 * from an empty one. The stored class_name lets back reopen the screen that opened the map.
 */
package com.telteza.showpolicestation;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telteza.locationhelper.R;

/**
 * The map screen. It reads the place type and the calling screen that a category screen stored
 * in the "MAP_VALUE" preferences, and marks the places of that type near the device.
 */
public class MainActivity extends Activity {
	/** Metres around the device that the nearby search covers. */
	static final int RADIUS = 5000;

	/**
	 * The activity itself, used as the Context for the toasts in PlacesTask and for the intent in
	 * onBackPressed.
	 */
	Context context = this;
	GoogleMap googleMap;
	String search_value, class_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Same file and keys as the category screens' StoreMapData.
		SharedPreferences preferences = getSharedPreferences("MAP_VALUE", MODE_PRIVATE);
		// Both values are empty when no category screen stored them; the search then runs with an
		// empty type.
		search_value = preferences.getString("search_value", "");
		class_name = preferences.getString("class_name", "");

		googleMap = ((MapFragment) getFragmentManager().findFragmentById(
				R.id.map)).getMap();

		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// Only cached fixes are used; no fresh location is requested. GPS is tried first.
		Location location = locationManager
				.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null) {
			location = locationManager
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		if (location == null) {
			Toast.makeText(context, "Location not available", Toast.LENGTH_LONG)
					.show();
			// Leaves the map at its default camera with no search and no markers. class_name is
			// already read, so back still works.
			return;
		}
		LatLng latLng = new LatLng(location.getLatitude(),
				location.getLongitude());
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));

		// The "places_url" setting points the search at another server than Google's.
		String url = preferences.getString("places_url",
				getString(R.string.places_url))
				+ "?location=" + latLng.latitude + "," + latLng.longitude
				+ "&radius=" + RADIUS + "&types=" + search_value;
		// doInBackground runs on a worker thread; onPostExecute then runs on the UI thread, where
		// markers may be added.
		new PlacesTask().execute(url);
	}

	/**
	 * Fetches the nearby search off the UI thread and marks each place found; null stands for a
	 * failed search.
	 */
	class PlacesTask extends AsyncTask<String, Void, List<HashMap<String, String>>> {

		@Override
		protected List<HashMap<String, String>> doInBackground(String... url) {
			try {
				// Any failure gives null: a network error, an HTTP error status (getInputStream
				// throws), bad JSON or a status other than OK or ZERO_RESULTS.
				return parsePlaces(download(url[0]));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(List<HashMap<String, String>> places) {
			// null means the search failed; an empty list means ZERO_RESULTS. Each case gets its
			// own toast.
			if (places == null) {
				Toast.makeText(context, "Places search failed",
						Toast.LENGTH_LONG).show();
				return;
			}
			if (places.isEmpty()) {
				Toast.makeText(context, "No places found", Toast.LENGTH_LONG)
						.show();
				return;
			}
			for (HashMap<String, String> place : places) {
				// parsePlaces stores coordinates as text, so they are parsed back into numbers
				// here.
				LatLng latLng = new LatLng(Double.parseDouble(place.get("lat")),
						Double.parseDouble(place.get("lng")));
				googleMap.addMarker(new MarkerOptions().position(latLng)
						.title(place.get("name")).snippet(place.get("vicinity")));
			}
		}
	}

	/**
	 * Reads the whole answer into one string. Line breaks are dropped, which JSON does not need.
	 */
	static String download(String strUrl) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(strUrl)
				.openConnection();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			StringBuilder data = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				data.append(line);
			}
			reader.close();
			return data.toString();
		} finally {
			// Disconnects even when reading throws.
			connection.disconnect();
		}
	}

	/**
	 * Reads each place's name, vicinity and location out of a nearby search answer; an answer
	 * whose status is neither OK nor ZERO_RESULTS is a failed search.
	 */
	static List<HashMap<String, String>> parsePlaces(String json)
			throws Exception {
		JSONObject answer = new JSONObject(json);
		// A missing status throws JSONException, so the search counts as failed.
		String status = answer.getString("status");
		// For example, REQUEST_DENIED throws and leads to the failed-search toast. ZERO_RESULTS
		// with an empty array gives an empty list.
		if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) {
			throw new Exception("Places search answered " + status);
		}
		JSONArray results = answer.getJSONArray("results");
		List<HashMap<String, String>> places = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < results.length(); i++) {
			JSONObject result = results.getJSONObject(i);
			// A result with no geometry or no location throws, and this fails the whole search,
			// not just that one place.
			JSONObject location = result.getJSONObject("geometry")
					.getJSONObject("location");
			HashMap<String, String> place = new HashMap<String, String>();
			// optString gives an empty string when the field is missing, so the marker still shows
			// with a blank title.
			place.put("name", result.optString("name"));
			place.put("vicinity", result.optString("vicinity"));
			// getString returns a numeric value as its text, for example 12.97 becomes "12.97".
			place.put("lat", location.getString("lat"));
			place.put("lng", location.getString("lng"));
			places.add(place);
		}
		return places;
	}

	/**
	 * Back opens the screen that opened the map, as every other screen's back opens its parent.
	 */
	@Override
	public void onBackPressed() {
		// class_name is a full class name, such as LocationActivity's. finish takes the map off
		// the back stack, so back does not return to it.
		startActivity(new Intent().setClassName(context, class_name));
		finish();
	}
}
