package com.bumptech.glide;

/** The app's shared helpers under an R8 name; here the storage permissions the pre-Android-11 path needs. */
public final class c_2 {
    public static final String[] k = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
    };
}
