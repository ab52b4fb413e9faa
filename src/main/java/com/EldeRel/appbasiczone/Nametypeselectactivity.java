/*
 * Lets the user pick one of two name types: each image button saves its number, 1 or 2, through
 * WallpaperPrefs.setNameType and closes the screen. A smart banner is built in code with
 * AdConfig.bannerAdUnitId, added to mainLayout and loaded. Any exception during that setup is
 * swallowed, so the buttons are still wired.
 */
package com.EldeRel.appbasiczone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Nametypeselectactivity extends Activity {
	
	ImageButton cubeOneButton,cubeTwoButton;

	Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.namestyle);
		
		try{
			final AdView view =new AdView(this);
			view.setAdSize(AdSize.SMART_BANNER);
			view.setAdUnitId(AdConfig.bannerAdUnitId);
			final RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
			mainLayout.addView(view);
			final AdRequest adRequest = new AdRequest.Builder().build();
			// mainLayout is made visible once a banner loads. The listener is attached before
			// loadAd so it receives the result.
			view.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					mainLayout.setVisibility(View.VISIBLE);
				}
			});
			view.loadAd(adRequest);
		}
		catch (Exception e) {
		}
		
		cubeOneButton=(ImageButton)findViewById(R.id.Cube_One);
		cubeTwoButton=(ImageButton)findViewById(R.id.Cube_Two);
		
		cubeOneButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Until either button has been pressed, WallpaperPrefs.getNameType returns 2.
				WallpaperPrefs.setNameType(context, 1);
				finish();
				
			}
		});
		
		cubeTwoButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				WallpaperPrefs.setNameType(context, 2);
				finish();
				
			}
		});
	}


	@Override
	protected void onRestart() {
		super.onRestart();
    
	}

	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		
	}
}
