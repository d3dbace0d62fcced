/*
 * Binds the main dashboard: a RelativeLayout root, and a ConstraintLayout holding an included
 * header, a pager and three tab groups with their indicator views. The constructor maps the root
 * into a twelve-slot array, passes the slots to MainBaseBinding and links the included header back
 * to this binding. It then clears the tags on the two outer layouts, stores itself on the root and
 * marks itself dirty. Each of the three binding calls updates mDirtyFlags under the lock and then
 * forwards to the header binding, so the header is executed, checked and invalidated together with
 * the dashboard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;

import androidx.databinding.ViewDataBinding;

public final class MainActivityBinding extends MainBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // The ConstraintLayout in slot 1 contains the lay_header_layout include, whose binding
        // fills slot 2 and is passed on as the HeaderBinding.
        INCLUDES.setIncludes(1, new String[]{"lay_header_layout"}, new int[]{2}, new int[]{R.layout.lay_header_layout});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.viewPagerMain, 3);
        VIEWS_WITH_IDS.put(R.id.bottomNavigationView, 4);

        VIEWS_WITH_IDS.put(R.id.bot, 5);
        // This id comes from the dexter library's R class rather than the app's. It fills slot 6,
        // the LinearLayout that becomes leftLayout.
        VIEWS_WITH_IDS.put(com.karumi.dexter.R.id.home, 6);
        VIEWS_WITH_IDS.put(R.id.select1, 7);
        VIEWS_WITH_IDS.put(R.id.search, 8);
        VIEWS_WITH_IDS.put(R.id.select2, 9);
        VIEWS_WITH_IDS.put(R.id.lang, 10);
        VIEWS_WITH_IDS.put(R.id.select3, 11);

    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainActivityBinding(View root, Object[] bindings) {
        // The argument order pairs slots with roles: home (6) is leftLayout, lang (10) is
        // centerLayout and search (8) is rightLayout. select1, select2 and select3 (7, 9, 11)
        // become divider1 to divider3.
        super(null, root, (HeaderBinding) bindings[2],
                (LinearLayout) bindings[6], (LinearLayout) bindings[10],
                (LinearLayout) bindings[8], (View) bindings[7],
                (View) bindings[9], (View) bindings[11],
                (RelativeLayout) bindings[0], (ConstraintLayout) bindings[1],
                (ViewPager2) bindings[3]);

        // Links the header back to this binding; the check skips this if slot 2 came back empty.
        if (this.headerBinding != null) {
            ((HeaderBinding) this.headerBinding).containingBinding = this;
        }

        this.containerLayout.setTag(null);
        this.rootConstraint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ((HeaderBinding) headerBinding).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((HeaderBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report true until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        ((HeaderBinding) this.headerBinding).invalidateAll();
        requestRebind();
    }

}
