/*
 * Checks the nine category screens under Robolectric. The first test clicks every Button in each
 * screen's view tree, with the stored values cleared before each click. Each click must open
 * MainActivity, finish the screen, and store the screen's class name and a place type. Buttons
 * whose ids differ only in their last two characters are the two faces of one choice and must
 * store the same type, while different choices store different types. The second test checks that
 * the home button, the back button and the back key each open HomeActivity.
 */
package com.telteza.locationhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telteza.showpolicestation.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

	/** Each screen, its home and back buttons, and one of its buttons with the type it stores. */
	static final Object[][] SCREENS = {
			{ EmergencyActivity.class, R.id.ibEmergrncy_home, R.id.ibEmergrncy_back, R.id.bt_police_emergency_B, "police" },
			{ LocationActivity.class, R.id.ibLocation_home, R.id.ibLocation_back, R.id.bt_travel_agency_location_B, "travel_agency" },
			{ PlaceActivity.class, R.id.ibPlace_home, R.id.ibPlace_back, R.id.bt_parking_place_A, "parking_place" },
			{ FoodActivity.class, R.id.ibFood_home, R.id.ibFood_back, R.id.bt_meal_takeaway_food_B, "meal_takeaway" },
			{ AccessoriesActivity.class, R.id.ibAccessories_home, R.id.ibAccessories_back, R.id.bt_shoe_store_Accessories_A, "shoe_store" },
			{ ServiceActivity.class, R.id.ibService_home, R.id.ibService_back, R.id.bt_car_wash_service_B, "car_wash" },
			{ HolyplaceActivity.class, R.id.ibHolyplace_home, R.id.ibHolyplace_back, R.id.bt_hindu_temple_holyplace_A, "hindu_temple" },
			{ CommunityActivity.class, R.id.ibCommunity_home, R.id.ibCommunity_back, R.id.bt_plumber_Community_B, "plumber" },
			{ SpaActivity.class, R.id.ibSpa_home, R.id.ibSpa_back, R.id.bt_hair_care_spa_A, "hair_care" } };

	@SuppressWarnings("unchecked")
	static Activity open(Object[] screen) {
		// setupActivity takes the activity through create, start and resume, so its layout is in
		// place before any lookup.
		return Robolectric.setupActivity((Class<? extends Activity>) screen[0]);
	}

	/**
	 * Collects Buttons in depth-first layout order. A Button is a TextView and not a ViewGroup, so
	 * nothing inside a Button is searched.
	 */
	static void buttons(View view, List<Button> found) {
		if (view instanceof Button) {
			found.add((Button) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				buttons(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	@Test
	public void everyButtonStoresItsTypeAndOpensTheMap() {
		for (Object[] screen : SCREENS) {
			Activity activity = open(screen);
			SharedPreferences preferences = activity.getSharedPreferences("MAP_VALUE", Activity.MODE_PRIVATE);
			List<Button> found = new ArrayList<Button>();
			buttons(activity.getWindow().getDecorView(), found);
			Map<String, String> types = new HashMap<String, String>();
			for (Button button : found) {
				// Every collected Button needs an id: getResourceEntryName throws for a view with
				// no id.
				String name = activity.getResources().getResourceEntryName(button.getId());
				// Clearing first means the stored values come from this click alone. commit writes
				// them at once.
				preferences.edit().clear().commit();
				// Drops any earlier intent so that getNextStartedActivity returns the one from
				// this click.
				shadowOf(activity).clearNextStartedActivities();
				button.performClick();
				Intent started = shadowOf(activity).getNextStartedActivity();
				assertNotNull(name + " opens the map", started);
				assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
				assertTrue(activity.isFinishing());
				assertEquals(((Class<?>) screen[0]).getName(), preferences.getString("class_name", null));
				String type = preferences.getString("search_value", null);
				// The two-character suffix is _A or _B: bt_police_emergency_B gives the key
				// bt_police_emergency_.
				String pair = name.substring(0, name.length() - 2);
				if (types.containsKey(pair)) {
					assertEquals(name + " stores what its other face stores", types.get(pair), type);
				} else {
					// The types map is per screen, so two screens may store the same type, but two
					// choices on one screen may not.
					assertTrue(name + " stores a type of its own", !types.containsValue(type));
					types.put(pair, type);
				}
			}
			// Pins one real type string per screen, since the loop only compares buttons with each
			// other.
			activity.findViewById((Integer) screen[3]).performClick();
			assertEquals(screen[4], preferences.getString("search_value", null));
		}
	}

	@Test
	public void homeButtonBackButtonAndBackKeyOpenHome() {
		for (Object[] screen : SCREENS) {
			// way 0 clicks the home button (screen[1]), way 1 the back button (screen[2]), and way
			// 2 presses the back key.
			for (int way = 0; way < 3; way++) {
				// A fresh activity for each way, because each way finishes the screen.
				Activity activity = open(screen);
				if (way == 2) {
					activity.onBackPressed();
				} else {
					activity.findViewById((Integer) screen[1 + way]).performClick();
				}
				Intent started = shadowOf(activity).getNextStartedActivity();
				assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
				assertTrue(activity.isFinishing());
			}
		}
	}
}
