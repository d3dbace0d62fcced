package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's flags kept in one preferences file (grid view, viewer modes, rating, ...). */
public class SharedPref {
    private final SharedPreferences prefs;

    public SharedPref(Context context) {
        prefs = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
