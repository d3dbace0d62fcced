package views;

import android.view.View;

/** The readers' hand-built view bindings look their views up here: by id among the root's children. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }

    /** The callers check for null themselves and name the missing view. */
    public static View findRequiredView(View rootView, int id) {
        return ViewLookup.findChildViewById(rootView, id);
    }
}
