/*
 * Drives the real ColorPicker inside a fully set-up ColorPickerActivity with single synthetic
 * touch events, then reads its colour back as HSV. Each test gets a fresh activity from setUp, and
 * saved colours and flags are read back through WallpaperPrefs.
 */
package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The wheel and the value ring set the colour that OK saves; Random saves the flag. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    private ActivityController<ColorPickerActivity> controller;
    private ColorPickerActivity screen;
    private ColorPicker picker;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(ColorPickerActivity.class).setup();
        screen = controller.get();
        picker = screen.findViewById(R.id.colorPicker);
    }

    /** Touches the picker at (dx, dy) from its centre, as fractions of its half width. */
    private void touch(float dx, float dy) {
        // Both axes are scaled by half the width, so dy is measured in the same pixels as dx. For
        // example, a 500 px wide picker gives half = 250, and touch(0.8f, 0) lands at x = 450 on
        // the centre row.
        float half = picker.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, with no move or up, so each call is one tap that the picker
        // must handle on its own.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                half + dx * half, picker.getHeight() / 2f + dy * half, 0));
    }

    private float[] hsv() {
        float[] hsv = new float[3];
        Color.colorToHSV(picker.getColor(), hsv);
        return hsv;
    }

    @Test
    public void okSavesTheTouchedColour() {
        // The left touch and then the right touch must together give a hue under 1 degree, a
        // saturation above 0.4 and a value near 0.5. The colour read before OK is what OK must
        // save.
        touch(-0.3f, 0);
        touch(0.8f, 0);
        int picked = picker.getColor();
        assertEquals(0, (int) hsv()[0]);
        assertTrue(hsv()[1] > 0.4f);
        assertEquals(0.5f, hsv()[2], 0.02f);

        screen.findViewById(R.id.button).performClick();
        assertEquals(picked, WallpaperPrefs.getColor(screen));
        assertEquals(0, WallpaperPrefs.getRandomOrNot(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void randomSavesTheFlagAndKeepsTheColour() {
        WallpaperPrefs.setRandomOrNot(screen, 0);
        touch(0.3f, 0);
        screen.findViewById(R.id.Btn_Random).performClick();
        assertEquals(1, WallpaperPrefs.getRandomOrNot(screen));
        // 0xff43ff02 is the getter's default (see PrefsTest), so Random leaves the saved colour
        // alone even though the touch changed the picker.
        assertEquals(0xff43ff02, WallpaperPrefs.getColor(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void touchMapping() {
        touch(0.3f, 0.1f);
        touch(0, 0);
        assertEquals(0f, hsv()[1], 0.01f);
        // A touch slightly right of centre near the top edge must give value 0, and one near the
        // bottom edge must give value 1. A far-left touch after that must leave the colour as it
        // was.
        touch(0.03f, -0.85f);
        assertEquals(0f, hsv()[2], 0.05f);
        touch(0.03f, 0.85f);
        assertEquals(1f, hsv()[2], 0.05f);
        int before = picker.getColor();
        touch(-0.85f, 0);
        assertEquals(before, picker.getColor());
    }

    /** Robolectric's default graphics draw no pixels, so the ring's own path is measured. */
    @Test
    public void ringsFollowANewSize() throws Exception {
        // Laying out at 1000 px first and then at 500 px checks that the ring's path is rebuilt
        // for the new size, not kept from the first layout.
        picker.layout(0, 0, 1000, 1000);
        picker.layout(0, 0, 500, 500);
        // huePath is private, so reflection reads it.
        java.lang.reflect.Field field = ColorPicker.class.getDeclaredField("huePath");
        field.setAccessible(true);
        RectF bounds = new RectF();
        ((Path) field.get(picker)).computeBounds(bounds, true);
        // For the 500 px square, the hue ring's box must run from x 30 to the centre at 250, and
        // from y 30 to 470, which is 500 minus 30.
        assertEquals(new RectF(30, 30, 250, 470), bounds);
    }

    @Test
    public void colourSurvivesSaveAndRestoreOfState() {
        touch(0.3f, 0.2f);
        int picked = picker.getColor();
        // recreate() saves the activity's state, destroys it and builds a new one, so the picker
        // must be looked up again in the new view tree.
        controller.recreate();
        picker = controller.get().findViewById(R.id.colorPicker);
        assertEquals(picked, picker.getColor());
    }
}
