// Stand-in for Firebase's FirebaseApp: getInstance() is the default app.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {}

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
