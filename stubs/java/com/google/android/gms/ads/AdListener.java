/*
 * Stand-in for Google Mobile Ads' AdListener: the callback that an ad calls when it closes.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
