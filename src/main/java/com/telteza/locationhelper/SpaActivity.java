/*
 * Shows beauty salon, spa and hair care categories, each with an A and a B button inside a
 * ViewAnimator that onCreate passes to AnimationFactory.flipTransition. Tapping a category button
 * stores its keyword and this activity's qualified class name in the "MAP_VALUE" preferences,
 * using the same keys as ServiceActivity, then opens MainActivity and finishes. Home, back and the
 * system back key open HomeActivity.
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

public class SpaActivity extends Activity implements View.OnClickListener {
	Context context = this;
	Button btBeautySalonA, btBeautySalonB, btSpaA, btSpaB, btHairCareA,
			btHairCareB;
	ImageButton ib_home, ib_back;
	private ViewAnimator viewAnimatorBeautySalon, viewAnimatorSpa,
			viewAnimatorHairCare;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spa);
		// Runs after setContentView so the view lookups find the activity_spa widgets instead of
		// returning null.
		initialiseall();
		viewAnimatorBeautySalon = (ViewAnimator) findViewById(R.id.vf_beauty_salon_spa_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorBeautySalon,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorSpa = (ViewAnimator) findViewById(R.id.vf_spa_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorSpa,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		viewAnimatorHairCare = (ViewAnimator) findViewById(R.id.vf_hair_care_spa_flipper);
		AnimationFactory
				.flipTransition(viewAnimatorHairCare,
						AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
	}

	/**
	 * Attaches this activity to all six category buttons and both image buttons. The image button
	 * ids use the ibSpa_ prefix, which differs from ServiceActivity's ids.
	 */
	private void initialiseall() {
		btBeautySalonA = (Button) findViewById(R.id.bt_beauty_salon_spa_A);
		btBeautySalonB = (Button) findViewById(R.id.bt_beauty_salon_spa_B);
		btBeautySalonA.setOnClickListener(this);
		btBeautySalonB.setOnClickListener(this);
		btSpaA = (Button) findViewById(R.id.bt_spa_A);
		btSpaB = (Button) findViewById(R.id.bt_spa_B);
		btSpaA.setOnClickListener(this);
		btSpaB.setOnClickListener(this);
		btHairCareA = (Button) findViewById(R.id.bt_hair_care_spa_A);
		btHairCareB = (Button) findViewById(R.id.bt_hair_care_spa_B);
		btHairCareA.setOnClickListener(this);
		btHairCareB.setOnClickListener(this);

		ib_home = (ImageButton) findViewById(R.id.ibSpa_home);
		ib_back = (ImageButton) findViewById(R.id.ibSpa_back);
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);
	}

	/**
	 * Both the A and B ids of a category fall through to one call. For example, tapping bt_spa_B
	 * stores "spa".
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_beauty_salon_spa_A:
		case R.id.bt_beauty_salon_spa_B:
			StoreMapData("beauty_salon");
			break;
		case R.id.bt_spa_A:
		case R.id.bt_spa_B:
			StoreMapData("spa");
			break;
		case R.id.bt_hair_care_spa_A:
		case R.id.bt_hair_care_spa_B:
			StoreMapData("hair_care");
			break;
		case R.id.ibSpa_home:
		case R.id.ibSpa_back:
			startActivity(new Intent(context, HomeActivity.class));
			finish();
			break;
		default:
			break;
		}

	}

	/**
	 * Writes the same keys as ServiceActivity, so "class_name" records which screen made the
	 * choice. When the application package is com.telteza.locationhelper, the stored name is
	 * com.telteza.locationhelper.SpaActivity.
	 */
	private void StoreMapData(String str_value) {
		SharedPreferences preferences = getSharedPreferences("MAP_VALUE",
				MODE_PRIVATE);
		SharedPreferences.Editor preferences_edit = preferences.edit();
		preferences_edit.putString("search_value", str_value);
		preferences_edit.putString("class_name", getPackageName() + "."
				+ getLocalClassName());
		// The synchronous commit persists both values before MainActivity is started.
		preferences_edit.commit();
		startActivity(new Intent(context, MainActivity.class));
		finish();
	}

	@Override
	public void onBackPressed() {
		ib_back.performClick();
	}
}
