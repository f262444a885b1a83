/*
 * Runs the map screen from start to finish against a local Places server, which is started once
 * for the class and stopped after it. AsyncTask work is held on a paused executor until openMap
 * runs it. Each test sets a last known location, or none, and clicks a type button on the Location
 * screen, which gives the map that screen's stored values. It then builds MainActivity from the
 * started intent and checks the markers and toasts. markers reads the visible texts under the map
 * fragment's view.
 */
package com.telteza.showpolicestation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.telteza.locationhelper.Launch;
import com.telteza.locationhelper.LocationActivity;
import com.telteza.locationhelper.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static Process server;
	static String placesUrl;
	final PausedExecutorService background = new PausedExecutorService();
	Context app;

	/** Starts the stand-in Places server on a free port of 127.0.0.1, as the README does. */
	@BeforeClass
	public static void startServer() throws Exception {
		// Runs the server as a single source file, using the same JVM that runs the tests.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Port 0 lets the system pick a free port. Error output is merged into standard output, so
		// a failed start shows up on the line read below.
		server = new ProcessBuilder(java, "stubs/PlacesServer.java", "0", "stubs/places.tsv")
				.redirectErrorStream(true).start();
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		// Keeps everything from "http" on. If the first line has no "http", for example an error,
		// indexOf gives -1 and substring throws, which fails the class setup.
		placesUrl = line.substring(line.indexOf("http"));
	}

	@AfterClass
	public static void stopServer() {
		// Ends the server process, whose HttpServer would otherwise keep running after the tests.
		server.destroy();
	}

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Each test gets a fresh executor, so no held task carries over between tests.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	void placeDevice(String provider) {
		Location location = new Location(provider);
		// Only the given provider gets a fix, so the GPS case and the network fallback can be
		// tested apart.
		location.setLatitude(12.9716);
		location.setLongitude(77.5946);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(provider, location);
	}

	/** Picks a place type on the Location screen and opens the map that it starts. */
	MainActivity openMap(int button, String url) {
		// Written before the map's onCreate reads it. commit writes it at once.
		app.getSharedPreferences("MAP_VALUE", Context.MODE_PRIVATE).edit().putString("places_url", url).commit();
		Activity screen = Robolectric.setupActivity(LocationActivity.class);
		screen.findViewById(button).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		MainActivity map = Robolectric.buildActivity(MainActivity.class, started).setup().get();
		// Runs the held PlacesTask download against the server, then idles the main looper so
		// onPostExecute runs.
		background.runAll();
		shadowOf(map.getMainLooper()).idle();
		return map;
	}

	List<String> markers(MainActivity map) {
		List<String> shown = Launch.texts(map.getFragmentManager().findFragmentById(R.id.map).getView(),
				new ArrayList<String>());
		// Drops the first text found. With no texts at all, subList(1, 0) throws.
		return shown.subList(1, shown.size());
	}

	@Test
	public void mapMarksNearbyPlacesOfTheTypeAndBackOpensTheCaller() {
		placeDevice(LocationManager.GPS_PROVIDER);
		MainActivity map = openMap(R.id.bt_atm_location_A, placesUrl);
		// Markers are listed in the order the server answered them.
		assertEquals("[City Bank ATM - 1 Market Road, Station ATM - 5 Station Road,"
				+ " Lake View ATM - 9 Lake Street]", markers(map).toString());
		// No toast means the search neither failed nor came back empty.
		assertNull(ShadowToast.getLatestToast());

		map.onBackPressed();
		assertEquals(LocationActivity.class.getName(),
				shadowOf(map).getNextStartedActivity().getComponent().getClassName());
		assertTrue(map.isFinishing());
	}

	@Test
	public void networkLocationServesWhenGpsHasNone() {
		// GPS has no fix, so MainActivity's GPS lookup gives null and the network fix serves.
		placeDevice(LocationManager.NETWORK_PROVIDER);
		assertEquals(3, markers(openMap(R.id.bt_atm_location_B, placesUrl)).size());
	}

	@Test
	public void noLocationSaysSoAndSearchesNothing() {
		// With no fix from either provider, onCreate shows the toast and returns before any
		// PlacesTask exists, so runAll has nothing to run.
		MainActivity map = openMap(R.id.bt_atm_location_A, placesUrl);
		assertEquals("Location not available", ShadowToast.getTextOfLatestToast());
		assertTrue(markers(map).isEmpty());
	}

	@Test
	public void emptyOrFailedSearchSaysSoAndKeepsTheMap() {
		placeDevice(LocationManager.GPS_PROVIDER);
		MainActivity map = openMap(R.id.bt_zoo_location_location_A, placesUrl);
		assertEquals("No places found", ShadowToast.getTextOfLatestToast());
		assertTrue(markers(map).isEmpty());

		String wrongPath = placesUrl.substring(0, placesUrl.indexOf("/maps")) + "/none";
		map = openMap(R.id.bt_atm_location_A, wrongPath);
		assertEquals("Places search failed", ShadowToast.getTextOfLatestToast());
		assertTrue(markers(map).isEmpty());
	}
}
