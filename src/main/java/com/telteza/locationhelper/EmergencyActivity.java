/*
 * Shows emergency-service categories, each offered by two buttons, and turns a tap into a saved
 * search type before handing off to a map screen. onCreate inflates the layout, makes this
 * activity the single click listener for every button, gives each of the eight flippers a flip
 * transition and loads a banner ad. onClick maps each button pair to one search word and passes it
 * to StoreMapData. StoreMapData writes that word and this activity's full class name into the
 * MAP_VALUE preferences, commits, opens MainActivity and finishes. Home, back and the system back
 * key all return to HomeActivity and close this screen.
 */
package com.telteza.locationhelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ViewAnimator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.telteza.animation.AnimationFactory;
import com.telteza.showpolicestation.MainActivity;

public class EmergencyActivity extends Activity implements OnClickListener{

	/**
	 * Buttons come in A/B pairs, one pair per category; onClick treats both members of a pair
	 * alike, so either one stores the same search word.
	 */
	Button btDoctorA, btDoctorB, btPoliceA, btPoliceB,
	btPhysiotherapistA, btPhysiotherapistB, btPharmacyA,
	btPharmacyB, btHospitalA, btHospitalB, btHealthA,
	btHealthB, btDentistB, btDentistA, btFirestationyA,
	btFirestationyB;
	
	ImageButton ib_home, ib_back;
	
	/**
	 * Set when the activity object is built and used as the source of every Intent made in onClick
	 * and StoreMapData; it is the same object as this.
	 */
	Context context = this;
	
	private ViewAnimator viewAnimatorDoctor, viewAnimatorPolice,
			viewAnimatorPhysiotherapist, viewAnimatorPharmacy,
			viewAnimatorHospital, viewAnimatorHealth,
			viewAnimatorDentist, viewAnimatorFirestationy;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android throws if a window feature is requested
		// after content has been added; only this screen of the three drops its title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_emergency);
		
		// Runs after setContentView because findViewById only finds views once the layout is
		// inflated; an id missing from activity_emergency would return null and the
		// setOnClickListener call after it would throw.
		initialiseall();
		
