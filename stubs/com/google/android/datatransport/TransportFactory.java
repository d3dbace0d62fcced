// Stand-in for Firebase's TransportFactory (only its type is named by callers).
package com.google.android.datatransport;

public interface TransportFactory {}
