/*
 * Shows a grid of place categories, each with an A and a B button that both lead to the same
 * search keyword. onCreate inflates the layout, calls initialiseall to bind every button to this
 * activity as its click listener, then looks up each category's ViewAnimator and passes it to
 * AnimationFactory.flipTransition with the same direction and value. A click reaches onClick,
 * which maps the view id to a keyword and hands it to StoreMapData. StoreMapData writes the
 * keyword and this class's name into the "MAP_VALUE" preferences, starts MainActivity and finishes
 * this screen. The home and back image buttons, and the system back key through onBackPressed,
 * start HomeActivity and finish this screen instead.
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
 * Implementing View.OnClickListener lets one onClick method serve every button, because
 * initialiseall registers this activity as the listener on each of them.
 */
public class LocationActivity extends Activity implements View.OnClickListener {
	/**
	 * Holds this activity itself once onCreate has run; onClick uses it as the Context when
	 * building the intent for HomeActivity.
	 */
	Context context;
	/**
	 * Each category has an A and a B button; onClick treats both ids of a pair the same, so they
	 * store the same keyword. All of these fields stay null until initialiseall assigns them.
	 */
	Button btAirportA;
	Button btAirportB;
	Button btAtmA;
	Button btAtmB;
	Button btBankA;
	Button btBankB;
	Button btBarA;
	Button btBarB;
	Button btBusStationA;
	Button btBusStationB;
	Button btCourthouseA;
	Button btCourthouseB;
	Button btEmbassyA;
	Button btEmbassyB;
	Button btEstablishmentA;
	Button btEstablishmentB;
	Button btLaundryA;
	Button btLaundryB;
	Button btGovernmentOfficeA;
	Button btGovernmentOfficeB;
	Button btLodgingA;
	Button btLodgingB;
	Button btMovingCompanyA;
	Button btMovingCompanyB;
	Button btMuseumA;
	Button btMuseumB;
	Button btNightClubA;
	Button btNightClubB;
	Button btParkA;
	Button btParkB;
	Button btPostOfficeA;
	Button btPostOfficeB;
	Button btShoppingMallA;
	Button btShoppingMallB;
	Button btSubwayStationA;
	Button btSubwayStationB;
	Button btTaxiStandA;
	Button btTaxiStandB;
	Button btTrainStationA;
	Button btTrainStationB;
	Button btTravelAgencyA;
	Button btTravelAgencyB;
	Button btZooA;
	Button btZooB;
	Button btLiquorA;
	Button btLiquorB;
	Button btUniversityA;
	Button btUniversityB;
	Button btSchoolA;
	Button btSchoolB;
	Button btStadiumA;
	Button btStadiumB;
	Button btLibraryA;
	Button btLibraryB;
	/*
	 * Home and back button
	 */
	ImageButton ib_home;
	/**
	 * onBackPressed clicks this button programmatically, so it must already be assigned by
	 * initialiseall before the system back key is handled.
	 */
	ImageButton ib_back;

