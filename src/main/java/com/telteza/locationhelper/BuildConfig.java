package com.telteza.locationhelper;

/** Automatically generated class. Should not be modified by hand. */
public final class BuildConfig {

	public static final boolean DEBUG = true;
}
