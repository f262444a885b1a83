/*
 * Checks the home screen when it is launched through the manifest's launcher intent. At start,
 * each of the nine flippers must have flipped once with a 500 ms flip, the banner must exist and
 * the interstitial must be loaded. Both faces of each flipper must open their category screen, and
 * that screen must start from the intent. Back must bring up an exit dialog: cancel keeps home,
 * and yes finishes it whether or not an interstitial is loaded. The InterstitialAd here marks
 * itself loaded in loadAd and calls onAdClosed from show.
 */
package com.telteza.locationhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.animation.Animation;
import android.widget.ViewAnimator;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/** Starts the app as the launcher does, through the intent that the manifest declares. */
	static HomeActivity launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails at once if the manifest's launcher activity is not HomeActivity.
		assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
	}

	@Test
	public void startShowsNineFlippedCategoriesAndTheBanner() {
		HomeActivity home = launch();
		int[] flippers = { R.id.vf_emergency_home_flipper, R.id.vf__location_home_flipper,
				R.id.vf_place_home_flipper, R.id.vf_food_home_flipper,
				R.id.vf_accessories_home_flipper, R.id.vf_servic_homee_flipper,
				R.id.vf_holy_home_flipper, R.id.vf_Community_home_flipper,
				R.id.vf_salon_home_flipper };
		for (int id : flippers) {
			ViewAnimator flipper = home.findViewById(id);
			// Child 1 means showNext ran exactly once from child 0.
			assertEquals("flipped once to its B face", 1, flipper.getDisplayedChild());
			Animation in = flipper.getInAnimation();
			// The in animation starts after half the flip and runs for half, so offset plus
			// duration is the whole flip: 250 + 250 = 500.
			assertEquals(500, in.getStartOffset() + in.getDuration());
			assertEquals(250, flipper.getOutAnimation().getDuration());
		}
		assertNotNull(home.findViewById(R.id.adView_details));
		// True because loadAd was called; the InterstitialAd shown here marks itself loaded at
		// once.
		assertTrue(home.mInterstitialAd.isLoaded());
	}

	@Test
	public void eitherButtonOfAFlipperOpensItsScreen() {
		Object[][] buttons = {
				{ R.id.bt_emergency_home_A, R.id.bt_emergency_home_B, EmergencyActivity.class },
				{ R.id.bt_location_home_A, R.id.bt_location_home_B, LocationActivity.class },
				{ R.id.bt_place_home_A, R.id.bt_place_home_B, PlaceActivity.class },
				{ R.id.bt_food_home_A, R.id.bt_food_home_B, FoodActivity.class },
				{ R.id.bt_accessories_home_A, R.id.bt_accessories_home_B, AccessoriesActivity.class },
				{ R.id.bt_service_homee_A, R.id.bt_service_homee_B, ServiceActivity.class },
				{ R.id.bt_holyplace_home_A, R.id.bt_holyplace_home_B, HolyplaceActivity.class },
				{ R.id.btCommunity_home_A, R.id.btCommunity_home_B, CommunityActivity.class },
				{ R.id.btsalon_home_A, R.id.btsalon_home_B, SpaActivity.class } };
		for (Object[] pair : buttons) {
			for (int face = 0; face < 2; face++) {
				// Launches home again for each face, since every click finishes it.
				HomeActivity home = launch();
				home.findViewById((Integer) pair[face]).performClick();
				Intent started = shadowOf(home).getNextStartedActivity();
				assertEquals(((Class<?>) pair[2]).getName(), started.getComponent().getClassName());
				assertTrue(home.isFinishing());
				// Starts the target screen from the intent it was given, so a crash in its startup
				// fails this test.
				Robolectric.buildActivity((Class<? extends Activity>) pair[2], started).setup();
			}
		}
	}

	@Test
	public void backAsksToExitCancelStaysAndYesFinishes() {
		HomeActivity home = launch();
		home.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The message must match character for character.
		assertEquals("Are you want to exit ?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the main looper's queued work, so the dismissal and any posted handlers take effect
		// before the checks.
		shadowOf(home.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		// A second back shows a new dialog, and getLatestDialog returns that one.
		home.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog())
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(home.getMainLooper()).idle();
		assertTrue("the interstitial's closing finishes home", home.isFinishing());
	}

	@Test
	public void yesWithNoInterstitialLoadedFinishesAtOnce() {
		HomeActivity home = launch();
		// A fresh ad that was never loaded has isLoaded false and no listener, so yes cannot
		// depend on onAdClosed to finish home.
		home.mInterstitialAd = new InterstitialAd(home);
		home.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog())
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(home.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
