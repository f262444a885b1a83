/*
 * Home screen that lays out category buttons inside nine view flippers and routes each click to
 * that category's activity. onCreate inflates the layout, wires the buttons and ads through
 * initialiseall, then starts a left-right flip on every flipper. Each button pair maps to one
 * target activity, and this screen finishes itself after launching it. The back key never exits
 * directly: it opens a confirmation dialog whose "Yes" shows a loaded interstitial ad, and closing
 * that ad finishes the activity. The interstitial is the shared state between initialiseall, its
 * close listener and onBackPressed.
 */
package com.telteza.locationhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ViewAnimator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telteza.animation.AnimationFactory;
import com.telteza.animation.AnimationFactory.FlipDirection;

public class HomeActivity extends Activity implements View.OnClickListener {
	/**
	 * Buttons come in A/B pairs, and both buttons of a pair lead to the same activity in onClick.
	 */
	Button btEmergencyA, btEmergencyB, btLocationA, btLocationB, btPlaceA,
			btPlaceB, btFoodA, btFoodB, btAccessoriesA, btAccessoriesB,
			btServiceA, btServiceB, btHolyA, btHolyB, btCommunityA,
			btCommunityB, btSalonA, btSalonB;
	/**
	 * Holds this activity, so the Intents and the dialog builder use it as their Context.
	 */
	Context context = this;
	private ViewAnimator viewAnimatorEmergency, viewAnimatorLocation,
			viewAnimatorPlace, viewAnimatorFood, viewAnimatorAccessories,
			viewAnimatorService, viewAnimatorHoly, viewAnimatorCommunity,
			viewAnimatorSalon;
	private CountDownTimer mCountDownTimer;
	/**
	 * Created and first loaded in initialiseall, and reloaded after every close; onBackPressed
	 * reads isLoaded to choose between showing it and finishing at once.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this call has to stay
		// ahead of setContentView or the framework throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// Has to run after setContentView, because findViewById returns null before the layout is
		// inflated and the following setOnClickListener calls would then throw.
		initialiseall();

		viewAnimatorEmergency = (ViewAnimator) findViewById(R.id.vf_emergency_home_flipper);
		// All nine flippers get the same direction and the same 500 argument, so changing the
		// effect means editing each call.
		AnimationFactory.flipTransition(viewAnimatorEmergency,
				FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorLocation = (ViewAnimator) findViewById(R.id.vf__location_home_flipper);
		AnimationFactory.flipTransition(viewAnimatorLocation,
				FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorPlace = (ViewAnimator) findViewById(R.id.vf_place_home_flipper);
		AnimationFactory.flipTransition(viewAnimatorPlace,
				FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorFood = (ViewAnimator) findViewById(R.id.vf_food_home_flipper);
		AnimationFactory.flipTransition(viewAnimatorFood,
				FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorAccessories = (ViewAnimator) findViewById(R.id.vf_accessories_home_flipper);
		AnimationFactory.flipTransition(viewAnimatorAccessories,
				FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorService = (ViewAnimator) findViewById(R.id.vf_servic_homee_flipper);
		AnimationFactory.flipTransition(viewAnimatorService,
				FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorHoly = (ViewAnimator) findViewById(R.id.vf_holy_home_flipper);
		AnimationFactory.flipTransition(viewAnimatorHoly,
				FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorCommunity = (ViewAnimator) findViewById(R.id.vf_Community_home_flipper);
		AnimationFactory.flipTransition(viewAnimatorCommunity,
				FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorSalon = (ViewAnimator) findViewById(R.id.vf_salon_home_flipper);
		AnimationFactory.flipTransition(viewAnimatorSalon,
				FlipDirection.LEFT_RIGHT, 500);

	}

	/**
	 * Wires this activity as the click listener of all eighteen buttons, loads the banner ad, and
	 * sets up the interstitial that the exit flow relies on.
	 */
	private void initialiseall() {
		btEmergencyA = (Button) findViewById(R.id.bt_emergency_home_A);
		btEmergencyA.setOnClickListener(this);

		btEmergencyB = (Button) findViewById(R.id.bt_emergency_home_B);
		btEmergencyB.setOnClickListener(this);

		btLocationA = (Button) findViewById(R.id.bt_location_home_A);
		btLocationA.setOnClickListener(this);

		btLocationB = (Button) findViewById(R.id.bt_location_home_B);
		btLocationB.setOnClickListener(this);

		btPlaceA = (Button) findViewById(R.id.bt_place_home_A);
		btPlaceA.setOnClickListener(this);

		btPlaceB = (Button) findViewById(R.id.bt_place_home_B);
		btPlaceB.setOnClickListener(this);

		btFoodA = (Button) findViewById(R.id.bt_food_home_A);
		btFoodA.setOnClickListener(this);

		btFoodB = (Button) findViewById(R.id.bt_food_home_B);
		btFoodB.setOnClickListener(this);

		btAccessoriesA = (Button) findViewById(R.id.bt_accessories_home_A);
		btAccessoriesA.setOnClickListener(this);

		btAccessoriesB = (Button) findViewById(R.id.bt_accessories_home_B);
		btAccessoriesB.setOnClickListener(this);

		btServiceA = (Button) findViewById(R.id.bt_service_homee_A);
		btServiceA.setOnClickListener(this);

		btServiceB = (Button) findViewById(R.id.bt_service_homee_B);
		btServiceB.setOnClickListener(this);

		btHolyA = (Button) findViewById(R.id.bt_holyplace_home_A);
		btHolyA.setOnClickListener(this);

		btHolyB = (Button) findViewById(R.id.bt_holyplace_home_B);
		btHolyB.setOnClickListener(this);

		btCommunityA = (Button) findViewById(R.id.btCommunity_home_A);
		btCommunityA.setOnClickListener(this);

		btCommunityB = (Button) findViewById(R.id.btCommunity_home_B);
		btCommunityB.setOnClickListener(this);

		btSalonA = (Button) findViewById(R.id.btsalon_home_A);
		btSalonA.setOnClickListener(this);

		btSalonB = (Button) findViewById(R.id.btsalon_home_B);
		btSalonB.setOnClickListener(this);

		// Joins the package name and the local class name without a separator and prints the
		// result to standard output.
		String clasPath = this.getPackageName()
				+ this.getLocalClassName();
		System.out.println("Get Class Path is_________"
				+ clasPath);
		
		// Google Advetisement
		AdView mAdView = (AdView) findViewById(R.id.adView_details);
		// A default request with no targeting, built once because the banner is loaded only here.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Interstitial
		mInterstitialAd = new InterstitialAd(this);
		
		// set the ad unit ID
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.adBannerId));
		requestNewInterstitial();

		// On close, a fresh ad is requested and then the activity finishes, so closing the ad
		// completes the exit that "Yes" began.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				finish();

			}
		});

	}

	/**
	 * A shown interstitial cannot be shown again, so each call builds a new request to refill
	 * mInterstitialAd.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);

	}

	@Override
	public void onClick(View v) {

		// The switch dispatches on view id; in every branch finish follows startActivity, so Back
		// from the category screen does not return here.
		switch (v.getId()) {
		case R.id.bt_emergency_home_A:
		case R.id.bt_emergency_home_B:
			startActivity(new Intent(context, EmergencyActivity.class));
			finish();
			break;

		case R.id.bt_location_home_A:
		case R.id.bt_location_home_B:
			startActivity(new Intent(context, LocationActivity.class));
			finish();
			break;

		case R.id.bt_place_home_A:
		case R.id.bt_place_home_B:
			startActivity(new Intent(context, PlaceActivity.class));
			finish();
			break;

		case R.id.bt_food_home_A:
		case R.id.bt_food_home_B:
			startActivity(new Intent(context, FoodActivity.class));
			finish();
			break;

		case R.id.bt_accessories_home_A:
		case R.id.bt_accessories_home_B:
			startActivity(new Intent(context, AccessoriesActivity.class));
			finish();
			break;

		case R.id.bt_service_homee_A:
		case R.id.bt_service_homee_B:
			startActivity(new Intent(context, ServiceActivity.class));
			finish();
			break;

		case R.id.bt_holyplace_home_A:
		case R.id.bt_holyplace_home_B:
			startActivity(new Intent(context, HolyplaceActivity.class));
			finish();
			break;

		case R.id.btCommunity_home_A:
		case R.id.btCommunity_home_B:
			startActivity(new Intent(context, CommunityActivity.class));
			finish();
			break;
		case R.id.btsalon_home_A:
		case R.id.btsalon_home_B:
			startActivity(new Intent(context, SpaActivity.class));
			finish();
			break;

		// Ids not listed above are ignored.
		default:
			break;
		}

	}

	/**
	 * super.onBackPressed is never called, so the only way out is the dialog's "Yes" path.
	 */
	@Override
	public void onBackPressed() {
		try {
			// "Cancel" has a null listener, so it just dismisses the dialog and the activity stays
			// open.
			AlertDialog alertDialog = new AlertDialog.Builder(context)
					// set icon
					.setIcon(android.R.drawable.ic_dialog_alert)
					// set title
					.setTitle("Alert")
					// set message
					.setMessage("Are you want to exit ?")
					// set negative button
					.setNegativeButton("Cancel", null)
					// set positive button
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// show the interstitial; closing it finishes the activity
									if (mInterstitialAd.isLoaded()) {
										mInterstitialAd.show();
									} else {
										// When the ad has not loaded yet or failed to load, the
										// activity finishes immediately, so exiting never waits
										// for an ad.
										finish();
									}

								}
							}).create();
			alertDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