	/*
	 * flipper
	 */
	private ViewAnimator viewAnimatorAirport;
	/**
	 * Each flipper field is assigned in onCreate and used there only once, as the argument to
	 * AnimationFactory.flipTransition; no other method here reads them.
	 */
	private ViewAnimator viewAnimatorAtm;
	private ViewAnimator viewAnimatorBank;
	private ViewAnimator viewAnimatorBar;
	private ViewAnimator viewAnimatorBusStation;
	private ViewAnimator viewAnimatorCourthouse;
	private ViewAnimator viewAnimatorEmbassy;
	private ViewAnimator viewAnimatorEstablishment;
	private ViewAnimator viewAnimatorLaundry;
	private ViewAnimator viewAnimatorGovernmentOffice;
	private ViewAnimator viewAnimatorLodging;
	private ViewAnimator viewAnimatorMovingCompany;
	private ViewAnimator viewAnimatorMuseum;
	private ViewAnimator viewAnimatorNightClub;
	private ViewAnimator viewAnimatorPark;
	private ViewAnimator viewAnimatorPostOffice;
	private ViewAnimator viewAnimatorShoppingMall;
	private ViewAnimator viewAnimatorSubwayStation;
	private ViewAnimator viewAnimatorTaxiStand;
	private ViewAnimator viewAnimatorTrainStation;
	private ViewAnimator viewAnimatorTravelAgency;
	private ViewAnimator viewAnimatorZooLocation;
	private ViewAnimator viewAnimatorLiquor;
	private ViewAnimator viewAnimatorUniversity;
	private ViewAnimator viewAnimatorSchool;
	private ViewAnimator viewAnimatorStadium;
	private ViewAnimator viewAnimatorLibrary;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first, as Activity requires, before any views are set up.
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call; until then lookups return
		// null, and the setOnClickListener calls in initialiseall would throw a
		// NullPointerException.
		setContentView(R.layout.activity_location);
		// Storing the activity here lets onClick build intents without qualifying this, since the
		// field holds the same object.
		context=this;

