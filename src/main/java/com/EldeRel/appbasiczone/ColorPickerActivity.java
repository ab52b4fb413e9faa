/*
 * Lets the user pick a colour on the ColorPicker view and store it through WallpaperPrefs, or
 * choose random mode instead. On creation it also starts loading an interstitial ad, shows it as
 * soon as it loads, and falls back to a second ad SDK if loading fails.
 */
package com.EldeRel.appbasiczone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class ColorPickerActivity extends Activity {

	private ColorPicker colorPicker;
	private Button okButton, randomButton;
	private Context context = this;
	private StartAppAd startAppAd = new StartAppAd(this);

	InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.act_picker1);

		// Any exception during ad setup is swallowed so the buttons below still get wired.
		try {
			AdRequest adRequest = new AdRequest.Builder()
			 .build();

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.inter));
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int i) {
					// Fallback: the second SDK's ad is shown once it arrives; if it also fails,
					// nothing happens.
					startAppAd.loadAd(new AdEventListener() {
						@Override
						public void onReceiveAd(Ad arg0){
							startAppAd.showAd();
						}
						@Override
						public void onFailedToReceiveAd(Ad arg1){}
					});
				}
			});
		} catch (Exception e) {
		}

		colorPicker = (ColorPicker) findViewById(R.id.colorPicker);
		okButton    = (Button)      findViewById(R.id.button);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stores the picked colour and sets the random flag to 0 before closing the
				// screen.
				int color = colorPicker.getColor();
				WallpaperPrefs.setColor(context, color);
				WallpaperPrefs.setRandomOrNot(context, 0);
				finish();
			}
		});

		randomButton    = (Button)      findViewById(R.id.Btn_Random);
		randomButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Random sets the flag to 1 and leaves any stored colour as it was.
				WallpaperPrefs.setRandomOrNot(context, 1);
				finish();
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

}
