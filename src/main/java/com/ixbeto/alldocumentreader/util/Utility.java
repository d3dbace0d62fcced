package com.ixbeto.alldocumentreader.util;

import android.util.Log;

import java.io.File;

public final class Utility {
    private Utility() {
    }

    public static void logCatMsg(String msg) {
        Log.d("Utility", msg);
    }

    /** Deletes a file or a folder with everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete() || !dir.exists();
    }
}
