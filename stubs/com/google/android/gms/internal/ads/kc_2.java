// Stands in for an AdMob internal loader (R8-renamed): its context a, executor b, result j, retry flag n and first future k.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class kc_2 {
    public Context a;
    public ExecutorService b;
    public qa_2 j;
    public boolean n;
    public Future k;
}
