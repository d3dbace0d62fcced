/*
 * Handles a click according to kind. For kind 0 it reads DashboardFragment_search_module.mode, and
 * onClick takes no further step.
 */
package app.search;

import android.view.View;

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module;

/**
 * Click handler chosen by kind; any kind other than 0 returns at once.
 */
public final class RecentContainerClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * kind is fixed at construction, so one instance always takes the same branch.
     */
    public RecentContainerClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int value = DashboardFragment_search_module.mode;
                break;
            }
            default: {
                return;
            }
        }
    }
}
