// Stands in for ExoPlayer's AudioFocusManager inside AdMob (R8-renamed): a(), b(volume code) and c(state) record the focus state.
package com.google.android.gms.internal.ads;

public class io1 {
    public int state;
    public int playerCommand;
    public boolean abandoned;

    public void a() {
        abandoned = true;
    }

    public void b(int command) {
        playerCommand = command;
    }

    public void c(int newState) {
        state = newState;
    }
}
