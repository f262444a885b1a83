/*
 * Shows eight trade and service categories, each with a pair of buttons and a flipper, and records
 * the chosen category for the next screen. onCreate inflates the layout, registers this activity
 * as the click listener of every button, and passes each flipper to AnimationFactory. onClick
 * turns the clicked id into a keyword such as "plumber", and StoreMapData saves it together with
 * this class's qualified name before starting MainActivity and finishing. Back, home and the
 * system back key all lead to HomeActivity.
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

public class CommunityActivity extends Activity implements View.OnClickListener {
	ImageButton ib_home, ib_back;
	/**
	 * Used as the Context for every Intent this activity builds.
	 */
	Context context = this;
	Button btElectricianA,btElectricianB;
	Button btFloristA,btFloristB;
	Button btLawyerA,btLawyerB;
	Button btLocksmithA,btLocksmithB;
	Button btPainterA,btPainterB;
	Button btPlumberA,btPlumberB;
	Button btRoofingContractorA,btRoofingContractorB;
	Button btGeneralContractorA,btGeneralContractorB;

	private ViewAnimator viewAnimatorElectrician,viewAnimatorFlorist,viewAnimatorLawyer,
	viewAnimatorLocksmith,viewAnimatorPainter,viewAnimatorPlumber,viewAnimatorRoofingContractor,
	viewAnimatorGeneralContractor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before initialiseall and every findViewById below. Without the inflated
		// layout, the lookups return null and setOnClickListener fails.
		setContentView(R.layout.activity_community);

		initialiseall();
		// The same flip call with LEFT_RIGHT and 500L is repeated for all eight category flippers.
		viewAnimatorElectrician = (ViewAnimator) findViewById(R.id.vf_electrician_Community_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorElectrician,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		viewAnimatorFlorist = (ViewAnimator) findViewById(R.id.vf_florist_Community_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorFlorist,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		viewAnimatorLawyer = (ViewAnimator) findViewById(R.id.vf_lawyer_Community_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorLawyer,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		viewAnimatorLocksmith = (ViewAnimator) findViewById(R.id.vf_locksmith_Community_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorLocksmith,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorPainter = (ViewAnimator) findViewById(R.id.vf_painter_Community_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorPainter,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		viewAnimatorPlumber = (ViewAnimator) findViewById(R.id.vf_plumber_Community_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorPlumber,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		viewAnimatorRoofingContractor = (ViewAnimator) findViewById(R.id.vf_roofing_contractor_Community_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorRoofingContractor,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorGeneralContractor = (ViewAnimator) findViewById(R.id.vf_general_contractor_Community_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorGeneralContractor,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
	}

	/**
	 * Wires sixteen category buttons and two navigation buttons to the shared onClick handler. A
	 * view that is missing from the layout throws at its setOnClickListener call.
	 */
	private void initialiseall() {
		btElectricianA = (Button) findViewById(R.id.bt_electrician_Community_A);
		btElectricianB = (Button) findViewById(R.id.bt_electrician_Community_B);
		btElectricianA.setOnClickListener(this);
		btElectricianB.setOnClickListener(this);

		
		btFloristA = (Button) findViewById(R.id.bt_florist_Community_A);
		btFloristB = (Button) findViewById(R.id.bt_florist_Community_B);
		btFloristA.setOnClickListener(this);
		btFloristB.setOnClickListener(this);

		
		btLawyerA = (Button) findViewById(R.id.bt_lawyer_Community_A);
		btLawyerB = (Button) findViewById(R.id.bt_lawyer_Community_B);
		btLawyerA.setOnClickListener(this);
		btLawyerB.setOnClickListener(this);

		
		btLocksmithA = (Button) findViewById(R.id.bt_locksmith_Community_A);
		btLocksmithB = (Button) findViewById(R.id.bt_locksmith_Community_B);
		btLocksmithA.setOnClickListener(this);
		btLocksmithB.setOnClickListener(this);

		
		btPainterA = (Button) findViewById(R.id.bt_painter_Community_A);
		btPainterB = (Button) findViewById(R.id.bt_painter_Community_B);
		btPainterA.setOnClickListener(this);
		btPainterB.setOnClickListener(this);

		
		btPlumberA = (Button) findViewById(R.id.bt_plumber_Community_A);
		btPlumberB = (Button) findViewById(R.id.bt_plumber_Community_B);
		btPlumberA.setOnClickListener(this);
		btPlumberB.setOnClickListener(this);

		
		btRoofingContractorA = (Button) findViewById(R.id.bt_roofing_contractor_Community_A);
		btRoofingContractorB = (Button) findViewById(R.id.bt_roofing_contractor_Community_B);
		btRoofingContractorA.setOnClickListener(this);
		btRoofingContractorB.setOnClickListener(this);

		
		btGeneralContractorA = (Button) findViewById(R.id.bt_general_contractor_Community_A);
		btGeneralContractorB = (Button) findViewById(R.id.bt_general_contractor_Community_B);
		btGeneralContractorA.setOnClickListener(this);
		btGeneralContractorB.setOnClickListener(this);
		    
		
		ib_home = (ImageButton) findViewById(R.id.ibCommunity_home);
		ib_back = (ImageButton) findViewById(R.id.ibCommunity_back);
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// The view id selects the branch, because this activity is the single listener for every
		// registered view.
		switch (v.getId()) {
		
		// Both navigation buttons open HomeActivity and then finish this one, so this screen is
		// removed from the back stack.
		case R.id.ibCommunity_back:
		case R.id.ibCommunity_home:
			startActivity(new Intent(context, HomeActivity.class));
			finish();
			break;
			

			
		// The A and B buttons of a pair are treated the same. For example, either painter button
		// stores "painter".
		case R.id.bt_electrician_Community_A:
		case R.id.bt_electrician_Community_B:
			StoreMapData("electrician");
			break;
			
			
			
			
		case R.id.bt_florist_Community_A:
		case R.id.bt_florist_Community_B:
			StoreMapData("florist");
			break;
			
			
		case R.id.bt_lawyer_Community_A:
		case R.id.bt_lawyer_Community_B:
			StoreMapData("lawyer");
			break;
			
			
			case R.id.bt_locksmith_Community_A:
		case R.id.bt_locksmith_Community_B:
			StoreMapData("locksmith");
			break;
			
			

			case R.id.bt_painter_Community_A:
		case R.id.bt_painter_Community_B:
			StoreMapData("painter");
			break;
			
			
			case R.id.bt_plumber_Community_A:
		case R.id.bt_plumber_Community_B:
			StoreMapData("plumber");
			break;
			
			
		case R.id.bt_roofing_contractor_Community_A:
		case R.id.bt_roofing_contractor_Community_B:
			StoreMapData("roofing_contractor");
			break;
			

		
		case R.id.bt_general_contractor_Community_A:
		case R.id.bt_general_contractor_Community_B:
			StoreMapData("general_contractor");
			break;	
			
	
		// Every id registered in initialiseall has a case above, so this branch handles only other
		// views.
		default:
			break;
		
		

		}

	}
	/**
	 * Each call replaces both saved values, so only the most recent choice survives.
	 */
	private void StoreMapData( String str_value) {
		  SharedPreferences preferences;
		  SharedPreferences.Editor preferences_edit;
		  // The file and key names are shared with AccessoriesActivity, so
		  // the last screen to write wins.
		  preferences = getSharedPreferences("MAP_VALUE", MODE_PRIVATE);
		  preferences_edit = preferences.edit();
		  preferences_edit.putString("search_value", str_value);
		  // The class name here would read "com.telteza.locationhelper.CommunityActivity" when the
		  // application package is com.telteza.locationhelper.
		  preferences_edit.putString("class_name",  getPackageName()+"."+getLocalClassName());
		  // The synchronous commit finishes before MainActivity is launched. Its result is
		  // ignored, so navigation goes ahead even if the write failed.
		  preferences_edit.commit();
		  startActivity(new Intent(context, MainActivity.class));
		  // Closing this screen means pressing back in MainActivity will not come back here.
		  finish();
		 }
	@Override
	public void onBackPressed() {
		// Routes the system back key through the back button's onClick branch, so it opens
		// HomeActivity. This relies on ib_back having been assigned in initialiseall.
		ib_back.performClick();
		
		
	}
}
