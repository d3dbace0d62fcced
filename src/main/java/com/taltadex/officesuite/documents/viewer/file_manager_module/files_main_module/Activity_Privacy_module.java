package com.taltadex.officesuite.documents.viewer.file_manager_module.files_main_module;

import android.os.Bundle;
import android.widget.Button;

import app.ui.BaseActivity;
import app.ui.ClickDispatcher;

/** The privacy screen: its one button goes on to the permission screen (ClickDispatcher kind 7). */
public class Activity_Privacy_module extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button next = new Button(this);
        next.setText(android.R.string.ok);
        next.setOnClickListener(new ClickDispatcher(7, this));
        setContentView(next);
    }
}
