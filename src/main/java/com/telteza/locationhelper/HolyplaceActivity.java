/*
 * Offers places of worship and related sites as pairs of buttons and saves the tapped category as
 * the search type for a map screen. onCreate inflates the layout, wires all twelve buttons plus
 * the home and back image buttons to this activity through initialiseall, and gives each of the
 * six flippers a flip transition. onClick reduces each pair to one search word and calls
 * StoreMapData, which saves the word and this activity's full class name in MAP_VALUE, commits,
 * opens MainActivity and finishes. Home, back and the system back key lead to HomeActivity.
 */
package com.telteza.locationhelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ViewAnimator;

import com.telteza.animation.AnimationFactory;
import com.telteza.showpolicestation.MainActivity;

public class HolyplaceActivity extends Activity implements OnClickListener{

	/**
	 * Twelve buttons form six A/B pairs, one per category; both buttons of a pair store the same
	 * word.
	 */
	Button btPlaceSynagogueA, btPlaceSynagogueB, btMosqueA, btMosqueB,
			btHinduTempleA, btHinduTempleB, btFuneralHomeA,  
			btFuneralHomeB, btChurchA, btChurchB, btCemeteryA, btCemeteryB ;
	
	ImageButton ib_home, ib_back;
	
	/**
	 * Used as the source of the Intents started from onClick and StoreMapData; it is the same
	 * object as this.
	 */
	Context context = this;
	
	private ViewAnimator viewAnimatorPlaceSynagogue, viewAnimatorMosque,
			viewAnimatorHinduTemple, viewAnimatorFuneralHome,
			viewAnimatorChurch, viewAnimatorCemetery;
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No title feature is requested and no ad is loaded here, unlike the emergency screen.
		setContentView(R.layout.activity_holyplace);
		
		// Must come after setContentView so findViewById can reach activity_holyplace's views; an
		// absent id gives null and the following setOnClickListener throws.
		initialiseall();
		
		viewAnimatorPlaceSynagogue = (ViewAnimator)findViewById(R.id.vf_place_synagogue_holyplace_flipper);
		// Each of the six flippers gets the same LEFT_RIGHT direction and 500 argument, once, here
		// at creation.
		AnimationFactory.flipTransition(viewAnimatorPlaceSynagogue,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorMosque = (ViewAnimator)findViewById(R.id.vf_mosque_holyplace_flipper);
		AnimationFactory.flipTransition(viewAnimatorMosque,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorHinduTemple = (ViewAnimator)findViewById(R.id.vf_hindu_temple_holyplace_flipper);
		AnimationFactory.flipTransition(viewAnimatorHinduTemple,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorFuneralHome = (ViewAnimator)findViewById(R.id.vf_funeral_home_holyplace_flipper);
		AnimationFactory.flipTransition(viewAnimatorFuneralHome,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorChurch = (ViewAnimator)findViewById(R.id.vf_church_holyplace_flipper);
		AnimationFactory.flipTransition(viewAnimatorChurch,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorCemetery = (ViewAnimator)findViewById(R.id.vf_cemetery_holyplace_flipper);
		AnimationFactory.flipTransition(viewAnimatorCemetery,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
	}
	private void initialiseall()
	{
		btPlaceSynagogueA = (Button)findViewById(R.id.bt_place_synagogue_holyplace_A);
		btPlaceSynagogueA.setOnClickListener(this);
		btPlaceSynagogueB = (Button)findViewById(R.id.bt_place_synagogue_holyplace_B);
		btPlaceSynagogueB.setOnClickListener(this);
		btMosqueA = (Button)findViewById(R.id.bt_mosque_holyplace_A);
		btMosqueA.setOnClickListener(this);
		btMosqueB = (Button)findViewById(R.id.bt_mosque_holyplace_B);
		btMosqueB.setOnClickListener(this);
		btHinduTempleA = (Button)findViewById(R.id.bt_hindu_temple_holyplace_A);
		btHinduTempleA.setOnClickListener(this);
		btHinduTempleB = (Button)findViewById(R.id.bt_hindu_temple_holyplace_B);
		btHinduTempleB.setOnClickListener(this);
		btFuneralHomeA = (Button)findViewById(R.id.bt_funeral_home_holyplace_A);
		btFuneralHomeA.setOnClickListener(this);
		btFuneralHomeB = (Button)findViewById(R.id.bt_funeral_home_holyplace_B);
		btFuneralHomeB.setOnClickListener(this);
		btChurchA = (Button)findViewById(R.id.bt_church_holyplace_A);
		btChurchA.setOnClickListener(this);
		btChurchB = (Button)findViewById(R.id.bt_church_holyplace_B);
		btChurchB.setOnClickListener(this);
		btCemeteryA = (Button)findViewById(R.id.bt_cemetery_holyplace_A);
		btCemeteryA.setOnClickListener(this);
		btCemeteryB = (Button)findViewById(R.id.bt_cemetery_holyplace_B);
		btCemeteryB.setOnClickListener(this);
		
		ib_home = (ImageButton)findViewById(R.id.ibHolyplace_home);
		ib_back = (ImageButton)findViewById(R.id.ibHolyplace_back);
		
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Any id not matched below is ignored.
		switch (v.getId()) {
		// Back and home share this branch, so both replace this screen with HomeActivity instead
		// of returning to the previous one.
		case R.id.ibHolyplace_back:
		case R.id.ibHolyplace_home:
			startActivity(new Intent(context, HomeActivity.class));
			finish();
			break;
		
		// For example, tapping either synagogue button stores "place_synagogue", the only word
		// here with a prefix that its button's category lacks.
		case R.id.bt_place_synagogue_holyplace_A:
		case R.id.bt_place_synagogue_holyplace_B:
			StoreMapData("place_synagogue");
			break;
		case R.id.bt_mosque_holyplace_A:
		case R.id.bt_mosque_holyplace_B:
			StoreMapData("mosque");
			break;
		
		case R.id.bt_hindu_temple_holyplace_A:
		case R.id.bt_hindu_temple_holyplace_B:
			StoreMapData("hindu_temple");
			break;
		case R.id.bt_funeral_home_holyplace_A:
		case R.id.bt_funeral_home_holyplace_B:
			StoreMapData("funeral_home");
			break;
		
		case R.id.bt_church_holyplace_A:
		case R.id.bt_church_holyplace_B:
			StoreMapData("church");
			break;
		
		case R.id.bt_cemetery_holyplace_A:
		case R.id.bt_cemetery_holyplace_B:
			StoreMapData("cemetery");
			break;
		
		
	}
	
	}
	// Saves the chosen place type and the calling activity, then opens the map
	private void StoreMapData(String str_value){
		
		// Writes into the same MAP_VALUE file and keys as the food and emergency screens, so this
		// choice overwrites whatever any of them saved before.
		SharedPreferences preferences = getSharedPreferences("MAP_VALUE", MODE_PRIVATE);
		SharedPreferences.Editor preferences_edit = preferences.edit();
		preferences_edit.putString("search_value", str_value);
		// For example, with package com.telteza.locationhelper this stores
		// "com.telteza.locationhelper.HolyplaceActivity".
		preferences_edit.putString("class_name", getPackageName()+"."+getLocalClassName());
		// commit writes synchronously, so the saved values are in place before MainActivity is
		// started.
		preferences_edit.commit();
		startActivity(new Intent(context, MainActivity.class));
		// Finishing means this screen is not kept beneath MainActivity.
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// Routes the system back key through the back image button, so it opens HomeActivity and
		// finishes, skipping the default back handling.
		ib_back.performClick();
	}

}
