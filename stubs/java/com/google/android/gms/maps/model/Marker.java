/*
 * Stand-in for the Google Maps Android API v2 Marker: a marker added to the map.
 */
package com.google.android.gms.maps.model;

public final class Marker {
	private final MarkerOptions options;

	/**
	 * This constructor is public here, while the library hands out markers only through addMarker.
	 */
	public Marker(MarkerOptions options) {
		this.options = options;
	}

	public String getTitle() {
		return options.title;
	}

	public String getSnippet() {
		return options.snippet;
	}
}
