package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

/**
 * The documents screen's loading indicator under the names its steps use (loadingLayout, its
 * loadingAnimation and loadingBackground): all of them are the screen's progress bar.
 */
public final class LoadingViews {
    private final ProgressBar progressBar;

    LoadingViews(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public int getVisibility() { return progressBar.getVisibility(); }

    public void setVisibility(int visibility) { progressBar.setVisibility(visibility); }

    public LoadingViews getLoadingAnimation() { return this; }

    public LoadingViews getLoadingBackground() { return this; }

    public LoadingViews getProgressBar() { return this; }

    /** Stops the indicator's animation (it is hidden by its callers). */
    public void stopAnimation() { progressBar.setVisibility(View.GONE); }
}