		// Runs after setContentView so that every button id can be found in the inflated layout.
		initialiseall();
		/*
		 * get view flipper of Airport air port
		 */
		viewAnimatorAirport = (ViewAnimator) this
				.findViewById(R.id.vf_airport_location_flipper);
		// Every flipper below gets the same call with LEFT_RIGHT and 500, so changing one of these
		// arguments for consistency means changing all of them.
		AnimationFactory.flipTransition(viewAnimatorAirport,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		viewAnimatorAtm = (ViewAnimator) this
				.findViewById(R.id.vf_atm_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorAtm,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorBank = (ViewAnimator) this
				.findViewById(R.id.vf_bank_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorBank,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorBar = (ViewAnimator) this
				.findViewById(R.id.vf_bar_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorBar, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorBusStation = (ViewAnimator) this
				.findViewById(R.id.vf_bus_station_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorBusStation, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorCourthouse = (ViewAnimator) this
				.findViewById(R.id.vf_courthouse_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorCourthouse, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorEmbassy = (ViewAnimator) this
				.findViewById(R.id.vf_embassy_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorEmbassy, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorEstablishment = (ViewAnimator) this
				.findViewById(R.id.vf_establishment_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorEstablishment, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorLaundry = (ViewAnimator) this
				.findViewById(R.id.vf_laundry_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorLaundry, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorGovernmentOffice = (ViewAnimator) this
				.findViewById(R.id.vf_government_office_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorGovernmentOffice, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorLodging = (ViewAnimator) this
				.findViewById(R.id.vf_lodging_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorLodging, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorMovingCompany = (ViewAnimator) this
				.findViewById(R.id.vf_moving_company_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorMovingCompany,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorMuseum = (ViewAnimator) this
				.findViewById(R.id.vf_museum_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorMuseum, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorNightClub = (ViewAnimator) this
				.findViewById(R.id.vf_night_club_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorNightClub, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);

		// The flipper ids follow the pattern vf_<category>_location_flipper, matching the button
		// ids bound in initialiseall.
		viewAnimatorPark = (ViewAnimator) this
				.findViewById(R.id.vf_park_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorPark,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorPostOffice = (ViewAnimator) this
				.findViewById(R.id.vf_post_office_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorPostOffice, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorShoppingMall = (ViewAnimator) this
				.findViewById(R.id.vf_shopping_mall_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorShoppingMall, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorSubwayStation = (ViewAnimator) this
				.findViewById(R.id.vf_subway_station_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorSubwayStation, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorTaxiStand = (ViewAnimator) this
				.findViewById(R.id.vf_taxi_stand_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorTaxiStand, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorTrainStation = (ViewAnimator) this
				.findViewById(R.id.vf_train_station_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorTrainStation,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorTravelAgency = (ViewAnimator) this
				.findViewById(R.id.vf_travel_agency_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorTravelAgency, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorZooLocation = (ViewAnimator) this
				.findViewById(R.id.vf_zoo_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorZooLocation, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		// This flipper id uses liquor_store, while the matching buttons use bt_liquor_agency ids;
		// both names must match the layout exactly as written.
		viewAnimatorLiquor = (ViewAnimator) this
				.findViewById(R.id.vf_liquor_store_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorLiquor, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorUniversity = (ViewAnimator) this
				.findViewById(R.id.vf_university_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorUniversity, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorSchool= (ViewAnimator) this
				.findViewById(R.id.vf_school_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorSchool, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorStadium = (ViewAnimator) this
				.findViewById(R.id.vf_stadium_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorStadium, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		// Last of the flippers; if a layout lacks any of these ids, findViewById returns null and
		// flipTransition receives null.
		viewAnimatorLibrary = (ViewAnimator) this
				.findViewById(R.id.vf_library_location_flipper);
		AnimationFactory.flipTransition(viewAnimatorLibrary, 
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
	}

	/*
	 * intialise all the button and set onclick listener
	 */
	private void initialiseall() {
		// Each lookup is cast to Button and immediately given this as listener, so a missing id in
		// the layout makes that setOnClickListener call throw a NullPointerException.
		btAirportA = (Button) findViewById(R.id.bt_airport_location_A);
		btAirportA.setOnClickListener(this);
		btAirportB = (Button) findViewById(R.id.bt_airport_location_B);
		btAirportB.setOnClickListener(this);
		btAtmA = (Button) findViewById(R.id.bt_atm_location_A);
		btAtmA.setOnClickListener(this);
		btAtmB = (Button) findViewById(R.id.bt_atm_location_B);
		btAtmB.setOnClickListener(this);
		btBankA = (Button) findViewById(R.id.bt_bank_location_A);
		btBankA.setOnClickListener(this);
		btBankB = (Button) findViewById(R.id.bt_bank_location_B);
		btBankB.setOnClickListener(this);
		btBarA = (Button) findViewById(R.id.bt_bar_location_A);
		btBarA.setOnClickListener(this);
		btBarB = (Button) findViewById(R.id.bt_bar_location_B);
		btBarB.setOnClickListener(this);
		btBusStationA = (Button) findViewById(R.id.bt_bus_station_location_A);
		btBusStationA.setOnClickListener(this);
		btBusStationB = (Button) findViewById(R.id.bt_bus_station_location_B);
		btBusStationB.setOnClickListener(this);
		btCourthouseA = (Button) findViewById(R.id.bt_courthouse_location_A);
		btCourthouseA.setOnClickListener(this);
		btCourthouseB = (Button) findViewById(R.id.bt_courthouse_location_B);
		btCourthouseB.setOnClickListener(this);
		btEmbassyA = (Button) findViewById(R.id.bt_embassy_location_A);
		btEmbassyA.setOnClickListener(this);
		btEmbassyB = (Button) findViewById(R.id.bt_embassy_location_B);
		btEmbassyB.setOnClickListener(this);
		btEstablishmentA = (Button) findViewById(R.id.bt_establishment_location_A);
		btEstablishmentA.setOnClickListener(this);
		btEstablishmentB = (Button) findViewById(R.id.bt_establishment_location_B);
		btEstablishmentB.setOnClickListener(this);
		btLaundryA = (Button) findViewById(R.id.bt_laundry_location_A);
		btLaundryA.setOnClickListener(this);
		btLaundryB = (Button) findViewById(R.id.bt_laundry_location_B);
		btLaundryB.setOnClickListener(this);
		btGovernmentOfficeA = (Button) findViewById(R.id.bt_government_office_location_A);
		btGovernmentOfficeA.setOnClickListener(this);
		btGovernmentOfficeB = (Button) findViewById(R.id.bt_government_office_location_B);
		btGovernmentOfficeB.setOnClickListener(this);
		btLodgingA = (Button) findViewById(R.id.bt_lodging_location_A);
		btLodgingA.setOnClickListener(this);
		btLodgingB = (Button) findViewById(R.id.bt_lodging_location_B);
		btLodgingB.setOnClickListener(this);
		btMovingCompanyA = (Button) findViewById(R.id.bt_moving_company_location_A);
		btMovingCompanyA.setOnClickListener(this);
		btMovingCompanyB = (Button) findViewById(R.id.bt_moving_company_location_B);
		btMovingCompanyB.setOnClickListener(this);
		btMuseumA = (Button) findViewById(R.id.bt_museum_location_A);
		btMuseumA.setOnClickListener(this);
		btMuseumB = (Button) findViewById(R.id.bt_museum_location_B);
		btMuseumB.setOnClickListener(this);
		btNightClubA = (Button) findViewById(R.id.bt_night_club_location_A);
		btNightClubA.setOnClickListener(this);
		btNightClubB = (Button) findViewById(R.id.bt_night_club_location_B);
		btNightClubB.setOnClickListener(this);
		btParkA = (Button) findViewById(R.id.bt_park_location_A);
		btParkA.setOnClickListener(this);
		btParkB = (Button) findViewById(R.id.bt_park_location_B);
		btParkB.setOnClickListener(this);
		btPostOfficeA = (Button) findViewById(R.id.bt_post_office_location_A);
		btPostOfficeA.setOnClickListener(this);
		btPostOfficeB = (Button) findViewById(R.id.bt_post_office_location_B);
		btPostOfficeB.setOnClickListener(this);
		btShoppingMallA = (Button) findViewById(R.id.bt_shopping_mall_location_A);
		btShoppingMallA.setOnClickListener(this);
		btShoppingMallB = (Button) findViewById(R.id.bt_shopping_mall_location_B);
		btShoppingMallB.setOnClickListener(this);
		btSubwayStationA = (Button) findViewById(R.id.bt_subway_station_location_A);
		btSubwayStationA.setOnClickListener(this);
		btSubwayStationB = (Button) findViewById(R.id.bt_subway_station_location_B);
		btSubwayStationB.setOnClickListener(this);
		btTaxiStandA = (Button) findViewById(R.id.bt_taxi_stand_location_A);
		btTaxiStandA.setOnClickListener(this);
		btTaxiStandB = (Button) findViewById(R.id.bt_taxi_stand_location_B);
		btTaxiStandB.setOnClickListener(this);
		btTrainStationA = (Button) findViewById(R.id.bt_train_station_location_A);
		btTrainStationA.setOnClickListener(this);
		btTrainStationB = (Button) findViewById(R.id.bt_train_station_location_B);
		btTrainStationB.setOnClickListener(this);
		btTravelAgencyA = (Button) findViewById(R.id.bt_travel_agency_location_A);
		btTravelAgencyA.setOnClickListener(this);
		btTravelAgencyB = (Button) findViewById(R.id.bt_travel_agency_location_B);
		btTravelAgencyB.setOnClickListener(this);
		// The zoo ids contain location_location; onClick matches these same ids, so renaming them
		// in the layout requires changing both places.
		btZooA = (Button) findViewById(R.id.bt_zoo_location_location_A);
		btZooA.setOnClickListener(this);
		btZooB = (Button) findViewById(R.id.bt_zoo_location_location_B);
		btZooB.setOnClickListener(this);
		// These liquor_agency buttons are mapped in onClick to the keyword liquor_store.
		btLiquorA = (Button) findViewById(R.id.bt_liquor_agency_location_A);
		btLiquorA.setOnClickListener(this);
		btLiquorB = (Button) findViewById(R.id.bt_liquor_agency_location_B);
		btLiquorB.setOnClickListener(this);
		btUniversityA = (Button) findViewById(R.id.bt_university_location_A);
		btUniversityA.setOnClickListener(this);
		btUniversityB = (Button) findViewById(R.id.bt_university_location_B);
		btUniversityB.setOnClickListener(this);
		btSchoolA = (Button) findViewById(R.id.bt_school_location_A);
		btSchoolA.setOnClickListener(this);
		btSchoolB = (Button) findViewById(R.id.bt_school_location_B);
		btSchoolB.setOnClickListener(this);
		btStadiumA = (Button) findViewById(R.id.bt_stadium_location_A);
		btStadiumA.setOnClickListener(this);
		btStadiumB = (Button) findViewById(R.id.bt_stadium_location_B);
		btStadiumB.setOnClickListener(this);
		btLibraryA = (Button) findViewById(R.id.bt_library_location_A);
		btLibraryA.setOnClickListener(this);
		btLibraryB = (Button) findViewById(R.id.bt_library_location_B);
		btLibraryB.setOnClickListener(this);
		
		// The home and back controls are ImageButtons rather than Buttons and are registered with
		// the same listener, so onClick also handles navigation.
		ib_home=(ImageButton) findViewById(R.id.ibLocation_home);
		ib_back=(ImageButton) findViewById(R.id.ibLocation_back);	
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);	
	}

	/*
	 * map the clicked button's id to a search value, store it into shared
	 * preference and go to map activity
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The id decides the outcome: category ids store a keyword and open the map screen, the
		// two navigation ids open HomeActivity, and anything else is ignored.
		switch (v.getId()) {

		// A and B ids fall through to one call; for example, clicking bt_bank_location_B runs
		// StoreMapData("bank"), exactly as clicking the A button would.
		case R.id.bt_airport_location_A:
		case R.id.bt_airport_location_B:
			StoreMapData("airport");
			break;
		case R.id.bt_atm_location_A:
		case R.id.bt_atm_location_B:
			StoreMapData("atm");
			break;
		case R.id.bt_bank_location_A:
		case R.id.bt_bank_location_B:
			StoreMapData("bank");
			break;
		case R.id.bt_bar_location_A:
		case R.id.bt_bar_location_B:
			StoreMapData("bar");
			break;
		case R.id.bt_bus_station_location_A:
		case R.id.bt_bus_station_location_B:
			StoreMapData("bus_station");
			break;
		case R.id.bt_courthouse_location_A:
		case R.id.bt_courthouse_location_B:
			StoreMapData("courthouse");
			break;
		case R.id.bt_embassy_location_A:
		case R.id.bt_embassy_location_B:
			StoreMapData("embassy");
			break;
		case R.id.bt_establishment_location_A:
		case R.id.bt_establishment_location_B:
			StoreMapData("establishment");
			break;
		case R.id.bt_laundry_location_A:
		case R.id.bt_laundry_location_B:
			// Keywords are passed exactly as written, with no case conversion here, so this one is
			// stored with its capital L.
			StoreMapData("Laundry");
			break;
		case R.id.bt_government_office_location_A:
		case R.id.bt_government_office_location_B:
			// The keyword here, local_government_office, is longer than the button id name; the
			// stored string comes from this literal, not from the id.
			StoreMapData("local_government_office");
			break;
		case R.id.bt_lodging_location_A:
		case R.id.bt_lodging_location_B:
			StoreMapData("lodging");
			break;
		case R.id.bt_moving_company_location_A:
		case R.id.bt_moving_company_location_B:
			StoreMapData("moving_company");
			break;
		case R.id.bt_museum_location_A:
		case R.id.bt_museum_location_B:
			StoreMapData("museum");
			break;
		case R.id.bt_night_club_location_A:
		case R.id.bt_night_club_location_B:
			StoreMapData("night_club");
			break;
		case R.id.bt_park_location_A:
		case R.id.bt_park_location_B:
			StoreMapData("park");
			break;
		case R.id.bt_post_office_location_A:
		case R.id.bt_post_office_location_B:
			StoreMapData("post_office");
			break;
		case R.id.bt_shopping_mall_location_A:
		case R.id.bt_shopping_mall_location_B:
			StoreMapData("shopping_mall");
			break;
		case R.id.bt_subway_station_location_A:
		case R.id.bt_subway_station_location_B:
			StoreMapData("subway_station");
			break;
		case R.id.bt_taxi_stand_location_A:
		case R.id.bt_taxi_stand_location_B:
			StoreMapData("taxi_stand");
			break;
		case R.id.bt_train_station_location_A:
		case R.id.bt_train_station_location_B:
			StoreMapData("train_station");
			break;
		case R.id.bt_travel_agency_location_A:
		case R.id.bt_travel_agency_location_B:
			StoreMapData("travel_agency");
			break;
		case R.id.bt_zoo_location_location_A:
		case R.id.bt_zoo_location_location_B:
			StoreMapData("zoo");
			break;
			
		case R.id.bt_liquor_agency_location_A:
		case R.id.bt_liquor_agency_location_B:
			// The stored keyword is liquor_store even though the button ids say liquor_agency.
			StoreMapData("liquor_store");
			break;
			
		case R.id.bt_university_location_A:
		case R.id.bt_university_location_B:
			StoreMapData("university");			
			break;
			
		case R.id.bt_school_location_A:
		case R.id.bt_school_location_B:
			StoreMapData("school");			
			break;
			
		case R.id.bt_stadium_location_A:
		case R.id.bt_stadium_location_B:
			StoreMapData("stadium");			
			break;
			
		case R.id.bt_library_location_A:
		case R.id.bt_library_location_B:
			StoreMapData("library");			
			break;
		// Home and back share one path: both start a new HomeActivity and then finish this one, so
		// this screen is not left on the back stack.
		case R.id.ibLocation_home:
		case R.id.ibLocation_back:
			Intent intent=new Intent(context, HomeActivity.class);
			startActivity(intent);
			finish();
			break;
		// Views without a listed id, for example any other view given this listener, fall here and
		// nothing happens.
		default:
			break;

		}

	}

	/*
	 * store the string value into shared prefernce and go to next activity
	 */
	private void StoreMapData(String str_value) {
		// Every category click ends here, so this method is the single place where the map search
		// is recorded and the map screen is launched.
		SharedPreferences preferences;
		SharedPreferences.Editor preferences_edit;
		// Both values go into the preferences file named MAP_VALUE in private mode; a reader must
		// use the same file name and keys.
		preferences = this.getSharedPreferences("MAP_VALUE",
				MODE_PRIVATE);
		preferences_edit = preferences.edit();
		// The key search_value is overwritten on every call, so only the most recently clicked
		// category is kept.
		preferences_edit.putString("search_value", str_value);
		// The package name is the app's package and getLocalClassName is relative to it. With app
		// package com.telteza.locationhelper this stores "com.telteza.locationhelper.LocationActivity".
		// If the app package differs, getLocalClassName returns the full class name and that is
		// appended after the app package.
		preferences_edit.putString("class_name", this.getPackageName() + "."
				+ this.getLocalClassName());
		// commit writes synchronously and returns only once the write has finished, so both values
		// are stored before the next activity is started.
		preferences_edit.commit();
		// The map screen is MainActivity from the com.telteza.showpolicestation package, not a
		// class of this package.
		Intent mapActivity = new Intent(this, MainActivity.class);
		this.startActivity(mapActivity);
		// Finishing removes this screen, so returning from the map does not come back to this
		// instance.
		this.finish();

	}

	/*
	 * on back press listener
	 * @see android.app.Activity#onBackPressed()
	 */
	public void onBackPressed() {
		// Calling performClick sends ib_back to onClick, which starts HomeActivity and finishes
		// this screen; super.onBackPressed is not called, so the default back handling never runs.
		ib_back.performClick();
	}
}
