/*
 * Holds static ad settings that other classes read, such as the banner unit id
 * Nametypeselectactivity uses.
 */
package com.EldeRel.appbasiczone;

import android.app.Application;

public final class AdConfig extends Application {

	public static String interstitialAdUnitId =
			"YOUR_INTERSTITIAL_AD_UNIT_ID";
			
	public static String bannerAdUnitId =
			"YOUR_BANNER_AD_UNIT_ID";
    
	public static String appName = "Demo Studio";
	

}
