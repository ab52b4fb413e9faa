/*
 * Shows a web page in a WebView and, on back press, asks whether to rate the app. The page address
 * is the value from LodoPrefs.getSecondValue with the package name appended. Links with the market
 * scheme are handed to an external app, or rewritten to a web store address when no app handles
 * them. Back presses open a three-button dialog instead of closing the screen.
 */
package com.EldeRel.appbasiczone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Exit extends Activity{

        Context context = this;

    @SuppressLint({ "NewApi", "SetJavaScriptEnabled" }) @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit);
        WebView webView = (WebView) findViewById(R.id.webview);
        // Caching is off so the page is fetched fresh each time, and JavaScript is enabled for it.
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(LodoPrefs.getSecondValue(context)+context.getPackageName());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load ordinary links itself; only market links
                // are taken over.
                boolean override = false;
                Uri uri = Uri.parse(url);
                if (uri.getScheme().equals("market")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        Activity host = (Activity) view.getContext();
                        host.startActivity(intent);
                        override = true;
                    }
                    catch (ActivityNotFoundException ex) {
                        // No app handles the market intent, so the same target is loaded as a web
                        // store page built from the URI's host and query.
                        view.loadUrl("http://play.google.com/store/apps/"
                                + uri.getHost() + "?" + uri.getQuery());
                        override = true;
                    }
                }
                return override;
            }
        });
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed is not called, so back only opens this dialog; only the Exit Now!
        // button calls finish.
        final AlertDialog exitdialog = new AlertDialog.Builder(this).create();
        exitdialog.setTitle(getResources().getString(R.string.app_name));
        exitdialog.setMessage("Would you Like to Rate This App??");
        exitdialog.setButton("Yes", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which){
                // Opens this app's store listing; without a handler a toast is shown and the
                // screen stays open.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try{
                    startActivity(myAppLinkToMarket);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(Exit.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        exitdialog.setButton2("Exit Now!", new DialogInterface.OnClickListener(){
            @Override
            public void onClick (DialogInterface dialog, int which){
                exitdialog.dismiss();
                Exit.this.finish();
            }
        });
        exitdialog.setButton3("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No closes the dialog and stays on the exit screen.
                exitdialog.dismiss();
            }
        });
        exitdialog.show();
    }
}
