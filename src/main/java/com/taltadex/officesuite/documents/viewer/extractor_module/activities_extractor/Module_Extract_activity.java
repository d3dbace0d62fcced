package com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltadex.officesuite.documents.viewer.R;

import java.io.File;

import app.fileactions.ExtractActionListener;

/**
 * Extract screen: the archive in the "path" extra is extracted into "<name>-ext" in the app's
 * archive folder. Its controls go through ExtractActionListener.
 */
public class Module_Extract_activity extends AppCompatActivity {
    public String outputPath;
    public File selectedFile;
    public ProgressDialog progressDialog;
    /** Set when the screen was started by a first run: closing it then writes PREFERENCE/isFirstRun. */
    public boolean firstRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_extract);
        String path = getIntent().getStringExtra("path");
        selectedFile = new File(path == null ? "" : path);
        outputPath = Module_ExtractedFiles_Activity.outputFolder().getPath();
        firstRun = getIntent().getBooleanExtra("firstRun", false);
        ((TextView) findViewById(R.id.extract_file_name)).setText(selectedFile.getName());
        findViewById(R.id.extract_start).setOnClickListener(new ExtractActionListener(this, 1));
        findViewById(R.id.extract_close).setOnClickListener(new ExtractActionListener(this, 2));
        findViewById(R.id.extract_share).setOnClickListener(new ExtractActionListener(this, 3));
    }
}
