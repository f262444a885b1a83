/*
 * Holds a permission name as a nested string constant.
 */
package com.telteza.locationhelper;

public final class Manifest {
	public static final class permission {
		public static final String MAPS_RECEIVE="enterprise.contacts.activity.permission.MAPS_RECEIVE";
	}
}
