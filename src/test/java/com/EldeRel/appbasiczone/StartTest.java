/*
 * Reads the launcher intent that the manifest declares from the package manager, starts whatever
 * activity it names with that intent, and walks the window's view tree for visible buttons. It
 * also checks that the application object is AdConfig. The printed list helps when the screen or
 * count assertion fails.
 */
package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The manifest's launcher intent opens the settings screen with its six buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentOpensSettingsWithSixButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(AdConfig.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The component's class name becomes a Class so that buildActivity can create that
        // activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        shadowOf(activity.getMainLooper()).idle();

        List<String> buttons = new ArrayList<String>();
        collectButtons(activity.getWindow().getDecorView(), buttons);
        // The list is printed before the assertions, so the output is there when they fail.
        System.out.println("Screen " + screen.getSimpleName() + " shows: " + buttons);
        assertEquals(MyWallpaperSettings.class, screen);
        assertEquals(6, buttons.size());
    }

    private static void collectButtons(View view, List<String> buttons) {
        // isShown() needs the view and all its ancestors visible and attached, so buttons inside
        // hidden layouts are not counted.
        if (view instanceof Button && view.isShown()) {
            buttons.add(((Button) view).getText().toString());
        }
        // Recurses depth first through every ViewGroup, including the decor view's own frames.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
