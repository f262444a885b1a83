/*
 * Stand-in for the Google Maps Android API v2 MapFragment (a renderer, not rebuilt): its view is
 * a plain panel on which the GoogleMap writes the camera's centre and one line a marker.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MapFragment extends Fragment {
	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A plain vertical panel of text lines stands where the library draws a map.
		LinearLayout panel = new LinearLayout(inflater.getContext());
		panel.setOrientation(LinearLayout.VERTICAL);
		map = new GoogleMap(panel);
		return panel;
	}

	/** The map on this fragment's panel, or null before the panel is made. */
	public final GoogleMap getMap() {
		return map;
	}
}
