/*
 * Stand-in for the ad service's banner view (legacy com.google.ads SDK), which cannot be had
 * here. It is a plain empty View and loads nothing; the app's code places it as it would the
 * real banner.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * The size and unit id are ignored here; the SDK's view uses both.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Loads nothing: there is no ad service. */
	public void loadAd(AdRequest request) {
	}
}
