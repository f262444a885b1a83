/*
 * Shows eight shop categories, each with two buttons and a ViewAnimator, and turns a button press
 * into a stored search request for another screen. onCreate inflates the layout, makes this
 * activity the one click listener for every button, then hands each flipper to AnimationFactory.
 * onClick maps the pressed view id to a category keyword and passes it to StoreMapData.
 * StoreMapData saves that keyword and this activity's qualified name in shared preferences, opens
 * MainActivity and finishes. Home, back and the system back key all lead to HomeActivity.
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

public class AccessoriesActivity extends Activity implements View.OnClickListener {
	ImageButton ib_home, ib_back;
	/**
	 * Holds this activity so the Intents built in onClick and StoreMapData can use it as their
	 * Context.
	 */
	Context context = this;
	Button btJewelryStoreA,btJewelryStoreB;
	Button btHardwareStoreA,btHardwareStoreB;
	Button btHomeGoodsStoreA,btHomeGoodsStoreB;
	Button btFurnitureStoreA,btFurnitureStoreB;
	Button btShoeStoreA,btShoeStoreB;
	Button btBicycleStoreA,btBicycleStoreB;
	Button btClothingStoreA,btClothingStoreB;
	Button btElectronicsStoreA,btElectronicsStoreB;

	/**
	 * These are assigned only in onCreate, and nothing else in this class reads them afterwards.
	 */
	private ViewAnimator viewAnimatorJewelryStore,viewAnimatorHardwareStore,viewAnimatorHomeGoodsStore,
	viewAnimatorFurnitureStore,viewAnimatorShoeStore,viewAnimatorBicycleStore,viewAnimatorClothingStore,
	viewAnimatorElectronicsStore;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initialiseall and the findViewById calls below;
		// otherwise each lookup returns null and the first setOnClickListener call throws
		// NullPointerException.
		setContentView(R.layout.activity_accessories);

		initialiseall();
		viewAnimatorJewelryStore = (ViewAnimator) findViewById(R.id.vf_jewelry_store_Accessories_flipper);
		// Each of the eight flippers gets this same call with LEFT_RIGHT and 500L. A flipper id
		// absent from the layout would pass null here.
		AnimationFactory
		.flipTransition(viewAnimatorJewelryStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorHardwareStore = (ViewAnimator) findViewById(R.id.vf_hardware_store_Accessories_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorHardwareStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorHomeGoodsStore = (ViewAnimator) findViewById(R.id.vf_home_goods_store_Accessories_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorHomeGoodsStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorFurnitureStore = (ViewAnimator) findViewById(R.id.vf_furniture_store_Accessories_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorFurnitureStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorShoeStore = (ViewAnimator) findViewById(R.id.vf_shoe_store_Accessories_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorShoeStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorBicycleStore = (ViewAnimator) findViewById(R.id.vf_bicycle_store_Accessories_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorBicycleStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorClothingStore = (ViewAnimator) findViewById(R.id.vf_clothing_store_Accessories_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorClothingStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
		
		
		viewAnimatorElectronicsStore = (ViewAnimator) findViewById(R.id.vf_electronics_store_Accessories_flipper);
		AnimationFactory
		.flipTransition(viewAnimatorElectronicsStore,
				AnimationFactory.FlipDirection.LEFT_RIGHT, 500L);
	}

	/**
	 * Finds both buttons of every category plus the home and back image buttons, and registers
	 * this activity as the listener of each. That makes 8 × 2 + 2 = 18 views. ib_back must be
	 * assigned here for onBackPressed to work.
	 */
	private void initialiseall() {
		btJewelryStoreA = (Button) findViewById(R.id.bt_jewelry_store_Accessories_A);
		btJewelryStoreB = (Button) findViewById(R.id.bt_jewelry_store_Accessories_B);
		btJewelryStoreA.setOnClickListener(this);
		btJewelryStoreB.setOnClickListener(this);

		
		btHardwareStoreA = (Button) findViewById(R.id.bt_hardware_store_Accessories_A);
		btHardwareStoreB = (Button) findViewById(R.id.bt_hardware_store_Accessories_B);
		btHardwareStoreA.setOnClickListener(this);
		btHardwareStoreB.setOnClickListener(this);

		
		btHomeGoodsStoreA = (Button) findViewById(R.id.bt_home_goods_store_Accessories_A);
		btHomeGoodsStoreB = (Button) findViewById(R.id.bt_home_goods_store_Accessories_B);
		btHomeGoodsStoreA.setOnClickListener(this);
		btHomeGoodsStoreB.setOnClickListener(this);

		
		btFurnitureStoreA = (Button) findViewById(R.id.bt_furniture_store_Accessories_A);
		btFurnitureStoreB = (Button) findViewById(R.id.bt_furniture_store_Accessories_B);
		btFurnitureStoreA.setOnClickListener(this);
		btFurnitureStoreB.setOnClickListener(this);

		
		btShoeStoreA = (Button) findViewById(R.id.bt_shoe_store_Accessories_A);
		btShoeStoreB = (Button) findViewById(R.id.bt_shoe_store_Accessories_B);
		btShoeStoreA.setOnClickListener(this);
		btShoeStoreB.setOnClickListener(this);

		
		btBicycleStoreA = (Button) findViewById(R.id.bt_bicycle_store_Accessories_A);
		btBicycleStoreB = (Button) findViewById(R.id.bt_bicycle_store_Accessories_B);
		btBicycleStoreA.setOnClickListener(this);
		btBicycleStoreB.setOnClickListener(this);

		
		btClothingStoreA = (Button) findViewById(R.id.bt_clothing_store_Accessories_A);
		btClothingStoreB = (Button) findViewById(R.id.bt_clothing_store_Accessories_B);
		btClothingStoreA.setOnClickListener(this);
		btClothingStoreB.setOnClickListener(this);

		
		btElectronicsStoreA = (Button) findViewById(R.id.bt_electronics_store_Accessories_A);
		btElectronicsStoreB = (Button) findViewById(R.id.bt_electronics_store_Accessories_B);
		btElectronicsStoreA.setOnClickListener(this);
		btElectronicsStoreB.setOnClickListener(this);
		    
		
		ib_home = (ImageButton) findViewById(R.id.ibAccessories_home);
		ib_back = (ImageButton) findViewById(R.id.ibAccessories_back);
		ib_home.setOnClickListener(this);
		ib_back.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// One listener serves all eighteen views, so the branch is chosen by the clicked view's
		// id.
		switch (v.getId()) {
		
		// Back and home share one branch. Both open HomeActivity and finish this screen, so
		// neither returns to whatever screen opened it.
		case R.id.ibAccessories_back:
		case R.id.ibAccessories_home:
			startActivity(new Intent(context, HomeActivity.class));
			finish();
			break;
			

			
		// The A and B buttons of a category fall through to the same keyword, so which one of the
		// pair was pressed is not recorded. For example, either jewelry button stores
		// "jewelry_store".
		case R.id.bt_jewelry_store_Accessories_A:
		case R.id.bt_jewelry_store_Accessories_B:
			StoreMapData("jewelry_store");
			break;
			
			
		case R.id.bt_hardware_store_Accessories_A:
		case R.id.bt_hardware_store_Accessories_B:
			StoreMapData("hardware_store");
			break;
			
			
			
		case R.id.bt_home_goods_store_Accessories_A:
		case R.id.bt_home_goods_store_Accessories_B:
			StoreMapData("home_goods_store");
			break;
			
			
			
		case R.id.bt_furniture_store_Accessories_A:
		case R.id.bt_furniture_store_Accessories_B:
			StoreMapData("furniture_store");
			break;

			
			
		case R.id.bt_shoe_store_Accessories_A:
		case R.id.bt_shoe_store_Accessories_B:
			StoreMapData("shoe_store");
			break;
			
			
		case R.id.bt_bicycle_store_Accessories_A:
		case R.id.bt_bicycle_store_Accessories_B:
			StoreMapData("bicycle_store");
			break;
			
			
			
		case R.id.bt_clothing_store_Accessories_A:
		case R.id.bt_clothing_store_Accessories_B:
			StoreMapData("clothing_store");
			break;
			

			
		case R.id.bt_electronics_store_Accessories_A:
		case R.id.bt_electronics_store_Accessories_B:
			StoreMapData("electronics_store");
			break;	
			
	
		// Reached only for ids not listed above; every view registered in initialiseall has its
		// own case.
		default:
			break;
		
		

		}

	}
	/**
	 * Each call overwrites both "search_value" and "class_name", so only the latest choice is
	 * kept.
	 */
	private void StoreMapData( String str_value) {
		  SharedPreferences preferences;
		  SharedPreferences.Editor preferences_edit;
		  // "MAP_VALUE" and the two keys must match whatever reads them.
		  preferences = getSharedPreferences("MAP_VALUE", MODE_PRIVATE);
		  preferences_edit = preferences.edit();
		  preferences_edit.putString("search_value", str_value);
		  // getLocalClassName is relative to the application package. With that package set to
		  // com.telteza.locationhelper, this yields "com.telteza.locationhelper.AccessoriesActivity".
		  preferences_edit.putString("class_name",
		    getPackageName()+"."+getLocalClassName());
		  // commit writes synchronously, and the write is done before MainActivity starts. Its
		  // boolean result is ignored, so MainActivity opens even if the write failed.
		  preferences_edit.commit();
		  startActivity(new Intent(context, MainActivity.class));
		  // Finishing here means pressing back in MainActivity does not return to this screen.
		  finish();
		 }

	@Override
	public void onBackPressed() {
		// The system back key reuses the back button's click path, so it goes to HomeActivity
		// instead of the default behaviour. It depends on ib_back having been set in
		// initialiseall.
		ib_back.performClick();
		
		
	}
}
