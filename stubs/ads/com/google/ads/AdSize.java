/*
 * Stand-in for the ad service's banner size (legacy com.google.ads SDK), which cannot be had
 * here. Only the size the app asks for exists.
 */
package com.google.ads;

public class AdSize {

	/**
	 * Has no width or height, unlike the SDK's 320 by 50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
}
