/*
 * Opens a PDF in a PDFView under an adaptive banner ad, either from a local path extra or from the
 * intent's data URI when AppSettings.openedFromUri is set. For a URI, the content resolver is
 * queried: with a display name the content is copied into a fresh .temp cache directory, otherwise
 * the _data column or the URI's own path is used. Any route that ends without a path shows a toast
 * and finishes before loading. Back navigation from a URI open clears the flag and goes to the
 * dashboard.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import config.AppSettings;

import com.ixbeto.alldocumentreader.util.Utility;
import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module;
import com.github.barteksc.pdfviewer.PDFView;

import app.ui.BaseActivity;
import app.ui.ClickDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PDF_Reader extends BaseActivity {
  public String filePath, fileName;
  public PDFView pdfView;
  public TextView fileNameView, printButton;
  public File file;
  public AdView adView;
  public FrameLayout adContainer;
  public String adUnitId;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lay_pdf_reader);

    pdfView = findViewById(R.id.pdfView);
    printButton = findViewById(R.id.btnPrint);
    fileNameView = findViewById(R.id.pdf_file_name);
    adUnitId = getString(R.string.adaptive_banner);
    adContainer = findViewById(R.id.ad_view_container);
    adView = new AdView(this);
    adView.setAdUnitId(adUnitId);

    // Set the ad size to adaptive banner
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int screenWidth = displayMetrics.widthPixels;
    // From Android 11 the live window bounds replace the display width, and the pixel width is
    // then divided by density to get the dp the adaptive size needs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
      Rect bounds = windowMetrics.getBounds();
      screenWidth = bounds.width();
    }
    int adWidth = (int) (screenWidth / displayMetrics.density);
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));

    // Add the adView to the container and load the ad
    adContainer.removeAllViews();
    adContainer.addView(adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);

    Intent callingIntent = getIntent();
    callingIntent.getAction();

    if (AppSettings.openedFromUri) {

      Uri uri = callingIntent.getData();
      Cursor cursor = getContentResolver().query(uri, null, null, null, null);
      // Without a cursor the URI's path component is used as the file path, and its last segment
      // as the name.
      if (cursor == null) {
        filePath = uri.getPath();
        fileName = new File(filePath).getName();
        Log.e("checkreader", "Null query");
      } else {
        int nameIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
        cursor.moveToFirst();
        int rowCount = cursor.getCount();
        // With zero rows filePath becomes null, and the reader then closes saying so.
        if (rowCount > 0) {
          fileName = cursor.getString(nameIndex);
          if (fileName != null) {
            Log.e("checkreader", "out");
            File cacheDir = new File(getCacheDir() + "/.temp");
            // The .temp directory is wiped and recreated on each URI open, so it holds at most the
            // latest copy.
            Utility.deleteDir(cacheDir);
            cacheDir.mkdirs();
            // Taking getName of the display name drops any directory parts, keeping the copy
            // inside the cache directory.
            File cacheFile = new File(cacheDir, new File(fileName).getName());
            filePath = cacheFile.getPath();
            try (InputStream inputStream = getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(cacheFile)) {
              int bufferSize = 1024 * 1024;
              // The buffer is the reported available byte count capped at 1 MiB: 300000 available
              // gives a 300000-byte buffer, 5 MiB gives 1 MiB.
              int available = Math.min(inputStream.available(), bufferSize);
              // available() may report 0; an empty buffer would never reach end of stream
              byte[] buffers = new byte[available > 0 ? available : bufferSize];
              int count;
              while ((count = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, count);
              }
            } catch (Exception e) {
              // A failed copy leaves no path, so a partial or empty cache file is not shown.
              Log.e("checkreader", String.valueOf(e.getMessage()));
              filePath = null;
            }
            Log.e("checkreader", String.valueOf(filePath));
          } else {
            // With no display name, the _data column is tried; getColumnIndex gives -1 when the
            // cursor lacks it, which leaves no path.
            nameIndex = cursor.getColumnIndex("_data");
            if (nameIndex >= 0) {
              filePath = cursor.getString(nameIndex);
            } else {
              filePath = null;
            }
          }
        } else {
          filePath = null;
        }
        cursor.close();
      }

      if (filePath == null) {
        Toast.makeText(this, "Could not get file", Toast.LENGTH_SHORT).show();
        finish();
        return;
      }
      file = new File(filePath);
      fileName = file.getName();
      fileNameView.setText(fileName);
    } else {

      filePath = getIntent().getStringExtra("path");
      // Clearing the flag here keeps the print button visible below and makes onBackPressed use
      // plain back navigation.
      AppSettings.openedFromUri = false;
      file = new File(filePath);
      fileName = file.getName();
      Toast.makeText(this, "inside", Toast.LENGTH_SHORT).show();
      fileNameView.setText(fileName);
      printButton.setOnClickListener(new ClickDispatcher(10, this));
    }
    // Only the URI branch leaves the flag set, so the print button is hidden for content opened
    // that way.
    if (AppSettings.openedFromUri) {
      printButton.setVisibility(View.GONE);
    }
    // file is set on both routes that reach here, since the URI route returns early when no path
    // was found.
    pdfView.fromFile(file).load();
  }

  @Override
  public final void onBackPressed() {
    // A URI open starts the dashboard and finishes; super.onBackPressed still runs afterwards on
    // both routes.
    if (AppSettings.openedFromUri)
    {
        AppSettings.openedFromUri = false;
        startActivity(new Intent(this, DashboardActivity_search_module.class));
        finish();
    }
    super.onBackPressed();
  }
  @Override
  public final void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public final void onPause() {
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
