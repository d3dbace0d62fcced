package com.taltadex.officesuite.documents.viewer.reader_activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.taltadex.officesuite.documents.viewer.R;

import java.io.File;

import app.ads.InterstitialAdManager;
import app.pdfreader.ReturnToDashboardAction;
import app.pdfreader.RtfLoadTask;
import app.ui.BaseActivity;
import config.AppSettings;

/**
 * RTF reader: RtfLoadTask parses the file ("path") into HTML off the UI thread, then shows it in webView and puts
 * the banner into adContainer. Back works as in the other readers: a document opened from another app returns to
 * the dashboard.
 */
public class ViewRtf_Reader extends BaseActivity {
    public String filePath;
    public boolean loaded;
    public AdView adView;
    public String adUnitId;
    public FrameLayout adContainer;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_view_rtf);
        adUnitId = getString(R.string.adaptive_banner);
        adContainer = findViewById(R.id.ad_view_container);
        webView = findViewById(R.id.webView);
        filePath = getIntent().getStringExtra("path");
        ((TextView) findViewById(R.id.header_title_text)).setText(new File(filePath).getName());
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        new RtfLoadTask(this).execute();
    }

    /** Back from a document that another app handed in (Main_Reader sets CLOSE_AS_BACK) goes to the dashboard. */
    @Override
    public void onBackPressed() {
        if (!AppSettings.CLOSE_AS_BACK) {
            super.onBackPressed();
            return;
        }
        AppSettings.CLOSE_AS_BACK = false;
        if (AppSettings.INTERSTITIAL_AD_POSI == 1) {
            InterstitialAdManager.getInstance().showInterstitial(this, new ReturnToDashboardAction(this, 2));
        } else {
            new ReturnToDashboardAction(this, 2).invoke();
        }
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
