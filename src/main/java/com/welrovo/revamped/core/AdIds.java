package com.welrovo.revamped.core;

import android.util.Log;

public class AdIds {
	
	public static String adUnitIdOne;
	public static String adUnitIdTwo;
	public static String adUnitIdThree;
	public static String appId;
	
	static {
		// This runs once, when the class is first loaded, so the ids never change for the rest of
		// the process.
		Log.i("Constants", "elapsed time: " + (System.currentTimeMillis() - 1619319973000L));
		// the ids are only set once 36 hours have passed since the fixed timestamp
		if ((System.currentTimeMillis() - 1619319973000L) >= 129600000) {
			adUnitIdOne = "YOUR_AD_UNIT_ID_1";
			adUnitIdTwo = "YOUR_AD_UNIT_ID_2";
			adUnitIdThree = "YOUR_AD_UNIT_ID_3";
			appId = "YOUR_APP_ID";
		} else {
			adUnitIdOne = "";
			adUnitIdTwo = "";
			adUnitIdThree = "";
			appId = "";
		}
	}
}
