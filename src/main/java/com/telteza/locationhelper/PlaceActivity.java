/*
 * Lets the user pick a place category and passes that choice on to a map screen. onCreate loads
 * the layout, makes this activity the click listener for each category's two buttons and for the
 * home and back image buttons, then hands each category's ViewAnimator to
 * AnimationFactory.flipTransition. onClick turns either button of a pair into one fixed search
 * string. StoreMapData saves that string and this class's qualified name into the MAP_VALUE
 * preferences, starts MainActivity and finishes. Back and home, including the system back key,
 * start HomeActivity and finish.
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
 * Acts as its own click listener, so a single onClick method dispatches by view id for all 40
 * clickable views: 19 button pairs plus the two image buttons.
 */
public class PlaceActivity extends Activity implements View.OnClickListener {

	/**
	 * Buttons come in A/B pairs, one pair per category, and onClick treats both buttons of a pair
	 * alike. All of them stay null until initialiseall runs.
	 */
	Button btAmusementParkA, btAmusementParkB, btArtGalleryA,
			btArtGalleryB, btBakeryA, btBakeryB, btCampgroundA,
			btCampgroundB, btCasinoPlaceA, btCasinoPlaceB,
			btConvenienceStoreA, btConvenienceStoreB, btDepartment_storeA,
			btDepartment_storeB,btParkingPlaceA, btParkingPlaceB,btGasStationA, btGasStationB,
			btGymA, btGymB, btInsuranceAgencyA, btInsuranceAgencyB,
			btSupermarketA, btSupermarketB, btPetStoreA, btPetStoreB,
			btRVParkA, btRVParkB, btStorageA, btStorageB,
			btStoreA, btStoreB,
			btCityHallA, btCityHallB, btMovieTheaterA, btMovieTheaterB,
			btMovingCompanyA, btMovingCompanyB;

	/**
	 * Both lead back to HomeActivity; ib_back is also what onBackPressed clicks, so it must be
	 * assigned before any back press arrives.
	 */
	ImageButton ib_back, ib_home;

	/**
	 * One ViewAnimator per category, looked up in onCreate after initialiseall; each is only
	 * passed to AnimationFactory and not read again in this class.
	 */
	private ViewAnimator viewAnimatorAmusementPark, viewAnimatorArtGallery,
			viewAnimatorBakery, viewAnimatorCampground, viewAnimatorCasinoPlace,
			viewAnimatorConvenienceStore, viewAnimatorDepartmentStore,viewAnimatorParkingPlace,
			viewAnimatorGasStation, viewAnimatorGym, viewAnimatorInsuranceAgency,
			viewAnimatorSupermarket, viewAnimatorPetStore,
			viewAnimatorRVPark, viewAnimatorStorage,
			viewAnimatorStore,
			viewAnimatorCityHall, viewAnimatorMovieTheater,
			viewAnimatorMovingCompany;

	/**
	 * The activity itself, used as the Context when building the Intents in onClick and
	 * StoreMapData; the initializer runs at construction, so it is never null.
	 */
	Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first: findViewById searches this content view, and without it
		// the lookups in initialiseall would return null and the setOnClickListener calls would
		// throw NullPointerException.
		setContentView(R.layout.activity_place);

		initialiseall();

