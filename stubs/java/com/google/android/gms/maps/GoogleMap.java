/*
 * Stand-in for the Google Maps Android API v2 GoogleMap (a renderer, not rebuilt): the camera's
 * centre shows as the panel's first line, and each marker added as one more line of text.
 */
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
	private final LinearLayout panel;
	private final TextView camera;

	GoogleMap(LinearLayout panel) {
		this.panel = panel;
		camera = new TextView(panel.getContext());
		panel.addView(camera);
	}

	/**
	 * This only writes the centre and zoom as text, where the library moves the camera of a drawn
	 * map.
	 */
	public void moveCamera(CameraUpdate update) {
		LatLng target = update.target;
		camera.setText("Map at " + target.latitude + "," + target.longitude
				+ " zoom " + update.zoom);
	}

	/**
	 * The position is ignored: this adds a line of text, while the library draws a marker there.
	 */
	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		TextView line = new TextView(panel.getContext());
		line.setText(marker.getTitle() + " - " + marker.getSnippet());
		panel.addView(line);
		return marker;
	}
}
