package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two name types are saved, and the banner's layout shows only once an ad loads. */
@RunWith(RobolectricTestRunner.class)
public class NameTypeTest {

    @Before
    public void setUp() {
        AdsReset.reset();
    }

    private static Nametypeselectactivity open() {
        Nametypeselectactivity screen = Robolectric.buildActivity(Nametypeselectactivity.class).setup().get();
        // The banner load's answer is posted to the main looper and is applied only once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void buttonsSaveTheirTypeAndClose() {
        Nametypeselectactivity screen = open();
        // Cube_One saves type 1 and Cube_Two saves type 2, and each click finishes its screen.
        screen.findViewById(R.id.Cube_One).performClick();
        assertEquals(1, WallpaperPrefs.getNameType(screen));
        assertTrue(screen.isFinishing());

        screen = open();
        screen.findViewById(R.id.Cube_Two).performClick();
        assertEquals(2, WallpaperPrefs.getNameType(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bannerLayoutShowsOnlyOnceAnAdLoads() {
        ViewGroup banner = open().findViewById(R.id.mainLayout);
        // The AdView sits first inside mainLayout. The layout stays GONE after a failed load and
        // turns VISIBLE once a load fills.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());

        AdRequest.setFillForTest(true);
        banner = open().findViewById(R.id.mainLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
