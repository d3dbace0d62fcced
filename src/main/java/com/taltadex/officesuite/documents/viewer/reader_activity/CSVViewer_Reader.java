/*
 * Shows a CSV file in a TableView on a screen with a title bar and an adaptive banner ad. onCreate
 * inflates the layout and checks that every required view exists, then builds the binding. It then
 * counts launches in shared preferences to offer a rating dialog, loads the banner, and hands the
 * path extra and this activity to CsvLoadTask. The static AppSettings flags openedFromUri and
 * entryMode decide, here and in onBackPressed, whether leaving goes through an interstitial ad or
 * straight to the dashboard. The pause, resume and destroy callbacks pass the lifecycle on to the
 * banner.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import config.AppSettings;

import com.ixbeto.alldocumentreader.widgets.tableview.TableView;
import com.ixbeto.alldocumentreader.widgets.tableview.filter.Filter;
import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module;

import app.pdfreader.ActivityHost;
import app.pdfreader.CsvLoadTask;
import app.pdfreader.ReturnToDashboardAction;

import app.ui.ClickDispatcher;
import app.ui.RatingSubmitListener;
import app.ui.ThemeManager;

import app.ads.InterstitialAdManager;

import java.io.File;
import java.util.ArrayList;

import databinding.LayActivityCsvViewerBinding;

import views.ViewFinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CSVViewer_Reader extends ActivityHost {

  public static final int DEFAULT_VALUE = 0;
  public final ArrayList columnList = new ArrayList();
  public LayActivityCsvViewerBinding binding;
  public AdView adView;
  public String adUnitId;
  public FrameLayout adViewContainer;
  public TableView tableView;
  public String filePath;
  public final ArrayList dataList = new ArrayList();
  public final ArrayList rowList = new ArrayList();
  public final ArrayList headerList = new ArrayList();

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      ThemeManager.applyTheme(1);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Inflated without a parent so the root can be handed to setContentView only after all
    // required children are confirmed.
    View contentView = getLayoutInflater().inflate(R.layout.lay_activity_csv_viewer, null, false);
    // id is set before each lookup, so when one comes back null the fall-through to the throw at
    // the end reports that missing view's resource name.
    int id = R.id.ad_view_container;
    FrameLayout ad_view_container = (FrameLayout) ViewFinder.findRequiredView(contentView, id);
    if (ad_view_container != null) {
      id = R.id.bb;
      RelativeLayout bb = (RelativeLayout) ViewFinder.findRequiredView(contentView, id);
      if (bb != null) {
        id = R.id.below;
        RelativeLayout below = (RelativeLayout) ViewFinder.findRequiredView(contentView, id);
        if (below != null) {
          id = R.id.header_title_text;
          TextView headerTitleText = (TextView) ViewFinder.findRequiredView(contentView, id);
          if (headerTitleText != null) {
            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewFinder.findRequiredView(contentView, id);
            if (imgBack != null) {
              id = R.id.img_option;
              ImageView imgOption = (ImageView) ViewFinder.findRequiredView(contentView, id);
              if (imgOption != null) {
                id = R.id.tableview;
                TableView tableViewCandidate = (TableView) ViewFinder.findRequiredView(contentView,
                    id);
                if (tableViewCandidate != null) {
                  binding = new LayActivityCsvViewerBinding((RelativeLayout) contentView,
                      (RelativeLayout) contentView, ad_view_container, bb, below,
                      headerTitleText, imgBack, imgOption, tableViewCandidate);
                  setContentView((RelativeLayout) binding.rootView);

                  SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
                  // The counter runs in cycles: each creation adds one, the rating dialog appears
                  // when it reaches 5, and at 15 it is written back as 0, so the next open stores
                  // 1 and the dialog comes back on the 20th open overall.
                  int count = prefs.getInt("launch_count", 0) + 1;
                  SharedPreferences.Editor editor = prefs.edit();
                  editor.putInt("launch_count", count);
                  editor.apply();
                  if (count == 5) {
                    final Dialog ratingDialog = new Dialog(this);
                    ratingDialog.setContentView(R.layout.lay_dialog_rating);
                    RatingBar ratingBar = ratingDialog.findViewById(R.id.ratingBar);
                    Button submitButton = ratingDialog.findViewById(R.id.btnSubmitRating);
                    Button laterButton = ratingDialog.findViewById(R.id.btnLater);
                    submitButton.setOnClickListener(
                        new RatingSubmitListener(this, ratingBar, this, ratingDialog, 1));
                    laterButton.setOnClickListener(view -> ratingDialog.dismiss());
                    ratingDialog.show();
                  }
                  if (count >= 15) {
                    editor.putInt("launch_count", 0);
                    editor.apply();
                  }
                  ((TextView) binding.headerTitleText).setTextAppearance(this, R.style.PageTitleBold);
                  ((ImageView) binding.imgBack).setOnClickListener(new ClickDispatcher(9, this));
                  adUnitId = getString(R.string.adaptive_banner);
                  adViewContainer = findViewById(R.id.ad_view_container);
                  adView = new AdView(this);
                  adView.setAdUnitId(adUnitId);

                  // Set the ad size to adaptive banner
                  DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                  int screenWidth = displayMetrics.widthPixels;
                  // From Android 11 the current window bounds are used, so a split-screen or
                  // multi-window width is measured instead of the full display width.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = windowMetrics.getBounds();
                    screenWidth = bounds.width();
                  }
                  // The adaptive size call takes dp, so pixels are divided by density: a 1080 px
                  // wide window at density 2.625 gives 411 dp after truncation.
                  int adWidth = (int) (screenWidth / displayMetrics.density);
                  adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

                  // Add the adView to the container and load the ad
                  adViewContainer.removeAllViews();
                  adViewContainer.addView(adView);
                  AdRequest adRequest = new AdRequest.Builder().build();
                  adView.loadAd(adRequest);
                  // pendingReturn is raised only for a URI open in entry mode 0; otherwise it
                  // keeps whatever value it had.
                  if (AppSettings.openedFromUri && AppSettings.entryMode == 0) {
                    AppSettings.pendingReturn = true;
                  }

                  this.tableView = findViewById(R.id.tableview);
                  if (getIntent() != null) {
                    // Only the path extra is kept; fileType must be a numeric string, since
                    // Integer.parseInt throws NumberFormatException for null or non-digit text.
                    this.filePath = getIntent().getStringExtra("path");
                    getIntent().getStringExtra("name");
                    getIntent().getBooleanExtra("fromConverterApp", false);
                    Integer.parseInt(getIntent().getStringExtra("fileType"));
                    ((TextView) binding.headerTitleText).setMaxLines(1);
                    new CsvLoadTask(this, this.filePath).execute(new Void[0]);
                  }
                  // Only the last path segment becomes the title, so
                  // /storage/emulated/0/Docs/report.csv appears as report.csv.
                  File file = new File(this.filePath);
                  ((TextView) binding.headerTitleText).setText(file.getName());
                  new Filter(this.tableView);
                  return;
                }
                id = R.id.tableview;
              }
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));

  }

  @Override
  public final void onBackPressed() {
    // For a URI open in entry mode 1, the return to the dashboard is handed to
    // ReturnToDashboardAction behind an interstitial. Any other URI open clears the flag and
    // starts the dashboard directly. super.onBackPressed runs after either branch and for normal
    // opens too.
    if (AppSettings.openedFromUri)
    {
      if (AppSettings.entryMode == 1)
      {
        InterstitialAdManager.getInstance().showInterstitial(this, new ReturnToDashboardAction(this, 0));
      }
      else
      {
        AppSettings.openedFromUri = false;
        startActivity(new Intent(this, DashboardActivity_search_module.class));
        finish();
      }
    }
    super.onBackPressed();
  }
  @Override
  public final void onDestroy() {
    // adView is assigned late in onCreate, so the null checks here and below cover an activity
    // whose onCreate stopped before the banner was made.
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    // The banner pauses before the activity does, and in onResume it resumes only after the
    // activity, following the lifecycle order.
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }
}
