/*
 * Drives the wallpaper settings screen and its ads. onCreate starts the StartApp SDK and loads an
 * AdMob interstitial. It also loads a native express ad; if that fails, a StartApp native ad is
 * drawn by nativeAdListener instead. onCreate then wires six buttons: four open other activities,
 * and two open slider dialogs that save text size and speed through WallpaperPrefs. onBackPressed
 * uses counters kept in PreferenceStore to pick which full-screen ad to show, then lets the
 * activity close. freeAppClick reports clicks on the native ad that nativeAdListener stored.
 */
package com.EldeRel.appbasiczone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class MyWallpaperSettings extends Activity {

	Button typeButton,styleButton,colorButton,enterNameButton,sizeButton,speedButton;
	TextView sizePercentageText,speedPercentageText;
	SeekBar sizeSeekBar,speedSeekBar;
	
	Context context = this;
	InterstitialAd interstitialAd;
	/**
	 * Back presses that find the interstitial loaded count up in the getRewardg counter. When it
	 * equals this limit the count resets to 0, so with 3 it runs 0, 1, 2, 3, 0.
	 */
	int interstitialLimit = 3;
	/**
	 * When no interstitial is loaded and the getReward counter equals this value, a rewarded video
	 * is requested instead of a plain StartApp ad. The counter rises only when a plain ad is
	 * received, so from 0 six received plain ads lead to the video.
	 */
	int rewardedVideoLimit = 6;
	int adLimit=3; 
	StartAppAd startAppAd = new StartAppAd(this);
	StartAppNativeAd nativeAd = new StartAppNativeAd(this); 
	
	  /**
	   * Set by nativeAdListener from the first native ad received and null until then;
	   * freeAppClick does nothing while it is null.
	   */
	  private NativeAdDetails nativeAdDetails = null;
	  private ImageView freeAppImage = null;
	  private TextView freeAppText = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The SDK is initialised here, before any StartApp ad in this class is loaded; the
		// StartAppAd and StartAppNativeAd fields were only constructed during field
		// initialisation.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		setContentView(R.layout.settings);
		
		StartAppAd.disableSplash();
		
		// Any exception while setting up the interstitial is swallowed, so the rest of the screen
		// still builds.
		try{
			AdRequest interRequest = new AdRequest.Builder().build();
			interstitialAd =new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.inter));
			interstitialAd.loadAd(interRequest);
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
				}
				@Override
				public void onAdFailedToLoad(int arg0) {
				}
			});
		}
		catch (Exception e) {
		}
		
		// Both views are final so the ad listener below can switch between them: the express ad
		// view on success, and the layout holding the StartApp fallback on failure.
		final NativeExpressAdView view = (NativeExpressAdView) findViewById(R.id.adView);
		final LinearLayout layout=(LinearLayout) findViewById(R.id.mm2);
		
	    freeAppImage = (ImageView) findViewById(R.id.imgFreeApp);
	    freeAppText = (TextView) findViewById(R.id.txtFreeApp);
	    	        
	    // The fallback text view is checked for null before use, here and in nativeAdListener.
	    if(freeAppText != null){
	      freeAppText.setText("Loading Native Ad...");
	    }
		
		AdRequest request = new AdRequest.Builder().build();
		view.loadAd(request);
		view.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				// fall back to the StartApp native ad when the express ad fails
				view.setVisibility(View.GONE);
				layout.setVisibility(View.VISIBLE);
				// Requests one native ad with its image downloaded automatically; nativeAdListener
				// receives the result.
				nativeAd.loadAd(new NativeAdPreferences()
			    .setAdsNumber(1)
			    .setAutoBitmapDownload(true)
			    .setPrimaryImageSize(6),
			    nativeAdListener);
				
				// Each failure raises the getMitusplash counter by one and a successful load
				// resets it to 0. onBackPressed also changes this counter.
				PreferenceStore.setMitusplash(context, PreferenceStore.getMitusplash(context) + 1);
			}
			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
			}
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				view.setVisibility(View.VISIBLE);
				layout.setVisibility(View.GONE);
				PreferenceStore.setMitusplash(context, 0);
			}
		});
		
		enterNameButton = (Button)findViewById(R.id.Btn_Enter_name);
		colorButton = (Button)findViewById(R.id.Btn_Color);
		sizeButton = (Button)findViewById(R.id.Btn_Name_Size);
		speedButton=(Button)findViewById(R.id.Btn_Namepeed);
		styleButton=(Button)findViewById(R.id.Btn_name_style);
		typeButton = (Button)findViewById(R.id.Btn_name_type);
		
		enterNameButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), EnterNameActivity.class);
				startActivity(i);
			}
		});
		
		colorButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), ColorPickerActivity.class);
				startActivity(i);
			}
		});
		
		styleButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i=new Intent(getApplicationContext(),Fontselectionactivity.class);
				startActivity(i);
			}
		});
		
		sizeButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The size dialog reuses the speedpopup layout without changing its title. The
				// slider starts at the saved text size, and the label reads as size over slider
				// maximum, for example 35 over the maximum when nothing is saved.
				final Dialog dialog = new Dialog(MyWallpaperSettings.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.speedpopup);
				sizePercentageText=(TextView)dialog.findViewById(R.id.txtPercentage);
				sizeSeekBar=(SeekBar) dialog.findViewById(R.id.brightbar);
				sizePercentageText.setText(WallpaperPrefs.getTextSize(context)+"/"+ sizeSeekBar.getMax());
				sizeSeekBar.setProgress(WallpaperPrefs.getTextSize(context));
				sizeSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					
					// Starts at the slider's value and holds the last one from onProgressChanged.
					// Only onStopTrackingTouch saves it, so nothing is written while dragging.
					int progress=sizeSeekBar.getProgress();
					
					@Override
					public void onStopTrackingTouch(SeekBar arg0) {
						sizePercentageText.setText(progress+"/"+sizeSeekBar.getMax());
						// Released values of 10 or less are saved as 15, others as they are.
						// Releasing at 8 saves 15 while the label still shows 8; releasing at 40
						// saves 40.
						if (progress<=10) {
							WallpaperPrefs.setTextSize(context, 15);
						}
						else {
							WallpaperPrefs.setTextSize(context, progress);
						}
					}
					
					@Override
					public void onStartTrackingTouch(SeekBar arg0) {
						
					}
					
					@Override
					public void onProgressChanged(SeekBar arg0, int newProgress, boolean arg2) {
						progress=newProgress;
					}
				});
				dialog.setCancelable(true);
				dialog.show();
			}
			
		});
		
		
		speedButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final Dialog dialog = new Dialog(MyWallpaperSettings.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.speedpopup);
				TextView titleText=(TextView) dialog.findViewById(R.id.textView1);
				// Same layout as the size dialog, retitled for speed.
				titleText.setText("Name Speed");
				speedPercentageText=(TextView)dialog.findViewById(R.id.txtPercentage);
				speedSeekBar=(SeekBar) dialog.findViewById(R.id.brightbar);
				// The slider runs at twice the stored speed, so the default 30 appears as 60.
				speedPercentageText.setText(WallpaperPrefs.getTextSpeed(context)*2+"/"+speedSeekBar.getMax());
				speedSeekBar.setProgress(WallpaperPrefs.getTextSpeed(context)*2);
				speedSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
					// Last slider value, saved only when the touch ends, as in the size dialog.
					int progress=speedSeekBar.getProgress();
					@Override
					public void onStopTrackingTouch(SeekBar arg0) {
						speedPercentageText.setText(progress+"/"+speedSeekBar.getMax());
						// Values of 10 or less store speed 5. Others store half the slider value
						// with integer division, so releasing at 45 stores 22 and the dialog later
						// reopens at 44.
						if (progress<=10) {
							WallpaperPrefs.setTextSpeed(context, 5);
						}
						else {
							WallpaperPrefs.setTextSpeed(context, (progress/2));
						}
					}
					
					@Override
					public void onStartTrackingTouch(SeekBar arg0) {
						
					}
					
					@Override
					public void onProgressChanged(SeekBar arg0, int newProgress, boolean arg2) {
						progress=newProgress;
					}
				});
				dialog.setCancelable(true);
				dialog.show();
			}
		});
		
		typeButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i=new Intent(getApplicationContext(),Nametypeselectactivity.class);
				startActivity(i);
			}
		});
		
	
	}

	@Override
	public void onBackPressed() {

		
		// A loaded interstitial is shown on every back press; the two branches differ only in how
		// they update the counters.
		if(interstitialAd.isLoaded()){
			
			// The limit must match exactly. At 3 the count resets to 0; otherwise it rises by one
			// and getMitusplash resets to 0.
			if (PreferenceStore.getRewardg(context) == interstitialLimit) {
				interstitialAd.show();
				PreferenceStore.setRewardg(context, 0);
			}
			else {
				interstitialAd.show();
				PreferenceStore.setMitusplash(context, 0);
				PreferenceStore.setRewardg(context, PreferenceStore.getRewardg(context)+1); 
			} 
		
		}
		else {
			
			// With no interstitial ready, a rewarded video is requested when the getReward counter
			// equals rewardedVideoLimit. The video is shown and the counter reset only once the
			// video ad is received.
			if(PreferenceStore.getReward(context) == rewardedVideoLimit){
				
				final StartAppAd rewardedAd = new StartAppAd(this);
				
				rewardedAd.setVideoListener(new com.startapp.android.publish.adsCommon.VideoListener() {
					
                	@Override
                	public void onVideoCompleted() {
                	}
                });
				
				rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                	
                	@Override
                	public void onReceiveAd(Ad arg0) {
                		rewardedAd.showAd();
                		PreferenceStore.setReward(context, 0);
                	}
                	
                	@Override
                	public void onFailedToReceiveAd(Ad arg0) {
                		
                	}
                
                });
			}
			else{
				
				// Otherwise the plain StartApp ad is loaded and shown when it arrives, raising
				// both counters; a failed load leaves them unchanged.
				startAppAd.loadAd(new AdEventListener() {

					@Override
					public void onReceiveAd(Ad arg0) {
						startAppAd.showAd();
						PreferenceStore.setReward(context, PreferenceStore.getReward(context) + 1); 
						PreferenceStore.setMitusplash(context, PreferenceStore.getMitusplash(context) + 1);
					}

					@Override
					public void onFailedToReceiveAd(Ad arg0) {
						
					}

				}); 
			}
		}	
		// Runs right after the ad requests start, without waiting for any ad callback.
		super.onBackPressed();
		
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	/**
	 * Handles the StartApp native ad requested when the express ad fails to load.
	 */
	AdEventListener nativeAdListener = new AdEventListener() {
		@Override
		public void onFailedToReceiveAd(Ad arg0) {
		    if(freeAppText!=null){
		    	freeAppText.setText("Error while loading Native Ad");
		    }
		}
		@Override
		public void onReceiveAd(Ad arg0) {
			ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
		    // An empty result keeps whatever nativeAdDetails held before. When an ad is present,
		    // an impression is sent and its image and title replace the loading text.
		    if(ads.size() > 0){
		    nativeAdDetails = ads.get(0);
		    }
		    if(nativeAdDetails!=null){                
		    nativeAdDetails.sendImpression(MyWallpaperSettings.this);

		    if(freeAppImage!=null && freeAppText!=null){
		            freeAppImage.setEnabled(true);
		            freeAppText.setEnabled(true);
		            freeAppImage.setImageBitmap(nativeAdDetails.getImageBitmap());
		            freeAppText.setText(nativeAdDetails.getTitle());      
			    }
		    }
		}
	};
	
	/**
	 * Reports a click on the native ad, but only after nativeAdListener has stored one.
	 */
	public void freeAppClick(View view){
		
	    if(nativeAdDetails!=null){                    
	    	nativeAdDetails.sendClick(this);
	    }
	}
	
}
