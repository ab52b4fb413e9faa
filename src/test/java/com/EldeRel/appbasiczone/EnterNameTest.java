/*
 * Checks EnterNameActivity through its OK button; each helper call builds a fresh activity, types
 * into Edt_Name and clicks. Preferences persist across those activities within one test, which
 * lets a second screen show the saved name as its hint.
 */
package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The name is saved trimmed, a blank one is refused, the saved one is the hint. */
@RunWith(RobolectricTestRunner.class)
public class EnterNameTest {

    private EnterNameActivity type(String name) {
        EnterNameActivity screen = Robolectric.buildActivity(EnterNameActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.Edt_Name)).setText(name);
        screen.findViewById(R.id.Btn_Ok).performClick();
        return screen;
    }

    @Test
    public void typedNameIsSavedTrimmedAndShownAsTheHint() {
        EnterNameActivity screen = type("  Ann Lee  ");
        assertEquals("Ann Lee", WallpaperPrefs.getName(screen));
        assertTrue(screen.isFinishing());

        // A new screen reads the saved name when it is created; the hint, not the text, must show
        // it.
        screen = Robolectric.buildActivity(EnterNameActivity.class).setup().get();
        assertEquals("Ann Lee", ((EditText) screen.findViewById(R.id.Edt_Name)).getHint().toString());
    }

    @Test
    public void blankOrAllSpaceNameIsRefused() {
        for (String name : new String[] {"", "   "}) {
            EnterNameActivity screen = type(name);
            assertEquals("Please Enter name", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            // NAME is the getter's default, so a refused name writes nothing, for the empty case
            // and the all-space case alike.
            assertEquals("NAME", WallpaperPrefs.getName(screen));
        }
    }
}