		viewAnimatorDoctor = (ViewAnimator)findViewById(R.id.vf_doctor_emergency_flipper);
		// All eight flippers get the same LEFT_RIGHT direction and the same 500 argument, once
		// here at creation; no other method in this class touches the flippers again.
		AnimationFactory.flipTransition(viewAnimatorDoctor,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorPolice = (ViewAnimator)findViewById(R.id.vf_police_emergency_flipper);
		AnimationFactory.flipTransition(viewAnimatorPolice,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorPhysiotherapist = (ViewAnimator)findViewById(R.id.vf_physiotherapist_emergency_flipper);
		AnimationFactory.flipTransition(viewAnimatorPhysiotherapist,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);	
		
		viewAnimatorPharmacy = (ViewAnimator)findViewById(R.id.vf_pharmacy_emergency_flipper);
		AnimationFactory.flipTransition(viewAnimatorPharmacy,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);	
		
		viewAnimatorHospital = (ViewAnimator)findViewById(R.id.vf_hospital_emergency_flipper);
		AnimationFactory.flipTransition(viewAnimatorHospital,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorHealth = (ViewAnimator)findViewById(R.id.vf_health_emergency_flipper);
		AnimationFactory.flipTransition(viewAnimatorHealth,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorDentist = (ViewAnimator)findViewById(R.id.vf_dentist_emergency_flipper);
		AnimationFactory.flipTransition(viewAnimatorDentist,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorFirestationy = (ViewAnimator)findViewById(R.id.vf_firestation_emergency_flipper);
		AnimationFactory.flipTransition(viewAnimatorFirestationy,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);	
		
		//Load AdView
		AdView mAdView = (AdView)findViewById(R.id.adView_details);
		// The request is built with no extra options and loaded at once, so the banner starts
		// fetching as soon as the screen is created.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);	        
	}
	
	private void initialiseall()
	{
		btDoctorA = (Button)findViewById(R.id.bt_doctor_emergency_A);
		btDoctorA.setOnClickListener(this);
		btDoctorB = (Button)findViewById(R.id.bt_doctor_emergency_B);
		btDoctorB.setOnClickListener(this);
		btPoliceA = (Button)findViewById(R.id.bt_police_emergency_A);
		btPoliceA.setOnClickListener(this);
		btPoliceB = (Button)findViewById(R.id.bt_police_emergency_B);
		btPoliceB.setOnClickListener(this);
		btPhysiotherapistA = (Button)findViewById(R.id.bt_physiotherapist_emergency_A);
		btPhysiotherapistA.setOnClickListener(this);
		btPhysiotherapistB = (Button)findViewById(R.id.bt_physiotherapist_emergency_B);
		btPhysiotherapistB.setOnClickListener(this);
		btPharmacyA = (Button)findViewById(R.id.bt_pharmacy_emergency_A);
		btPharmacyA.setOnClickListener(this);
		btPharmacyB = (Button)findViewById(R.id.bt_pharmacy_emergency_B);
		btPharmacyB.setOnClickListener(this);
		btHospitalA = (Button)findViewById(R.id.bt_hospital_emergency_A);
		btHospitalA.setOnClickListener(this);
		btHospitalB = (Button)findViewById(R.id.bt_hospital_emergency_B);
		btHospitalB.setOnClickListener(this);
		btHealthA = (Button)findViewById(R.id.bt_health_emergency_A);
		btHealthA.setOnClickListener(this);
		btHealthB = (Button)findViewById(R.id.bt_health_emergency_B);
		btHealthB.setOnClickListener(this);
		btDentistA = (Button)findViewById(R.id.bt_dentist_emergency_A);
		btDentistA.setOnClickListener(this);
		btDentistB = (Button)findViewById(R.id.bt_dentist_emergency_B);
		btDentistB.setOnClickListener(this);
		btFirestationyA = (Button)findViewById(R.id.bt_firestation_emergency_A);
		btFirestationyA.setOnClickListener(this);
		btFirestationyB = (Button)findViewById(R.id.bt_firestation_emergency_B);
		btFirestationyB.setOnClickListener(this);
		
		
		ib_home = (ImageButton)findViewById(R.id.ibEmergrncy_home);
		ib_back = (ImageButton)findViewById(R.id.ibEmergrncy_back);
		
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		 // Dispatches on the clicked view's id; an id not listed below does nothing.
		 switch (v.getId()) {
			// Back and home share one branch: both start HomeActivity and finish this screen, so
			// back does not just return to whatever screen came before.
			case R.id.ibEmergrncy_back:
			case R.id.ibEmergrncy_home:
				startActivity(new Intent(context, HomeActivity.class));
				finish();
				break;
			
			// Each A/B pair falls through to one StoreMapData call; for example, tapping
			// bt_doctor_emergency_B stores search_value "doctor" and then leaves for MainActivity.
			case R.id.bt_doctor_emergency_A:
			case R.id.bt_doctor_emergency_B:
				StoreMapData("doctor");
				break;
			case R.id.bt_police_emergency_A:
			case R.id.bt_police_emergency_B:
				StoreMapData("police");
				break;
			
			case R.id.bt_physiotherapist_emergency_A:
			case R.id.bt_physiotherapist_emergency_B:
				StoreMapData("physiotherapist");
				break;
			
			case R.id.bt_pharmacy_emergency_A:
			case R.id.bt_pharmacy_emergency_B:
				StoreMapData("pharmacy");
				break;
			
			case R.id.bt_hospital_emergency_A:
			case R.id.bt_hospital_emergency_B:
				StoreMapData("hospital");
				break;
			
			case R.id.bt_health_emergency_A:
			case R.id.bt_health_emergency_B:
				StoreMapData("health");
				break;
			
			case R.id.bt_dentist_emergency_A:
			case R.id.bt_dentist_emergency_B:
				StoreMapData("dentist");
				break;
			
			case R.id.bt_firestation_emergency_A:
			case R.id.bt_firestation_emergency_B:
				StoreMapData("firestation");
				break;	
			
		}
		 
	}
	
	// Saves the chosen place type and the calling activity, then opens the map
	private void StoreMapData(String str_value){
			
			// The file name and keys are shared with the food and holy
			// place screens, so the latest choice from any of them overwrites the earlier one.
			SharedPreferences preferences = getSharedPreferences("MAP_VALUE", MODE_PRIVATE);
			SharedPreferences.Editor preferences_edit = preferences.edit();
			preferences_edit.putString("search_value", str_value);
			// For example, with package com.telteza.locationhelper this stores
			// "com.telteza.locationhelper.EmergencyActivity".
			preferences_edit.putString("class_name", getPackageName()+"."+getLocalClassName());
			// commit writes synchronously, so both values are saved before MainActivity is started
			// on the next line.
			preferences_edit.commit();
			startActivity(new Intent(context, MainActivity.class));
			// Finishing here means this screen does not stay beneath MainActivity.
			finish();
		}
	
	@Override
	public void onBackPressed() {
		// Sends the system back key through the back image button's click, so it opens
		// HomeActivity and finishes this screen, and the default back handling never runs.
		ib_back.performClick();
	}

}
