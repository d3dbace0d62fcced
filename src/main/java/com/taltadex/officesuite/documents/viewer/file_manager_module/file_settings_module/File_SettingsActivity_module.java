package com.taltadex.officesuite.documents.viewer.file_manager_module.file_settings_module;

import android.content.Context;
import android.preference.PreferenceManager;

import com.taltadex.officesuite.documents.viewer.App;
import com.taltadex.officesuite.documents.viewer.R;

/** The file-manager settings the PIN lock and snackbars read: the chosen theme and the primary colour. */
public final class File_SettingsActivity_module {
    /** The chosen theme's index (0 = the default theme). */
    public static int themeIndex;

    private File_SettingsActivity_module() {
    }

    /** The primary colour: the "primaryColor" preference, else R.color.primaryColor2. */
    public static int getPrimaryColor() {
        Context context = App.Companion.getAppInstance();
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("primaryColor", context.getColor(R.color.primaryColor2));
    }

    /** Reads the chosen theme's index from the preferences into themeIndex. */
    public static void loadSettings() {
        themeIndex = PreferenceManager.getDefaultSharedPreferences(App.Companion.getAppInstance()).getInt("themeIndex", 0);
    }
}
