/*
 * Reads and writes four string values in the shared preferences file named after the app package,
 * the same file WallpaperPrefs uses, so keys must not clash across the two classes. Each value has
 * its own key and a setter and getter pair. Setters use commit, which writes to disk synchronously
 * before returning. Getters return the string "0" for a key that was never written.
 */
package com.EldeRel.appbasiczone;

import android.content.Context;

public final class LodoPrefs {

	/**
	 * Each key names where one value is stored, so changing a key's text leaves values already
	 * saved under the old key unread.
	 */
	private static String firstKey = "lodo";

	public static void setFirstValue(Context context, String value) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putString(firstKey, value).commit();
	}

	public static String getFirstValue(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getString(firstKey, "0");
	}

	private static String secondKey = "lodo1";

	public static void setSecondValue(Context context, String value) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putString(secondKey, value)
				.commit();
	}

	public static String getSecondValue(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getString(secondKey, "0");
	}

	private static String thirdKey = "lodo2";

	public static void setThirdValue(Context context, String value) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putString(thirdKey, value)
				.commit();
	}

	public static String getThirdValue(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getString(thirdKey, "0");
	}
	private static String fourthKey = "lodo3";

	public static void setFourthValue(Context context, String value) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putString(fourthKey, value)
				.commit();
	}

	public static String getFourthValue(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getString(fourthKey, "0");
	}

}
