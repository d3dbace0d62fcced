// Stands in for material's Snackbar (R8-renamed): f makes one, g sets its action, h shows it, i is its view.
package t9;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

public final class n_2 {
    public final Snackbar snackbar;
    public final ViewGroup i;

    private n_2(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.i = (ViewGroup) snackbar.getView();
    }

    public static n_2 f(View view, CharSequence text, int duration) {
        return new n_2(Snackbar.make(view, text, duration));
    }

    public n_2 g(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void h() {
        snackbar.show();
    }
}
