package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module;

import java.util.Locale;

import app.viewmodel.StoragePermissionViewModel;
import config.AppSettings;
import language.LocaleHelper;
import app.ui.BaseActivity;

/** The base of the explorer screens: their view models, preferences, progress dialog, language and keyboard. */
public abstract class Latest_M_BaseActivity_search_module extends BaseActivity {
    private SharedPref sharedPref;
    private ProgressDialog progressDialog;

    public DataViewModel_search_module getDataViewModel() {
        return new ViewModelProvider(this).get(DataViewModel_search_module.class);
    }

    public StoragePermissionViewModel getUtilsViewModel() {
        return new ViewModelProvider(this).get(StoragePermissionViewModel.class);
    }

    public SharedPref getSharedPref() {
        if (sharedPref == null) sharedPref = new SharedPref(this);
        return sharedPref;
    }

    public ProgressDialog getProgressDialog() {
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        return progressDialog;
    }

    /**
     * Shows the app in the language with this code from now on: saved with the chooser's index
     * (AppSettings.savedLanguage, which the Dashboard mapped to this code), then the screen is made again in it.
     */
    public void setLanguage(String code) {
        LocaleHelper.save(this, AppSettings.savedLanguage, code);
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        recreate();
    }

    public void showKeyboardOnView(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
