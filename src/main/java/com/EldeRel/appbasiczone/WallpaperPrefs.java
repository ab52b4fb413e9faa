/*
 * Keeps the wallpaper's display settings in the package-named shared preferences file that
 * LodoPrefs also uses. These are the name text, color, random flag, text size, speed, font and
 * name type, each under its own key. Each getter has a default it returns when nothing is saved,
 * and setters commit synchronously. MyWallpaperSettings writes size and speed here, and
 * Nametypeselectactivity writes the name type.
 */
package com.EldeRel.appbasiczone;

import android.content.Context;

public final class WallpaperPrefs {

	private static String nameKey = "name";

	public static void setName(Context context, String name) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putString(nameKey, name).commit();
	}

	public static String getName(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getString(nameKey, "NAME");
	}

	private static String colorKey = "color";

	public static void setColor(Context context, int color) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(colorKey, color).commit();
	}

	public static int getColor(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(colorKey, 0xff43ff02);
	}

	private static String randomKey = "randomornot";

	public static void setRandomOrNot(Context context, int random) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(randomKey, random).commit();
	}

	public static int getRandomOrNot(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(randomKey, 1);
	}

	private static String backgroundKey = "background";

	private static String textSizeKey = "textsize";

	public static void setTextSize(Context context, int size) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(textSizeKey, size).commit();
	}

	/**
	 * Defaults to 35. MyWallpaperSettings shows this value on its size slider and stores the
	 * released slider value, or 15 when that value is 10 or less.
	 */
	public static int getTextSize(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(textSizeKey, 35);
	}
 

	private static String textSpeedKey = "textspeed";

	public static void setTextSpeed(Context context, int speed) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(textSpeedKey, speed)
				.commit();
	}

	/**
	 * Defaults to 30. The settings slider shows twice this value, 60 by default, and saves half
	 * the released value rounded down, or 5 for values of 10 or less.
	 */
	public static int getTextSpeed(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(textSpeedKey, 30);
	}

	private static String fontKey = "font";

	public static void setFont(Context context, String font)
	{
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putString(fontKey, font)
				.commit();
	}

	public static String getFont(Context context)
	{
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getString(fontKey, "RAPSCALL.TTF");

	}
	private static String fontPositionKey = "fontposition";

	public static void setFontPosition(Context context, int position) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(fontPositionKey, position)
				.commit();
	}

	private static String nameTypeKey = "nametype";

	public static void setNameType(Context context, int type) {
		context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).edit().putInt(nameTypeKey, type)
				.commit();
	}

	/**
	 * Defaults to 2 when unset; Nametypeselectactivity stores 1 or 2.
	 */
	public static int getNameType(Context context) {
		return context.getSharedPreferences(context.getPackageName(),
				Context.MODE_PRIVATE).getInt(nameTypeKey, 2);
	}

	private static String totalKey = "total";

}
