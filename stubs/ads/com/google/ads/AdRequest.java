/*
 * Stand-in for the ad service's request (legacy com.google.ads SDK), which cannot be had here.
 * It carries nothing.
 */
package com.google.ads;

public class AdRequest {
}
