/*
 * Opens Fontselectionactivity, clicks the second row of its list through Robolectric's ListView
 * shadow, and reads back what was stored.
 */
package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The font list saves the picked font's file name and position, then closes. */
@RunWith(RobolectricTestRunner.class)
public class FontSelectionTest {

    @Test
    public void pickingAFontSavesItsNameAndPosition() {
        Fontselectionactivity screen = Robolectric.buildActivity(Fontselectionactivity.class).setup().get();
        ListView list = screen.findViewById(R.id.fontList);
        // Before any pick, the saved font is the default, which is also the first row.
        assertEquals("RAPSCALL.TTF", WallpaperPrefs.getFont(screen));
        assertEquals("RAPSCALL.TTF", list.getItemAtPosition(0));
        // At least two rows are needed for the click on position 1.
        assertTrue(list.getCount() > 1);

        shadowOf(list).performItemClick(1);
        assertEquals(list.getItemAtPosition(1), WallpaperPrefs.getFont(screen));
        // No getter for the position is used, so the raw preferences file named after the package
        // is read; -1 would mean the key was never written.
        SharedPreferences prefs = screen.getSharedPreferences(screen.getPackageName(), 0);
        assertEquals(1, prefs.getInt("fontposition", -1));
        assertTrue(screen.isFinishing());
    }
}