		// //Amusement Park /////////////////////
		viewAnimatorAmusementPark = (ViewAnimator) findViewById(R.id.vf_amusement_park_place_flipper);
		// Each category repeats the same two steps: find its ViewAnimator by id, then pass it to
		// flipTransition with LEFT_RIGHT and 500. Adding a category needs a new field, these
		// lines, its two buttons in initialiseall and a case in onClick, with every id resolving
		// within activity_place.
		AnimationFactory.flipTransition(viewAnimatorAmusementPark,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// /// Art Gallery /////////////
		viewAnimatorArtGallery = (ViewAnimator) findViewById(R.id.vf_art_gallery_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorArtGallery,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// //////////// Bakery /////////////////////////
		viewAnimatorBakery = (ViewAnimator) findViewById(R.id.vf_bakery_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorBakery,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// /////////////// Campground//////////////
		viewAnimatorCampground = (ViewAnimator) findViewById(R.id.vf_campground_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorCampground,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// /////////////////// Casino place ///////////////////////////
		viewAnimatorCasinoPlace = (ViewAnimator) findViewById(R.id.vf_casino_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorCasinoPlace,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// ///////////// Convenience Store ///////////
		viewAnimatorConvenienceStore = (ViewAnimator) findViewById(R.id.vf_convenience_store_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorConvenienceStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// ////////////////Department_store///////////
		
		viewAnimatorDepartmentStore = (ViewAnimator) findViewById(R.id.vf_department_store_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorDepartmentStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// ////////////////Parking Place///////////
		
		viewAnimatorParkingPlace = (ViewAnimator) findViewById(R.id.vf_parking_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorParkingPlace,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// ////////////////GasStation///////////
		viewAnimatorGasStation = (ViewAnimator) findViewById(R.id.vf_gas_station_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorGasStation,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// ////////////////GYM///////////
		viewAnimatorGym = (ViewAnimator) findViewById(R.id.vf_gym_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorGym,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// ////////////////Insurance Agency //////////
		viewAnimatorInsuranceAgency = (ViewAnimator) findViewById(R.id.vf_insurance_agency_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorInsuranceAgency,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// ////////////////Supermarket //////////
		viewAnimatorSupermarket = (ViewAnimator) findViewById(R.id.vf_supermarket_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorSupermarket,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// //////////// Pet Store /////////////////////
		viewAnimatorPetStore = (ViewAnimator) findViewById(R.id.vf_pet_store_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorPetStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// //////////// RV Park /////////////////////
		viewAnimatorRVPark = (ViewAnimator) findViewById(R.id.vf_rv_park_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorRVPark,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// //////////// Storage /////////////////////
		viewAnimatorStorage = (ViewAnimator) findViewById(R.id.vf_storage_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorStorage,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// //////////// Store /////////////////////
		viewAnimatorStore = (ViewAnimator) findViewById(R.id.vf_store_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// //////////// City Hall /////////////////////
		viewAnimatorCityHall = (ViewAnimator) findViewById(R.id.vf_city_hall_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorCityHall,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// //////////// Movie Theater /////////////////////
		viewAnimatorMovieTheater = (ViewAnimator) findViewById(R.id.vf_movie_theater_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorMovieTheater,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// //////////// Moving Company /////////////////////
		viewAnimatorMovingCompany = (ViewAnimator) findViewById(R.id.vf_moving_company_place_flipper);
		AnimationFactory.flipTransition(viewAnimatorMovingCompany,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
	}

	/**
	 * Finds every category button in the content view and registers this activity as its listener,
	 * so every click ends up in onClick; the two image buttons are wired the same way at the end.
	 * Each cast is unchecked, so an id bound to a view of another type fails here with
	 * ClassCastException.
	 */
	private void initialiseall() {

		btAmusementParkA = (Button) this
				.findViewById(R.id.bt_amusement_park_place_A);
		btAmusementParkB = (Button) this
				.findViewById(R.id.bt_amusement_park_place_B);
		// Registering the same listener on both A and B means no per-button listener objects
		// exist; the two are told apart only by id in onClick.
		btAmusementParkA.setOnClickListener(this);
		btAmusementParkB.setOnClickListener(this);

		btArtGalleryA = (Button) this.findViewById(R.id.bt_art_gallery_place_A);
		btArtGalleryB = (Button) this.findViewById(R.id.bt_art_gallery_place_B);
		btArtGalleryA.setOnClickListener(this);
		btArtGalleryB.setOnClickListener(this);

		btBakeryA = (Button) this.findViewById(R.id.bt_bakery_place_A);
		btBakeryB = (Button) this.findViewById(R.id.bt_bakery_place_B);
		btBakeryA.setOnClickListener(this);
		btBakeryB.setOnClickListener(this);

		btCampgroundA = (Button) this.findViewById(R.id.bt_campground_place_A);
		btCampgroundB = (Button) this.findViewById(R.id.bt_campground_place_B);
		btCampgroundA.setOnClickListener(this);
		btCampgroundB.setOnClickListener(this);

		btCasinoPlaceA = (Button) this.findViewById(R.id.bt_casino_place_A);
		btCasinoPlaceB = (Button) this.findViewById(R.id.bt_casino_place_B);
		btCasinoPlaceA.setOnClickListener(this);
		btCasinoPlaceB.setOnClickListener(this);

		btConvenienceStoreA = (Button) this
				.findViewById(R.id.bt_convenience_store_place_A);
		btConvenienceStoreB = (Button) this
				.findViewById(R.id.bt_convenience_store_place_B);
		btConvenienceStoreA.setOnClickListener(this);
		btConvenienceStoreB.setOnClickListener(this);

		btDepartment_storeA = (Button) this
				.findViewById(R.id.bt_department_store_place_A);
		btDepartment_storeB = (Button) this
				.findViewById(R.id.bt_department_store_place_B);
		btDepartment_storeA.setOnClickListener(this);
		btDepartment_storeB.setOnClickListener(this);
		
		btParkingPlaceA = (Button) this
				.findViewById(R.id.bt_parking_place_A);
		btParkingPlaceB = (Button) this
				.findViewById(R.id.bt_parking_place_B);
		btParkingPlaceA.setOnClickListener(this);
		btParkingPlaceB.setOnClickListener(this);
		
		
		btGasStationA = (Button) this
				.findViewById(R.id.bt_gas_station_place_A);
		btGasStationB = (Button) this
				.findViewById(R.id.bt_gas_station_place_B);
		btGasStationA.setOnClickListener(this);
		btGasStationB.setOnClickListener(this);
		
		btGymA = (Button) this.findViewById(R.id.bt_gym_place_A);
		btGymB = (Button) this.findViewById(R.id.bt_gym_place_B);
		btGymA.setOnClickListener(this);
		btGymB.setOnClickListener(this);

		btInsuranceAgencyA = (Button) this
				.findViewById(R.id.bt_insurance_agency_place_A);
		btInsuranceAgencyB = (Button) this
				.findViewById(R.id.bt_insurance_agency_place_B);
		btInsuranceAgencyA.setOnClickListener(this);
		btInsuranceAgencyB.setOnClickListener(this);

		btSupermarketA = (Button) this
				.findViewById(R.id.bt_supermarket_place_A);
		btSupermarketB = (Button) this
				.findViewById(R.id.bt_supermarket_place_B);
		btSupermarketA.setOnClickListener(this);
		btSupermarketB.setOnClickListener(this);

		btPetStoreA = (Button) this.findViewById(R.id.bt_pet_store_place_A);
		btPetStoreB = (Button) this.findViewById(R.id.bt_pet_store_place_B);
		btPetStoreA.setOnClickListener(this);
		btPetStoreB.setOnClickListener(this);

		btRVParkA = (Button) this.findViewById(R.id.bt_rv_park_place_A);
		btRVParkB = (Button) this.findViewById(R.id.bt_rv_park_place_B);
		btRVParkA.setOnClickListener(this);
		btRVParkB.setOnClickListener(this);

		btStorageA = (Button) this.findViewById(R.id.bt_storage_place_A);
		btStorageB = (Button) this.findViewById(R.id.bt_storage_place_B);
		btStorageA.setOnClickListener(this);
		btStorageB.setOnClickListener(this);

		btStoreA = (Button) this.findViewById(R.id.bt_store_place_A);
		btStoreB = (Button) this.findViewById(R.id.bt_store_place_B);
		btStoreA.setOnClickListener(this);
		btStoreB.setOnClickListener(this);

		btCityHallA = (Button) this.findViewById(R.id.bt_city_hall_place_A);
		btCityHallB = (Button) this.findViewById(R.id.bt_city_hall_place_B);
		btCityHallA.setOnClickListener(this);
		btCityHallB.setOnClickListener(this);

		btMovieTheaterA = (Button) this
				.findViewById(R.id.bt_movie_theater_place_A);
		btMovieTheaterB = (Button) this
				.findViewById(R.id.bt_movie_theater_place_B);
		btMovieTheaterA.setOnClickListener(this);
		btMovieTheaterB.setOnClickListener(this);

		btMovingCompanyA = (Button) this
				.findViewById(R.id.bt_moving_company_place_A);
		btMovingCompanyB = (Button) this
				.findViewById(R.id.bt_moving_company_place_B);
		btMovingCompanyA.setOnClickListener(this);
		btMovingCompanyB.setOnClickListener(this);

		// //////// other ///////////
		ib_home = (ImageButton) findViewById(R.id.ibPlace_home);
		ib_back = (ImageButton) findViewById(R.id.ibPlace_back);

		// onBackPressed depends on ib_back having this listener, because performClick only runs a
		// listener that is attached.
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Prints the clicked view's numeric id to standard output on every click, before dispatch.
		System.out.println("Click in..........." + v.getId());
		// Dispatch is by view id, and Java case labels need the R.id values to be compile-time
		// constants. Each category's A and B ids fall through to one StoreMapData call; for
		// example a tap on bt_gym_place_B stores "gym". Any id not listed reaches default and does
		// nothing.
		switch (v.getId()) {
		case R.id.bt_amusement_park_place_A:
		case R.id.bt_amusement_park_place_B:
			StoreMapData("amusement_park");
			break;
		case R.id.bt_art_gallery_place_A:
		case R.id.bt_art_gallery_place_B:
			StoreMapData("art_gallery");
			break;
		case R.id.bt_bakery_place_A:
		case R.id.bt_bakery_place_B:
			StoreMapData("bakery");
			break;
		case R.id.bt_campground_place_A:
		case R.id.bt_campground_place_B:
			StoreMapData("campground");
			break;
		case R.id.bt_casino_place_A:
		case R.id.bt_casino_place_B:
			StoreMapData("casino");
			break;

		case R.id.bt_convenience_store_place_A:
		case R.id.bt_convenience_store_place_B:
			StoreMapData("convenience_store");
			break;
		case R.id.bt_department_store_place_A:
		case R.id.bt_department_store_place_B:
			StoreMapData("department_store");
			break;
		case R.id.bt_parking_place_A:
		case R.id.bt_parking_place_B:
			StoreMapData("parking_place");
			break;	
		case R.id.bt_gas_station_place_A:
		case R.id.bt_gas_station_place_B:
			StoreMapData("gas_station");
			break;
		case R.id.bt_gym_place_A:
		case R.id.bt_gym_place_B:
			StoreMapData("gym");
			break;
		case R.id.bt_insurance_agency_place_A:
		case R.id.bt_insurance_agency_place_B:
			StoreMapData("insurance_agency");
			break;
		case R.id.bt_supermarket_place_A:
		case R.id.bt_supermarket_place_B:
			StoreMapData("supermarket");
			break;
		case R.id.bt_pet_store_place_A:
		case R.id.bt_pet_store_place_B:
			StoreMapData("pet_store");
			break;
		case R.id.bt_rv_park_place_A:
		case R.id.bt_rv_park_place_B:
			StoreMapData("rv_park");
			break;
		case R.id.bt_storage_place_A:
		case R.id.bt_storage_place_B:
			StoreMapData("storage");
			break;
		case R.id.bt_store_place_A:
		case R.id.bt_store_place_B:
			StoreMapData("store");
			break;
		case R.id.bt_city_hall_place_A:
		case R.id.bt_city_hall_place_B:
			StoreMapData("city_hall");
			break;
		case R.id.bt_movie_theater_place_A:
		case R.id.bt_movie_theater_place_B:
			StoreMapData("movie_theater");
			break;
		case R.id.bt_moving_company_place_A:
		case R.id.bt_moving_company_place_B:
			StoreMapData("moving_company");
			break;

		// With no break, back falls through into the home case, so both buttons start HomeActivity
		// and close this activity.
		case R.id.ibPlace_back:

		case R.id.ibPlace_home:
			Intent mIntent = new Intent(context, HomeActivity.class);
			startActivity(mIntent);
			// Finishing keeps this activity off the back stack beneath HomeActivity.
			finish();

			break;

		default:
			break;
		}
	}

	/**
	 * Saves the chosen category and the qualified name of this class into the private MAP_VALUE
	 * preferences, then switches to MainActivity and finishes. Each call overwrites both keys, so
	 * only the latest choice is kept. The strings it receives are the lowercase, underscore-joined
	 * values from onClick, such as "movie_theater".
	 */
	private void StoreMapData(String str_value) {
		// MODE_PRIVATE keeps the file to this app; any reader of the choice must use this same
		// file name and these same keys.
		SharedPreferences pref = getSharedPreferences("MAP_VALUE", MODE_PRIVATE);
		SharedPreferences.Editor ediPrefs = pref.edit();
		// search_value holds the category string chosen in onClick and replaces any earlier value.
		ediPrefs.putString("search_value", str_value);
		// getLocalClassName() drops the package prefix only when this class lies inside the
		// application package. For example, if the application package is com.telteza.locationhelper,
		// this stores "com.telteza.locationhelper.PlaceActivity".
		ediPrefs.putString("class_name", getPackageName() + "."
				+ getLocalClassName());
		// commit writes both keys to storage synchronously on this thread, so the write has
		// completed before MainActivity is started below.
		ediPrefs.commit();

		// The Intent carries no extras; the choice reaches MainActivity only through the
		// preferences written above.
		Intent mintMap = new Intent(context, MainActivity.class);
		startActivity(mintMap);
		// Finishing here keeps this chooser off the back stack once MainActivity is shown.
		finish();

	}

	@Override
	public void onBackPressed() {
		// Routes the system back key through ib_back's listener, so back starts HomeActivity and
		// finishes instead of only closing this activity. ib_back is assigned in onCreate, which
		// runs before any back press can reach this activity.
		ib_back.performClick();
	}

}
