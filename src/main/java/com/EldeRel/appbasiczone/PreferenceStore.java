/*
 * Stores four integer counters in the app's private SharedPreferences file, which is named after
 * the package name, with one static setter and getter per key. Every method opens that same file
 * from the given Context, so a value saved by a setter is read back by its matching getter, even
 * after the app restarts; the class itself keeps no values.
 */
package com.EldeRel.appbasiczone;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    /**
     * Key strings under which each counter is stored; renaming one leaves values saved under the
     * old key unreachable.
     */
    private static String rewardKey = "reward";
    private static String rewardgKey = "rewardg";

    private static String mitusplashKey= "mitusplash";
    private static String splashKey= "splash";

    //reward
    public static void setReward(Context context, int count) {
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);
        // commit() writes to storage synchronously, blocking the calling thread until the write
        // finishes.
        prefs.edit().putInt(rewardKey, count).commit();
    }

    public static int getReward(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);

        // Returns 0 when the key was never set, so an unset counter and a stored 0 look the same.
        return prefs.getInt(rewardKey, 0);
    }
    //rewardg
    public static void setRewardg(Context context, int count) {
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);
        // Same synchronous commit as setReward, under a separate key.
        prefs.edit().putInt(rewardgKey, count).commit();
    }

    public static int getRewardg(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);

        // Defaults to 0 like getReward.
        return prefs.getInt(rewardgKey, 0);
    }

    //mitusplash
    public static void setMitusplash(Context context, int count) {
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);
        prefs.edit().putInt(mitusplashKey, count).commit();
    }

    public static int getMitusplash(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);

        // Defaults to 0 until setMitusplash has been called.
        return prefs.getInt(mitusplashKey, 0);
    }

    //splash
    public static void setSplash(Context context, int count) {
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);
        prefs.edit().putInt(splashKey, count).commit();
    }

    public static int getSplash(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);

        // Defaults to 0 until setSplash has been called.
        return prefs.getInt(splashKey, 0);
    }
}
