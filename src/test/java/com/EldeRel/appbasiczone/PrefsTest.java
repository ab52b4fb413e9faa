/*
 * Writes through every setter of WallpaperPrefs, LodoPrefs and PreferenceStore, then reads back
 * through the getters, all on the application context. Robolectric gives each test an empty
 * preferences store, so the first block sees only defaults. The key count then shows that all
 * three helpers share the one file named after the package.
 */
package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each getter gives its default until set, then the set value, in the package-named file. */
@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void gettersGiveDefaultsThenSetValues() {
        Context c = RuntimeEnvironment.getApplication();
        // The activity tests rely on these defaults, for example the colour that Random keeps and
        // the NAME that a refused name leaves.
        assertEquals("NAME", WallpaperPrefs.getName(c));
        assertEquals(0xff43ff02, WallpaperPrefs.getColor(c));
        assertEquals(1, WallpaperPrefs.getRandomOrNot(c));
        assertEquals(35, WallpaperPrefs.getTextSize(c));
        assertEquals(30, WallpaperPrefs.getTextSpeed(c));
        assertEquals("RAPSCALL.TTF", WallpaperPrefs.getFont(c));
        assertEquals(2, WallpaperPrefs.getNameType(c));
        assertEquals("0", LodoPrefs.getFirstValue(c));
        assertEquals("0", LodoPrefs.getSecondValue(c));
        assertEquals("0", LodoPrefs.getThirdValue(c));
        assertEquals("0", LodoPrefs.getFourthValue(c));
        assertEquals(0, PreferenceStore.getReward(c));
        assertEquals(0, PreferenceStore.getRewardg(c));
        assertEquals(0, PreferenceStore.getMitusplash(c));
        assertEquals(0, PreferenceStore.getSplash(c));

        WallpaperPrefs.setName(c, "Ann");
        WallpaperPrefs.setColor(c, 0xff112233);
        WallpaperPrefs.setRandomOrNot(c, 0);
        WallpaperPrefs.setTextSize(c, 40);
        WallpaperPrefs.setTextSpeed(c, 12);
        WallpaperPrefs.setFont(c, "DejaVuSans.ttf");
        // Font position has no getter here, so it is checked later straight from the file.
        WallpaperPrefs.setFontPosition(c, 1);
        WallpaperPrefs.setNameType(c, 1);
        LodoPrefs.setFirstValue(c, "a");
        LodoPrefs.setSecondValue(c, "b");
        LodoPrefs.setThirdValue(c, "c");
        LodoPrefs.setFourthValue(c, "d");
        PreferenceStore.setReward(c, 4);
        PreferenceStore.setRewardg(c, 2);
        PreferenceStore.setMitusplash(c, 7);
        PreferenceStore.setSplash(c, 9);

        SharedPreferences file = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
        // 8 WallpaperPrefs keys, 4 LodoPrefs keys and 4 PreferenceStore keys make 16. A shared
        // key, or a value written to another file, would change the count.
        assertEquals(16, file.getAll().size());
        assertEquals("Ann", WallpaperPrefs.getName(c));
        assertEquals(0xff112233, WallpaperPrefs.getColor(c));
        assertEquals(0, WallpaperPrefs.getRandomOrNot(c));
        assertEquals(40, WallpaperPrefs.getTextSize(c));
        assertEquals(12, WallpaperPrefs.getTextSpeed(c));
        assertEquals("DejaVuSans.ttf", WallpaperPrefs.getFont(c));
        assertEquals(1, file.getInt("fontposition", -1));
        assertEquals(1, WallpaperPrefs.getNameType(c));
        assertEquals("a", LodoPrefs.getFirstValue(c));
        assertEquals("b", LodoPrefs.getSecondValue(c));
        assertEquals("c", LodoPrefs.getThirdValue(c));
        assertEquals("d", LodoPrefs.getFourthValue(c));
        assertEquals(4, PreferenceStore.getReward(c));
        assertEquals(2, PreferenceStore.getRewardg(c));
        assertEquals(7, PreferenceStore.getMitusplash(c));
        assertEquals(9, PreferenceStore.getSplash(c));
    }
}
