package com.EldeRel.appbasiczone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The slider dialogs, back from settings and the native-ad fallback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The latest screen, which the helpers act on; each start() replaces it.
     */
    private MyWallpaperSettings settings;

    @Before
    public void setUp() {
        AdsReset.reset();
    }

    private MyWallpaperSettings start() {
        settings = Robolectric.buildActivity(MyWallpaperSettings.class).setup().get();
        idle();
        return settings;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the button, lets the main looper run and returns the most recently shown dialog.
     */
    private Dialog openDialog(int buttonId) {
        settings.findViewById(buttonId).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Drags the thumb of the dialog's real SeekBar to value and lets go. */
    private static void slide(Dialog dialog, int value) {
        SeekBar bar = dialog.findViewById(R.id.brightbar);
        long now = SystemClock.uptimeMillis();
        // The thumb goes down at its current place, then moves and lifts at the target, so the
        // SeekBar reports a user change as it would for a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                x(bar, bar.getProgress()), 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x(bar, value), 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x(bar, value), 5, 0));
    }

    private static float x(SeekBar bar, int value) {
        // The track width without padding is scaled by value over max. For example, width 200 with
        // 20 px padding on each side gives 160, and value 10 of max 100 lands at 20 + 16 = 36.
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        return bar.getPaddingLeft() + width * value / (float) bar.getMax();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        start();
        int[] buttons = {R.id.Btn_Enter_name, R.id.Btn_Color, R.id.Btn_name_style, R.id.Btn_name_type};
        Class<?>[] screens = {EnterNameActivity.class, ColorPickerActivity.class,
                Fontselectionactivity.class, Nametypeselectactivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity pops the started intents in order, so each click is matched
            // with its own screen.
            settings.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void sizeDialogShowsTheSliderAndSavesFifteenUpToTen() {
        start();
        Dialog dialog = openDialog(R.id.Btn_Name_Size);
        assertEquals("Name Size", text(dialog, R.id.textView1));
        // The slider starts at 35, the default text size.
        assertEquals("35/100", text(dialog, R.id.txtPercentage));
        slide(dialog, 10);
        assertEquals("10/100", text(dialog, R.id.txtPercentage));
        // The label follows the slider, but a value of 10 is saved as 15, while 11 is saved as is.
        assertEquals(15, WallpaperPrefs.getTextSize(settings));
        slide(dialog, 11);
        assertEquals(11, WallpaperPrefs.getTextSize(settings));

        dialog = openDialog(R.id.Btn_Name_Size);
        slide(dialog, 11);
        assertEquals("11/100", text(dialog, R.id.txtPercentage));
        assertEquals(11, WallpaperPrefs.getTextSize(settings));
    }

    @Test
    public void speedDialogIsRetitledAndSavesFiveUpToTenElseHalf() {
        start();
        Dialog dialog = openDialog(R.id.Btn_Namepeed);
        assertEquals("Name Speed", text(dialog, R.id.textView1));
        // The speed slider shows twice the saved speed, so the default 30 appears as 60.
        assertEquals("60/100", text(dialog, R.id.txtPercentage));
        slide(dialog, 10);
        // 10 is saved as 5, and 41 is saved as 41 / 2 = 20 by integer division.
        assertEquals(5, WallpaperPrefs.getTextSpeed(settings));
        slide(dialog, 41);
        assertEquals("41/100", text(dialog, R.id.txtPercentage));
        assertEquals(20, WallpaperPrefs.getTextSpeed(settings));

        dialog = openDialog(R.id.Btn_Namepeed);
        // Reopened, the slider shows 2 × 20 = 40, so sliding to 40 changes nothing that is saved.
        assertEquals("40/100", text(dialog, R.id.txtPercentage));
        slide(dialog, 40);
        assertEquals("40/100", text(dialog, R.id.txtPercentage));
        assertEquals(20, WallpaperPrefs.getTextSpeed(settings));
    }

    @Test
    public void backShowsALoadedInterstitialAndCyclesRewardg() {
        // Back with a loaded interstitial shows it, takes rewardg from 2 to 3, sets mitusplash
        // from 4 to 0 and finishes.
        AdRequest.setFillForTest(true);
        PreferenceStore.setMitusplash(start(), 4);
        PreferenceStore.setRewardg(settings, 2);
        settings.onBackPressed();
        assertEquals(1, InterstitialAd.shows);
        assertEquals(3, PreferenceStore.getRewardg(settings));
        assertEquals(0, PreferenceStore.getMitusplash(settings));
        assertTrue(settings.isFinishing());

        // On a new screen, rewardg goes from 3 back to 0, and the interstitial is shown again.
        start().onBackPressed();
        assertEquals(2, InterstitialAd.shows);
        assertEquals(0, PreferenceStore.getRewardg(settings));
    }

    @Test
    public void backWithoutInterstitialCountsStartAppAdsOnlyWhenOneArrives() {
        start().onBackPressed();
        idle();
        assertTrue(settings.isFinishing());
        // Without any fill, back still finishes, and neither the reward nor the StartApp show
        // count moves.
        assertEquals(0, PreferenceStore.getReward(settings));
        assertEquals(0, StartAppAd.shows);

        StartAppAd.setFillForTest(true);
        // Mitusplash is read after start(), because the failed express load during start already
        // changes it.
        int mitusplash = PreferenceStore.getMitusplash(start());
        settings.onBackPressed();
        idle();
        assertEquals(1, StartAppAd.shows);
        // When a StartApp ad arrives, the reward and mitusplash each rise by one.
        assertEquals(1, PreferenceStore.getReward(settings));
        assertEquals(mitusplash + 1, PreferenceStore.getMitusplash(settings));
    }

    @Test
    public void rewardSixLoadsTheRewardedVideoAndResetsOnlyWhenItArrives() {
        PreferenceStore.setReward(start(), 6);
        settings.onBackPressed();
        idle();
        // A reward of 6 stays 6 while no ad arrives.
        assertEquals(6, PreferenceStore.getReward(settings));

        StartAppAd.setFillForTest(true);
        int mitusplash = PreferenceStore.getMitusplash(start());
        settings.onBackPressed();
        idle();
        assertEquals(1, StartAppAd.shows);
        // When the ad arrives, the reward resets to 0 and mitusplash is not raised, unlike on the
        // ordinary path.
        assertEquals(0, PreferenceStore.getReward(settings));
        assertEquals(mitusplash, PreferenceStore.getMitusplash(settings));
    }

    @Test
    public void failedExpressAdFallsBackToTheStartAppNativeAd() {
        start();
        View express = settings.findViewById(R.id.adView);
        View fallback = settings.findViewById(R.id.mm2);
        TextView title = settings.findViewById(R.id.txtFreeApp);
        // With no fill, the express ad view is hidden, the fallback shows an error title, and
        // mitusplash is 1.
        assertEquals(View.GONE, express.getVisibility());
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertEquals(1, PreferenceStore.getMitusplash(settings));
        assertEquals("Error while loading Native Ad", title.getText().toString());

        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        NativeAdDetails ad = new NativeAdDetails("Free game", image);
        // A queued native ad fills the fallback's title and image on the next screen. Displaying
        // it counts one impression, and a click on the fallback counts one click.
        StartAppNativeAd.setAdForTest(ad);
        start();
        title = settings.findViewById(R.id.txtFreeApp);
        ImageView picture = settings.findViewById(R.id.imgFreeApp);
        assertEquals("Free game", title.getText().toString());
        assertSame(image, ((BitmapDrawable) picture.getDrawable()).getBitmap());
        assertEquals(1, ad.impressions);
        settings.findViewById(R.id.mm2).performClick();
        assertEquals(1, ad.clicks);
    }

    @Test
    public void loadedExpressAdShowsAndResetsMitusplash() {
        AdRequest.setFillForTest(true);
        // Mitusplash is set on one screen; then a second screen's filled express load must reset
        // it to 0.
        PreferenceStore.setMitusplash(start(), 3);
        start();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.mm2).getVisibility());
        assertEquals(0, PreferenceStore.getMitusplash(settings));
    }
}
