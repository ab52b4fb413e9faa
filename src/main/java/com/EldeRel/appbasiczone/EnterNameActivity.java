/*
 * Lets the user type a name that is stored through WallpaperPrefs, with the stored name shown as
 * the field's hint. It loads and shows an interstitial ad the same way as the colour picker
 * screen, with the same fallback to a second ad SDK when the first fails.
 */
package com.EldeRel.appbasiczone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class EnterNameActivity extends Activity {

    EditText nameField;
    InterstitialAd interstitialAd;
    Button okButton;
    Context context = this;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.entername);

        // Ad setup errors are caught and ignored so the name field and button are still set up.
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
                        // The ad is shown the moment it loads, over this screen.
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // When the first ad fails to load, a second SDK's ad is requested and shown on
                    // arrival; its own failure is ignored.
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

        nameField = (EditText)findViewById(R.id.Edt_Name);
        okButton=(Button)findViewById(R.id.Btn_Ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Save name in prefs
                String enteredName = nameField.getText().toString().trim();
                // The input is trimmed first, so a name of only spaces counts as empty and is
                // rejected.
                if(enteredName.equals("")){
                    // An empty name keeps the screen open with a short notice and stores nothing.
                    Toast.makeText(getApplicationContext(), "Please Enter name", Toast.LENGTH_SHORT).show();
                }
                else {
                    // A non-empty name replaces the stored one and the screen closes.
                    WallpaperPrefs.setName(context, enteredName);
                    finish();
                }
            }
        });
        // The stored name appears only as hint text, so the field starts empty and must be typed
        // into even to keep the same name.
        nameField.setHint(WallpaperPrefs.getName(context));
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
