/*
 * AsyncTask with two uses, chosen by the constructor. The Uri constructor (mode 0) prepares files
 * for an All_File_Doc_Reader in the background, then passes that single Uri to onFilesPrepared.
 * The ViewRtf_Reader constructor (mode 1) parses the reader's filePath from RTF into HTML in
 * doInBackground. Its onPostExecute then marks the reader loaded, sets up an adaptive banner ad
 * and loads the HTML into the WebView. The result field carries the Uri in mode 0 and the HTML
 * string out of the background step in mode 1.
 */
package app.pdfreader;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;

import app.ui.BaseActivity;

import com.ixbeto.alldocumentreader.util.RtfHtmlDataType;
import com.ixbeto.alldocumentreader.util.RtfParseException;
import com.ixbeto.alldocumentreader.util.RtfReader;
import com.ixbeto.alldocumentreader.util.Utility;
import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader;
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewRtf_Reader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.io.File;

public final class RtfLoadTask extends AsyncTask {
    public final int mode;
    public final BaseActivity owner;
    /**
     * Holds a Uri in mode 0 and the formatted HTML String in mode 1. In mode 1 it stays null until
     * parsing succeeds.
     */
    public Comparable<?> result;

    public RtfLoadTask(All_File_Doc_Reader ref, Uri uri) {
        this.mode = 0;
        this.owner = ref;
        this.result = uri;
    }

    public RtfLoadTask(ViewRtf_Reader ref) {
        this.mode = 1;
        this.owner = ref;
    }

    public final void parseInBackground() {
        int i = this.mode;
        BaseActivity baseActivity = this.owner;
        switch (i) {
            case 0:
                All_File_Doc_Reader.prepareFiles((All_File_Doc_Reader) baseActivity);
                return;
            default:
                ViewRtf_Reader viewRtf_Reader = (ViewRtf_Reader) baseActivity;
                // loaded stays false while parsing runs and is set back to true in showRtfContent.
                viewRtf_Reader.loaded = false;
                File file = new File(viewRtf_Reader.filePath);
                RtfReader rtfReader = new RtfReader();
                RtfHtmlDataType rtfHtmlDataType = new RtfHtmlDataType();
                try {
                    rtfReader.parse(file);
                    // format is given the parsed tree's root and true, and its String result is
                    // what the WebView later shows.
                    this.result = rtfHtmlDataType.format(rtfReader.root, true);
                    System.out.println();
                    return;
                } catch (RtfParseException e) {
                    Utility.logCatMsg("RtfParseException " + e.getMessage());
                    e.printStackTrace();
                    return;
                }
        }
    }

    public final void showRtfContent(Void result2) {
        int i = this.mode;
        BaseActivity baseActivity = this.owner;
        switch (i) {
            case 0:
                All_File_Doc_Reader.onFilesPrepared((All_File_Doc_Reader) baseActivity, new Uri[]{(Uri) this.result});
                return;
            default:
                super.onPostExecute(result2);
                ViewRtf_Reader viewRtf_Reader = (ViewRtf_Reader) baseActivity;
                viewRtf_Reader.loaded = true;
                // A file the parser rejected gives no HTML, and the user is told so.
                if (this.result == null) app.util.ScreenUtils.showToast(viewRtf_Reader, "Fail to Load");
                viewRtf_Reader.adView = new AdView(viewRtf_Reader);
                viewRtf_Reader.adView.setAdUnitId(viewRtf_Reader.adUnitId);
                BaseAdView baseAdView = viewRtf_Reader.adView;
                DisplayMetrics displayMetrics = viewRtf_Reader.getResources().getDisplayMetrics();
                // Width in dp is the window width in pixels divided by density, read from the
                // current window metrics on Android R and later and from display metrics before
                // that. For example, 1080 px at density 2.75 gives about 392.7, which is cast to
                // 392.
                float adWidth = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? viewRtf_Reader.getWindowManager().getCurrentWindowMetrics().getBounds().width() : displayMetrics.widthPixels) / displayMetrics.density;
                baseAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(viewRtf_Reader, (int) adWidth));
                // Old views are removed so the container holds only the new banner.
                viewRtf_Reader.adContainer.removeAllViews();
                viewRtf_Reader.adContainer.addView(viewRtf_Reader.adView);
                viewRtf_Reader.adView.loadAd(new AdRequest.Builder().build());
                // The HTML is loaded as text/html in UTF-8, with an empty base URL and an empty
                // history URL.
                viewRtf_Reader.webView.loadDataWithBaseURL("", (String) this.result, "text/html", "UTF-8", "");
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                parseInBackground();
                return null;
            default:
                parseInBackground();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result2) {
        switch (this.mode) {
            case 0:
                showRtfContent((Void) result2);
                return;
            default:
                showRtfContent((Void) result2);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 1:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
