/*
 * Hosts a document viewer screen that drives the MainControl engine and serves as its IMainFrame,
 * answering the engine's settings queries and handling its callbacks. onCreate builds the layout
 * through ViewFilesBinding and loads an adaptive banner ad. It then reads the target path from the
 * launching Intent, opens the file through MainControl and counts launches in shared preferences
 * to decide when to show a rating dialog. The engine reports user actions through doActionEvent as
 * numeric action IDs, and back navigation depends on engine state, the Intent's fromAppActivity
 * flag and the global AppSettings fields. App.lastActivity points at this activity after onCreate
 * and onResume and is cleared in onPause, and onDestroy releases the engine and the ad view.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.RatingLaterListener;
import androidx.core.content.FileProvider;

import config.AppSettings;

import com.ixbeto.alldocumentreader.xs.res.ResKit;
import com.ixbeto.alldocumentreader.xs.system.IMainFrame;
import com.ixbeto.alldocumentreader.xs.system.MainControl;
import com.taltadex.officesuite.documents.viewer.App;
import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module;
import app.viewbinding.ViewFilesBinding;
import sevenzip.SevenZipCommand;

import app.ui.RatingSubmitListener;
import app.ui.ThemeManager;

import app.pdfreader.ActionRunnable;
import app.pdfreader.ViewClickListener;
import app.pdfreader.ActivityHost;
import app.pdfreader.ReturnToDashboardAction;

import app.ads.InterstitialAdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import views.ViewFinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class ViewFiles_Reader extends ActivityHost implements IMainFrame {

    /**
     * Set from the Intent's "path" extra in onCreate, then used to open the document, build the
     * header title and share the file.
     */
    public String filePath = null;
    public String extraName;
    /**
     * Written only through setThumbnail and read back by isThumbnail.
     */
    public boolean thumbnail;
    public LinearLayout appFrame;

    public ViewFilesBinding binding;
    public static final int INITIAL_MODE = 0;
    public final Integer backgroundColor = 0xFF888888;

    public MainControl mainControl;

    public boolean disposed;
    /**
     * Taken from the Intent's "fromAppActivity" extra; when true, onBackPressed just finishes
     * instead of going through the AppSettings return logic.
     */
    public boolean fromAppActivity=false;
    /**
     * Starts true and is reported to the engine through isWriteLog.
     */
    public boolean writeLog = true;
    public AdView adView;
    public FrameLayout adViewContainer;
    public String adUnitId;

    /**
     * Dispatches engine actions by numeric ID; a handled ID returns true and any ID not listed
     * falls through to return false.
     */
    @Override
    public final boolean doActionEvent(int actionID, Object obj) {
        switch (actionID) {

            // find text
            case 788529152: {
                // The query is trimmed first, so text made only of spaces never reaches the search
                // and goes straight to the not-found toast.
                String text = ((String) obj).trim();
                if (text.length() > 0 && mainControl.getFind().find(text) == true) {
                    setFindBackForwardState(true);
                } else {
                    setFindBackForwardState(false);
                    String s = getLocalString("DIALOG_FIND_NOT_FOUND");
                    Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
                }
            }
            return true;
            // Refreshes the toolbar state through updateToolsbarStatus, which does nothing once
            // dispose has run.
            case 20: {
                updateToolsbarStatus();
            }
            return true;
            // handled without any work
            case 15:
            case 268435464:
                return true;
            // window title
            case 25: {
                setTitle((String) obj);
            }
            return true;
            // share the open file
            case 536870913: {
                // The chooser receives a one-item list because the SEND_MULTIPLE action carries
                // its streams as an ArrayList of Uri.
                final ArrayList<Uri> arrayList = new ArrayList<>();
                Context context = getApplicationContext();
                // This authority has to match a FileProvider declared for the app package;
                // getUriForFile throws IllegalArgumentException if none is configured or the path
                // is outside its roots.
                String s = getApplicationContext().getPackageName() + ".provider";
                arrayList.add(FileProvider.getUriForFile(context, s, new File("" + filePath)));
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.putExtra("android.intent.extra.STREAM", arrayList);
                intent.setType("application/octet-stream");
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.sys_share_title)));
            }
            return true;
            case 1073741828: {
                ((Integer) obj).intValue();
                throw new NullPointerException();
            }
            // Sets the callout drawing mode to 1, then posts an ActionRunnable with code 0 onto
            // appFrame so it runs on the UI thread after the current event has been handled.
            case 536870937: {
                mainControl.getSysKit().getCalloutManager().setDrawingMode(1);
                (appFrame).post(new ActionRunnable(this, 0));
            }
            return true;
            case 536870938: {
                mainControl.getSysKit().getCalloutManager().setDrawingMode(0);
            }
            return true;
            // The Boolean argument chooses between drawing mode 1, which also posts ActionRunnable
            // with code 1, and mode 0.
            case 536870939: {
                if (!((Boolean) obj).booleanValue()) {
                    mainControl.getSysKit().getCalloutManager()
                            .setDrawingMode(0);
                } else {
                    mainControl.getSysKit().getCalloutManager()
                            .setDrawingMode(1);
                    (appFrame).post(new ActionRunnable(this, 1));
                }
            }
            return true;
            // Same toggle pattern but with mode 2; any exception is passed to the engine's error
            // kit rather than escaping to the caller.
            case 536870940: {
                try {
                    if (!((Boolean) obj).booleanValue()) {
                        mainControl.getSysKit().getCalloutManager().setDrawingMode(0);
                    } else {
                        mainControl.getSysKit().getCalloutManager().setDrawingMode(2);
                    }
                } catch (Exception e) {
                    mainControl.getSysKit().getErrorKit().writerLog(e);
                }
            }
            return true;
            // back
            case 0: {
                onBackPressed();
            }
            return true;
        }
        return false;
    }

    /**
     * Inflates the layout and checks each required child view, then sets up the ad, the header,
     * the engine and the launch counter in that order; if a required view is missing it throws
     * instead of showing a half-built screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme failure is only printed, so the screen still opens with whatever theme is
        // already in effect.
        try {
            ThemeManager.applyTheme(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        View inflate = getLayoutInflater().inflate(R.layout.lay_activity_view_files, (ViewGroup) null, false);
        RelativeLayout rootNode = (RelativeLayout) inflate;
        // i holds the ID of the view being looked up, so the exception at the end can name the
        // first one that was missing; if appFrame is absent, i is switched to appFrame's ID before
        // throwing.
        int i = R.id.ad_view_container;
        FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.ad_view_container);
        if (frame != null) {
            LinearLayout frame2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.appFrame);
            if (frame2 != null) {
                i = R.id.bb;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.bb);
                if (relativeLayout != null) {
                    i = R.id.below;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.below);
                    if (relativeLayout2 != null) {
                        i = R.id.header_title_text;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.header_title_text);
                        if (textView != null) {
                            i = R.id.img_back;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.img_back);
                            if (imageView != null) {
                                i = R.id.img_share;
                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.img_share);
                                if (imageView2 != null) {
                                    i = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.progressBar);
                                    if (progressBar != null) {
                                        // The root RelativeLayout is passed twice, once as the
                                        // root view and once as its own field, followed by the
                                        // eight child views in lookup order.
                                        this.binding = new ViewFilesBinding(rootNode, rootNode, frame, frame2, relativeLayout, relativeLayout2, textView, imageView, imageView2, progressBar);
                                        setContentView(rootNode);

                                        App app = (App) getApplication();
                                        app.lastActivity = this;
                                        // In return mode 0, closing with CLOSE_AS_BACK set marks
                                        // pendingDirectReturn as soon as this screen is created.
                                        if (AppSettings.CLOSE_AS_BACK) {
                                            if (AppSettings.returnMode == 0) {
                                                AppSettings.pendingDirectReturn = true;
                                            }
                                        }
                                        adUnitId = getString(R.string.adaptive_banner);
                                        adViewContainer = findViewById(R.id.ad_view_container);
                                        adView = new AdView(this);
                                        adView.setAdUnitId(adUnitId);
                                        BaseAdView baseAdView = adView;
                                        // The banner width is measured in pixels, from the window
                                        // bounds on Android 11 and later or the display metrics
                                        // otherwise, and then converted to dp for AdSize.
                                        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                        int mwidth = displayMetrics.widthPixels;
                                        int screenMaxW = 0;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            android.view.WindowMetrics currentWindowMetrics = ViewFiles_Reader.this.getWindowManager().getCurrentWindowMetrics();
                                            screenMaxW = currentWindowMetrics.getBounds().width();
                                        } else {
                                            screenMaxW = mwidth;
                                        }
                                        float adWidthPixels = (float) screenMaxW;
                                        float density = displayMetrics.density;
                                        // Example: a 1080 px wide window at density 2.625 gives
                                        // 1080 / 2.625 = 411 dp, the width requested for the
                                        // anchored adaptive banner.
                                        int adWidth = (int) (adWidthPixels / density);
                                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ViewFiles_Reader.this, adWidth);
                                        baseAdView.setAdSize(adSize);
                                        // Clearing the container first ensures it holds only this
                                        // AdView.
                                        adViewContainer.removeAllViews();
                                        adViewContainer.addView(adView);
                                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                        AdRequest adRequest = adRequestBuilder.build();
                                        adView.loadAd(adRequest);
                                        binding.headerTitleText.setTextAppearance(this, R.style.PageTitleBold);
                                        // The back and share icons share one listener class, which
                                        // the integer code 0 or 1 tells apart.
                                        binding.imgBack.setOnClickListener(new ViewClickListener(this, 0));
                                        binding.imgShare.setOnClickListener(new ViewClickListener(this, 1));
                                        // The engine must be created before openFile and before
                                        // any back press, since onBackPressed queries mainControl
                                        // directly.
                                        mainControl = new MainControl(this);
                                        appFrame = (LinearLayout) findViewById(R.id.appFrame);
                                        if (getIntent() != null) {
                                            filePath = getIntent().getStringExtra("path");
                                            getIntent().getStringExtra("name");
                                            fromAppActivity = getIntent().getBooleanExtra("fromAppActivity", false);
                                            binding.headerTitleText.setMaxLines(1);
                                        }
                                        // Only the last path segment is shown:
                                        // "/storage/docs/Report.DOCX" shows as "Report.DOCX",
                                        // limited to one line when the Intent is present.
                                        File file = new File(filePath);
                                        binding.headerTitleText.setText(file.getName());

                                        String fileName = filePath.toLowerCase();

                                        if (fileName.endsWith("doc") || fileName.endsWith("docx") || fileName.endsWith("txt")
                                                || fileName.endsWith("dot") || fileName.endsWith("dotx")
                                                || fileName.endsWith("dotm")) {

                                        } else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")
                                                || fileName.endsWith("xlt") || fileName.endsWith("xltx")
                                                || fileName.endsWith("xltm") || fileName.endsWith("xlsm")) {

                                        } else if (fileName.endsWith("ppt") || fileName.endsWith("pptx") || fileName.endsWith("pot")
                                                || fileName.endsWith("pptm") || fileName.endsWith("potx")
                                                || fileName.endsWith("potm")) {

                                        } else if (fileName.endsWith("pdf")) {

                                        }
                                        // The file is opened here, and the document view is added
                                        // to appFrame later in openFileFinish.
                                        mainControl.openFile(filePath);
                                        mainControl.setOffictToPicture(new SevenZipCommand(17, this));
                                        SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE);
                                        // The stored count is increased by one and saved with
                                        // apply, which writes to disk in the background.
                                        int launchCount = sharedPreferences.getInt("launch_count", 0) + 1;
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putInt("launch_count", launchCount);
                                        editor.apply();
                                        // The rating dialog appears only when the count is exactly
                                        // 5; its listeners receive the dialog so they can dismiss
                                        // it.
                                        if (launchCount == 5) {
                                            Dialog dialog = new Dialog(this);
                                            dialog.setContentView(R.layout.lay_dialog_rating);
                                            RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
                                            Button btnSubmit = dialog.findViewById(R.id.btnSubmitRating);
                                            Button btnLater = dialog.findViewById(R.id.btnLater);
                                            btnSubmit.setOnClickListener(new RatingSubmitListener(this, ratingBar, this, dialog, 2));
                                            btnLater.setOnClickListener(new RatingLaterListener(5, this, dialog));
                                            dialog.show();
                                        }


                                        // Resetting at 15 makes the counter cycle: the next launch
                                        // stores 1, so the dialog shows again on the 5th launch of
                                        // each 15-launch cycle.
                                        if (launchCount >= 15) {
                                            editor.putInt("launch_count", 0);
                                            editor.apply();
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                i = R.id.appFrame;
            }
        }
        // Reached only when a required view lookup returned null; getResourceName turns the ID in
        // i into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onEventMethod(View view, MotionEvent motionevent, MotionEvent motionevent1, float f, float f1, byte byte0) {
        return false;
    }

    /**
     * Pauses the banner before the superclass call and clears App.lastActivity, so other code sees
     * no active reader while this screen is in the background.
     */
    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        App app = (App) getApplication();
        app.lastActivity = null;
    }

    /**
     * Restores App.lastActivity and resumes the banner after the superclass call.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

        App app = (App) getApplication();
        app.lastActivity = this;
    }

    @Override
    public final void error(int method) {
    }

    @Override
    public final void completeLayout() {
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so the app's internal
     * files directory is used instead.
     */
    @Override
    public final File getTemporaryDirectory() {
        File file = getExternalFilesDir(null);
        if (file != null)
            return file;
        else
            return getFilesDir();
    }

    @Override
    public final String getAppName() {

        return getString(R.string.sys_name);
    }

    @Override
    public final String getTXTDefaultEncode() {
        // The engine's default charset name for plain-text files.
        return "GBK";
    }

    @Override
    public final byte getPageListViewMovingPosition() {
        return 0;
    }

    @Override
    public final int getBottomBarHeight() {
        return 0;
    }

    @Override
    public final int getTopBarHeight() {
        return 0;
    }



    /**
     * Returned boxed as an Integer: opaque mid-grey with alpha 0xFF and each RGB channel 0x88.
     */
    @Override
    public final Object getViewBackground() {
        return backgroundColor;
    }

    @Override
    public final boolean isShowProgressBar() {
        return true;
    }

    @Override
    public final boolean isTouchZoom() {
        return true;
    }

    @Override
    public final boolean isShowTXTEncodeDlg() {
        return true;
    }

    @Override
    public final boolean isZoomAfterLayoutForWord() {
        return true;
    }

    @Override
    public final boolean isThumbnail() {
        return thumbnail;
    }

    @Override
    public final boolean isShowFindDlg() {
        return true;
    }

    @Override
    public final boolean isShowPasswordDlg() {
        return true;
    }

    /**
     * If the engine reports that it handles back itself, it leaves full screen and is sent a
     * follow-up action; otherwise the reader is aborted and the screen closes in one of several
     * ways.
     */
    @Override
    public final void onBackPressed() {

        // The engine answers this query with an Object; only a non-null Boolean true sends back
        // handling to the engine.
        Object engineConsumesBack = mainControl.getActionValue(1358954496,null);
        if (engineConsumesBack != null && (Boolean) engineConsumesBack) {
            fullScreen(false);
            mainControl.actionEvent(1358954498,null);
        }else{


            // Any reader still running is aborted before the activity closes.
            if (mainControl.getReader() != null) {
                mainControl.getReader().abortReader();
            }
            // In auto-test mode the whole process exits at once, skipping the navigation and
            // animation below.
            if(mainControl != null && mainControl.isAutoTest()){
                System.exit(0);
            }else {
                // When not launched from the app activity, AppSettings.CLOSE_AS_BACK picks between
                // normal back handling and a forced return to the dashboard.
                if (!fromAppActivity) {
                    if (!AppSettings.CLOSE_AS_BACK) {
                        super.onBackPressed();
                    } else {
                        if (AppSettings.returnMode == 1) {
                            // Return mode 1 shows an interstitial first and passes a
                            // ReturnToDashboardAction to run afterwards.
                            InterstitialAdManager.getInstance().showInterstitial(this, new ReturnToDashboardAction(this,1));
                        } else {
                            // The flag is cleared before opening the dashboard so the next close
                            // takes the normal back path, and finish removes this screen from the
                            // stack.
                            AppSettings.CLOSE_AS_BACK = false;
                            startActivity(new Intent(this,DashboardActivity_search_module.class));
                            finish();
                        }
                    }


                } else {
                    finish();
                }
                // Applied after every non-test exit path so the transition slides the same way.
                overridePendingTransition(R.anim.ani_from_left, R.anim.ani_to_right);
            }
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public final void changePage() {
    }

    @Override
    public final void changeZoom() {
    }

    @Override
    public final void setThumbnail(boolean isThumbnail) {
        this.thumbnail = isThumbnail;
    }



    @Override
    public final boolean isChangePage() {
        return true;
    }

    @Override
    public final boolean isIgnoreOriginalSize() {
        return false;
    }

    @Override
    public final void setIgnoreOriginalSize(boolean ignoreSize) {

    }

    @Override
    public final boolean isWriteLog() {
        return writeLog;
    }

    @Override
    public final void setWriteLog(boolean writeLog) {
        this.writeLog = writeLog;
    }

    /**
     * Every dialog ID the framework asks for is built by the engine.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        return mainControl.getDialog(this, id);
    }

    @Override
    public final boolean isShowZoomingMsg() {
        return true;
    }

    @Override
    public final boolean isPopUpErrorDlg() {
        return true;
    }

    @Override
    public final boolean isDrawPageNumber() {
        return true;
    }
    /**
     * Marks the frame as disposed and releases the engine once; mainControl becomes null after the
     * first call, so a repeat call skips the engine dispose.
     */
    @Override
    public final void dispose() {
        disposed = true;

        if (mainControl != null) {
            mainControl.dispose();
            mainControl = null;
        }
        if (appFrame != null) {
            int count = appFrame.getChildCount();
            for (int i = 0; i < count; i++) {
                appFrame.getChildAt(i);
            }
            appFrame = null;
        }

    }


    /**
     * dispose runs before the AdView is destroyed and before the superclass teardown.
     */
    @Override
    public final void onDestroy() {
        dispose();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }
    @Override
    public final String getLocalString(String key) {
        // Looks up text in the ResKit singleton, so messages such as the not-found toast come from
        // its tables.
        return ResKit.instance().getLocalString(key);
    }

    @Override
    public final void openFileFinish() {
        new View(getApplicationContext()).setBackgroundColor(Color.GRAY);
        // The engine's view is added to appFrame with MATCH_PARENT both ways so the document fills
        // the frame.
        appFrame.addView(mainControl.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void updateToolsbarStatus() {
        // The check on appFrame and disposed keeps this from touching views after dispose has
        // cleared them.
        if (appFrame != null && !disposed) {
            int count = appFrame.getChildCount();
            for (int i = 0; i < count; i++) {
                appFrame.getChildAt(i);
            }
        }
    }


    @Override
    public final void updateViewImages(List views) {
    }

    @Override
    public final void setFindBackForwardState(boolean state) {
    }

    @Override
    public final void fullScreen(boolean fullscreen) {
    }

    @Override
    public final void showProgressBar(boolean show) {


    }

    @Override
    public final byte getWordDefaultView() {
        return 0;
    }
}
