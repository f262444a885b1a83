/*
 * Shows a screen of service categories (car dealer, car rental, car repair, car wash, veterinary
 * care, finance, insurance agency, movie rental, real estate agency). Each category has an A and a
 * B button inside a ViewAnimator, and onCreate passes every ViewAnimator to
 * AnimationFactory.flipTransition. Tapping a category button saves a search keyword and this
 * activity's fully qualified class name to the "MAP_VALUE" preferences, then opens MainActivity
 * and finishes. The home button, the back button and the system back key all open HomeActivity and
 * finish. The layout must be set before initialiseall runs, because findViewById searches the
 * content view.
 */
package com.telteza.locationhelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ViewAnimator;

import com.telteza.animation.AnimationFactory;
import com.telteza.showpolicestation.MainActivity;

/**
 * The activity is the single click listener for every button, so onClick tells the buttons apart
 * by view id.
 */
public class ServiceActivity extends Activity implements View.OnClickListener {
	/**
	 * Assigned when the activity is constructed; it serves as the Context for the Intents built in
	 * onClick and StoreMapData.
	 */
	Context context = this;
	/**
	 * Each category has two buttons, A and B, that share one switch case, so either button sends
	 * the same keyword.
	 */
	Button btCarDealerA, btCarDealerB, btCarRentalA, btCarRentalB,
			btCarRepairA, btCarRepairB, btCarWashA, btCarWashB,
			btVeterinaryCareA, btVeterinaryCareB, btFinanceA, btFinanceB,
			btInsuranceAgencyA, btInsuranceAgencyB, btMovieRentalA,
			btMovieRentalB, btRealEstateAgencyA, btRealEstateAgencyB;
	ImageButton ib_home, ib_back;
	/**
	 * One per category; each is looked up in onCreate and passed to
	 * AnimationFactory.flipTransition with the same LEFT_RIGHT direction and 500 argument.
	 */
	private ViewAnimator viewAnimatorCarDealer, viewAnimatorCarRental,
			viewAnimatorCarRepair, viewAnimatorCarWash,
			viewAnimatorVeterinaryCare, viewAnimatorFinance,
			viewAnimatorInsuranceAgency, viewAnimatorMovieRental,
			viewAnimatorRealEstateAgency;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service);
		// This must follow setContentView: before the layout is set the lookups return null, and
		// the setOnClickListener calls would then throw.
		initialiseall();
		// The lookup-then-flipTransition pair repeats for all nine categories. Adding a category
		// also needs a field, its two buttons in initialiseall and a case in onClick.
		viewAnimatorCarDealer = (ViewAnimator) findViewById(R.id.vf_car_dealer_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorCarDealer,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorCarRental = (ViewAnimator) findViewById(R.id.vf_car_rental_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorCarRental,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorCarRepair = (ViewAnimator) findViewById(R.id.vf_car_repair_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorCarRepair,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorCarWash = (ViewAnimator) findViewById(R.id.vf_car_wash_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorCarWash,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorVeterinaryCare = (ViewAnimator) findViewById(R.id.vf_veterinary_care_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorVeterinaryCare,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorFinance = (ViewAnimator) findViewById(R.id.vf_finance_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorFinance,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorInsuranceAgency = (ViewAnimator) findViewById(R.id.vf_insurance_agency_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorInsuranceAgency,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorMovieRental = (ViewAnimator) findViewById(R.id.vf_movie_rental_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorMovieRental,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorRealEstateAgency = (ViewAnimator) findViewById(R.id.vf_real_estate_agency_service_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorRealEstateAgency,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
	}

	/**
	 * Binds both buttons of each category plus the two image buttons and attaches this activity to
	 * each. An id missing from activity_service would throw a NullPointerException at its
	 * setOnClickListener call.
	 */
	private void initialiseall() {
		btCarDealerA = (Button) findViewById(R.id.bt_car_dealer_service_A);
		btCarDealerB = (Button) findViewById(R.id.bt_car_dealer_service_B);
		btCarDealerA.setOnClickListener(this);
		btCarDealerB.setOnClickListener(this);
		btCarRentalA = (Button) findViewById(R.id.bt_car_rental_service_A);
		btCarRentalB = (Button) findViewById(R.id.bt_car_rental_service_B);
		btCarRentalA.setOnClickListener(this);
		btCarRentalB.setOnClickListener(this);
		btCarRepairA = (Button) findViewById(R.id.bt_car_repair_service_A);
		btCarRepairB = (Button) findViewById(R.id.bt_car_repair_service_B);
		btCarRepairA.setOnClickListener(this);
		btCarRepairB.setOnClickListener(this);
		btCarWashA = (Button) findViewById(R.id.bt_car_wash_service_A);
		btCarWashB = (Button) findViewById(R.id.bt_car_wash_service_B);
		btCarWashA.setOnClickListener(this);
		btCarWashB.setOnClickListener(this);
		btVeterinaryCareA = (Button) findViewById(R.id.bt_veterinary_care_service_A);
		btVeterinaryCareB = (Button) findViewById(R.id.bt_veterinary_care_service_B);
		btVeterinaryCareA.setOnClickListener(this);
		btVeterinaryCareB.setOnClickListener(this);
		btFinanceA = (Button) findViewById(R.id.bt_finance_service_A);
		btFinanceB = (Button) findViewById(R.id.bt_finance_service_B);
		btFinanceA.setOnClickListener(this);
		btFinanceB.setOnClickListener(this);
		btInsuranceAgencyA = (Button) findViewById(R.id.bt_insurance_agency_service_A);
		btInsuranceAgencyB = (Button) findViewById(R.id.bt_insurance_agency_service_B);
		btInsuranceAgencyA.setOnClickListener(this);
		btInsuranceAgencyB.setOnClickListener(this);
		btMovieRentalA = (Button) findViewById(R.id.bt_movie_rental_service_A);
		btMovieRentalB = (Button) findViewById(R.id.bt_movie_rental_service_B);
		btMovieRentalA.setOnClickListener(this);
		btMovieRentalB.setOnClickListener(this);
		btRealEstateAgencyA = (Button) findViewById(R.id.bt_real_estate_agency_service_A);
		btRealEstateAgencyB = (Button) findViewById(R.id.bt_real_estate_agency_service_B);
		btRealEstateAgencyA.setOnClickListener(this);
		btRealEstateAgencyB.setOnClickListener(this);
		ib_home = (ImageButton) findViewById(R.id.ibService_home);
		ib_back = (ImageButton) findViewById(R.id.ibService_back);
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);
	}

	/**
	 * Maps the clicked id to a search keyword. For example, tapping bt_car_wash_service_B falls
	 * through to the A case and stores "car_wash". Unlisted ids reach default and do nothing. The
	 * case labels work only because R.id values are compile-time constants here.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_car_dealer_service_A:
		case R.id.bt_car_dealer_service_B:
			StoreMapData("car_dealer");
			break;
		case R.id.bt_car_rental_service_A:
		case R.id.bt_car_rental_service_B:
			StoreMapData("car_rental");
			break;
		case R.id.bt_car_repair_service_A:
		case R.id.bt_car_repair_service_B:
			StoreMapData("car_repair");
			break;
		case R.id.bt_car_wash_service_A:
		case R.id.bt_car_wash_service_B:
			StoreMapData("car_wash");
			break;
		case R.id.bt_veterinary_care_service_A:
		case R.id.bt_veterinary_care_service_B:
			StoreMapData("veterinary_care");
			break;
		case R.id.bt_finance_service_A:
		case R.id.bt_finance_service_B:
			StoreMapData("finance");
			break;
		case R.id.bt_insurance_agency_service_A:
		case R.id.bt_insurance_agency_service_B:
			StoreMapData("insurance_agency");
			break;
		case R.id.bt_movie_rental_service_A:
		case R.id.bt_movie_rental_service_B:
			StoreMapData("movie_rental");
			break;
		case R.id.bt_real_estate_agency_service_A:
		case R.id.bt_real_estate_agency_service_B:
			StoreMapData("real_estate_agency");
			break;
		case R.id.ibService_home:
		case R.id.ibService_back:
			// Home and back behave the same way: start HomeActivity and finish this activity, so
			// it does not stay on the back stack.
			startActivity(new Intent(context, HomeActivity.class));
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Saves the chosen keyword and the caller's class name to the private "MAP_VALUE" file,
	 * overwriting any earlier pair, then hands over to MainActivity. SpaActivity writes the same
	 * two keys, so whichever screen was used last decides the stored values.
	 */
	private void StoreMapData(String str_value) {
		SharedPreferences preferences = getSharedPreferences("MAP_VALUE",
				MODE_PRIVATE);
		SharedPreferences.Editor preferences_edit = preferences.edit();
		preferences_edit.putString("search_value", str_value);
		// getLocalClassName() is relative to the application package. So if the package is
		// com.telteza.locationhelper, this stores "com.telteza.locationhelper.ServiceActivity".
		preferences_edit.putString("class_name", getPackageName() + "."
				+ getLocalClassName());
		// commit() writes synchronously, so both values are persisted before MainActivity is
		// started.
		preferences_edit.commit();
		startActivity(new Intent(context, MainActivity.class));
		finish();
	}

	/**
	 * Sends the system back key through ib_back's click handler, so it leads to HomeActivity
	 * instead of only finishing this activity.
	 */
	@Override
	public void onBackPressed() {
		ib_back.performClick();
	}
}
