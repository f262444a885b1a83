/*
 * Starts the app from its launcher intent under Robolectric and plays the steps in the "clicks"
 * property one by one. After the start and after each step, it prints the current screen, its
 * visible texts, any dialog that is showing, the latest toast and the MAP_VALUE entries. The
 * optional "location" and "places" properties set a GPS fix and the search URL before launch.
 * After each step the main looper is idled. If the step started an activity, that activity becomes
 * the current screen, and its background work runs to the end first.
 */
package com.telteza.locationhelper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric as a device would, and plays its user.
 * mvn -q test -Dtest=Launch [-Dlocation=LAT,LNG] [-Dplaces=URL] [-Dclicks=STEP,STEP,...]
 * A step is a view id name to click on the current screen, back, yes or cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Holds AsyncTask work until runAll, so start decides when a screen's background search runs.
	 */
	final PausedExecutorService background = new PausedExecutorService();

	@Test
	public void run() throws Exception {
		// Must come before any activity starts, so that PlacesTask goes onto this executor.
		ShadowPausedAsyncTask.overrideExecutor(background);
		if (System.getProperty("location") != null) {
			// -Dlocation=12.9716,77.5946 gives latitude 12.9716 and longitude 77.5946. A value
			// with no comma throws ArrayIndexOutOfBoundsException.
			String[] latLng = System.getProperty("location").split(",");
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(Double.parseDouble(latLng[0]));
			fix.setLongitude(Double.parseDouble(latLng[1]));
			shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
					.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		}
		if (System.getProperty("places") != null) {
			// Written before launch, because the map screen reads places_url in its onCreate.
			app.getSharedPreferences("MAP_VALUE", Context.MODE_PRIVATE).edit()
					.putString("places_url", System.getProperty("places")).commit();
		}
		Activity current = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		print("start", current);
		// With no property, the default "" splits into one empty step, which is skipped, so only
		// the start is printed.
		for (String step : System.getProperty("clicks", "").split(",")) {
			if (step.isEmpty()) {
				continue;
			}
			if (step.equals("back")) {
				current.onBackPressed();
			} else if (step.equals("yes") || step.equals("cancel")) {
				((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(step.equals("yes")
						? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			} else {
				// An id name that is unknown or not on this screen makes findViewById give null,
				// and the click then throws.
				current.findViewById(app.getResources().getIdentifier(step, "id", app.getPackageName()))
						.performClick();
			}
			// Idles first, so clicks on dialog buttons and posted work such as an ad closing take
			// effect before the next intent is read.
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity removes the intent it returns. A step that starts nothing,
			// such as yes on home, keeps the same screen, which prints as finishing.
			Intent next = shadowOf(current).getNextStartedActivity();
			if (next != null) {
				current = start(next);
			}
			print(step, current);
		}
	}

	/** Starts the activity that the intent resolves to in the manifest, and lets its work finish. */
	Activity start(Intent intent) throws Exception {
		// Resolving through the manifest handles both intents that name a class, like the map's
		// back intent, and the launcher intent.
		String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
				.setup().get();
		// Runs the held download and then idles the main looper, so onPostExecute has added its
		// markers or toast before anything is printed.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	void print(String step, Activity activity) {
		System.out.println("== " + step + "\nscreen: " + activity.getClass().getName()
				+ (activity.isFinishing() ? " (finishing)" : ""));
		System.out.println("shows: " + texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getMessage());
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("MAP_VALUE: " + app.getSharedPreferences("MAP_VALUE", Context.MODE_PRIVATE).getAll());
	}

	/** The texts of the shown views under view: buttons, text views, the map's markers. */
	public static List<String> texts(View view, List<String> found) {
		// Skips invisible views with their whole subtree, so a flipper's hidden face, which
		// ViewAnimator sets to GONE, is not listed.
		if (view.getVisibility() != View.VISIBLE) {
			return found;
		}
		if (view instanceof TextView) {
			// Button is a TextView, so button labels are listed here. A TextView is not a
			// ViewGroup, so the search stops at it.
			found.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), found);
			}
		}
		return found;
	}
}
