/*
 * Sets up the compression screen for one file or folder and gives each control a
 * CompressionActionListener made from this activity and a code. The listeners work through the
 * screen's public fields: the chosen format, the source file, the output folder and the progress
 * dialog. The three format buttons pass 1, 2 and 3, the values selectedFormat uses for 7z, zip and
 * gzip. Codes 4 to 7 go to start, back, open and share.
 */
package com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltadex.officesuite.documents.viewer.R;

import java.io.File;

import app.fileactions.CompressionActionListener;

/**
 * Compression screen: the file or folder in the "path" extra becomes a .7z, .zip or .gzip in the
 * app's archive folder. Every control goes through CompressionActionListener.
 */
public class Module_Compression_Activity extends AppCompatActivity {
    /** 1 = 7z, 2 = zip, 3 = gzip, 0 = none picked yet. */
    public int selectedFormat;
    public File selectedFile;
    public String outputDir;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_compression);
        String path = getIntent().getStringExtra("path");
        // A missing extra gives File(""), so the title shows an empty name.
        selectedFile = new File(path == null ? "" : path);
        // outputFolder() also tries to create the folder each time it is called.
        outputDir = Module_ExtractedFiles_Activity.outputFolder().getPath();
        ((TextView) findViewById(R.id.compress_file_name)).setText(selectedFile.getName());
        findViewById(R.id.format_7z).setOnClickListener(new CompressionActionListener(this, 1));
        findViewById(R.id.format_zip).setOnClickListener(new CompressionActionListener(this, 2));
        findViewById(R.id.format_gzip).setOnClickListener(new CompressionActionListener(this, 3));
        findViewById(R.id.compress_start).setOnClickListener(new CompressionActionListener(this, 4));
        findViewById(R.id.compress_back).setOnClickListener(new CompressionActionListener(this, 5));
        findViewById(R.id.compress_open).setOnClickListener(new CompressionActionListener(this, 6));
        findViewById(R.id.compress_share).setOnClickListener(new CompressionActionListener(this, 7));
    }
}
