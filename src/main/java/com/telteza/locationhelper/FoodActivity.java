/*
 * Lists food-related place categories as pairs of buttons and records the one tapped as the search
 * type for a map screen. onCreate inflates the layout, registers this activity as the listener for
 * every button through initialiseall, then gives each of the five flippers a flip transition.
 * onClick turns a pair into one search word and calls StoreMapData, which saves it with this
 * activity's full class name under MAP_VALUE, commits, starts MainActivity and finishes. Home,
 * back and the system back key all go to HomeActivity instead.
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

public class FoodActivity extends Activity implements OnClickListener{
	/**
	 * Each category has an A and a B button, and onClick gives both the same result.
	 */
	Button btCafeA, btCafeB, btFoodA, btFoodB, btRestaurantA,
			btRestaurantB, btMealDeliveryA, btMealDeliveryB,
			btMealTakeawayA, btMealTakeawayB;
	
	ImageButton ib_home, ib_back;
	
	Context context = this;
	
	private ViewAnimator viewAnimatorCafe, viewAnimatorFood,
			viewAnimatorRestaurant, viewAnimatorMealDelivery,
			viewAnimatorMealTakeaway;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike the emergency screen, no title-bar feature is requested and no ad is loaded, so
		// the default window decoration stays.
		setContentView(R.layout.activity_food);
		
		// Must follow setContentView, since findViewById needs the inflated activity_food layout;
		// a missing id would give null and make the listener call throw.
		initialiseall();
		
		viewAnimatorCafe = (ViewAnimator)findViewById(R.id.vf_cafe_food_flipper);
		// The five flippers all get the same LEFT_RIGHT direction and 500 argument, once, at
		// creation.
		AnimationFactory.flipTransition(viewAnimatorCafe,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorFood = (ViewAnimator)findViewById(R.id.vf_food_flipper);
		AnimationFactory.flipTransition(viewAnimatorFood,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorRestaurant = (ViewAnimator)findViewById(R.id.vf_restaurant_food_flipper);
		AnimationFactory.flipTransition(viewAnimatorRestaurant,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorMealDelivery = (ViewAnimator)findViewById(R.id.vf_meal_delivery_food_flipper);
		AnimationFactory.flipTransition(viewAnimatorMealDelivery,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
		viewAnimatorMealTakeaway = (ViewAnimator)findViewById(R.id.vf_meal_takeaway_food_flipper);
		AnimationFactory.flipTransition(viewAnimatorMealTakeaway,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500);
		
				
	}
	
	private void initialiseall()
	{
		btCafeA = (Button)findViewById(R.id.bt_cafe_food_A);
		btCafeB = (Button)findViewById(R.id.bt_cafe_food_B);
		btCafeA.setOnClickListener(this);
		btCafeB.setOnClickListener(this);
		
		btFoodA = (Button)findViewById(R.id.bt_food_A);
		btFoodB = (Button)findViewById(R.id.bt_food_B);
		btFoodA.setOnClickListener(this);
		btFoodB.setOnClickListener(this);
		
		btRestaurantA = (Button)findViewById(R.id.bt_restaurant_food_A);
		btRestaurantB = (Button)findViewById(R.id.bt_restaurant_food_B);
		btRestaurantA.setOnClickListener(this);
		btRestaurantB.setOnClickListener(this);
		
		btMealDeliveryA = (Button)findViewById(R.id.bt_meal_delivery_food_A);
		btMealDeliveryB = (Button)findViewById(R.id.bt_meal_delivery_food_B);
		btMealDeliveryA.setOnClickListener(this);
		btMealDeliveryB.setOnClickListener(this);
		
		btMealTakeawayA = (Button)findViewById(R.id.bt_meal_takeaway_food_A);
		btMealTakeawayB = (Button)findViewById(R.id.bt_meal_takeaway_food_B);
		btMealTakeawayA.setOnClickListener(this);
		btMealTakeawayB.setOnClickListener(this);
		
		ib_home = (ImageButton)findViewById(R.id.ibFood_home);
		ib_back = (ImageButton)findViewById(R.id.ibFood_back);
		
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
			// Back and home both open HomeActivity and finish, so back never pops to the previous
			// screen.
			case R.id.ibFood_back:
			case R.id.ibFood_home:
				startActivity(new Intent(context, HomeActivity.class));
				finish();
				break;
			
			// Each pair maps to one search word, stored exactly as written; for example, tapping
			// bt_meal_takeaway_food_A stores "meal_takeaway", underscore included.
			case R.id.bt_cafe_food_A:
			case R.id.bt_cafe_food_B:
				StoreMapData("cafe");
				break;
			case R.id.bt_food_A:
			case R.id.bt_food_B:
				StoreMapData("food");
				break;
			
			case R.id.bt_restaurant_food_A:
			case R.id.bt_restaurant_food_B:
				StoreMapData("restaurant");
				break;
			case R.id.bt_meal_delivery_food_A:
			case R.id.bt_meal_delivery_food_B:
				StoreMapData("meal_delivery");
				break;
			
			case R.id.bt_meal_takeaway_food_A:
			case R.id.bt_meal_takeaway_food_B:
				StoreMapData("meal_takeaway");
				break;
			
			
		}
	}
	
	// Saves the chosen place type and the calling activity, then opens the map
	private void StoreMapData(String str_value){
		
		// Same MAP_VALUE file and the same two keys that the emergency and holy place screens
		// write, so whichever screen saved last decides what is stored.
		SharedPreferences preferences = getSharedPreferences("MAP_VALUE", MODE_PRIVATE);
		SharedPreferences.Editor preferences_edit = preferences.edit();
		preferences_edit.putString("search_value", str_value);
		// For example, with package com.telteza.locationhelper this stores
		// "com.telteza.locationhelper.FoodActivity".
		preferences_edit.putString("class_name", getPackageName()+"."+getLocalClassName());
		// commit is synchronous, so the values are written before MainActivity starts.
		preferences_edit.commit();
		startActivity(new Intent(context, MainActivity.class));
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// Reuses the back button's click, so the system back key opens HomeActivity and finishes
		// this screen without the default back handling.
		ib_back.performClick();
	}

}
