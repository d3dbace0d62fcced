// Stands in for an AdMob internal client (R8-renamed) that queues its answer on n; here no service answers, so n stays empty and f() gives an empty message.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public class ts0 {
    public final LinkedBlockingQueue<qa_2> n = new LinkedBlockingQueue<>();

    public ts0(Context context, String packageName, String versionCode) {
    }

    public static qa_2 f() {
        return new qa_2();
    }
}
