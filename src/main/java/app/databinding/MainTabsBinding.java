/*
 * Binds a layout whose root ConstraintLayout includes three layouts (editor header, search field,
 * data found) beside a tabLayout LinearLayout, nine tab TextViews, a RecyclerView and a
 * ProgressBar. mapBindings fills a sixteen-slot array, which the private constructor unpacks into
 * TabsBindingBase in that class's parameter order before linking each included binding back to
 * this one. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * flag first, then pass to the includes in the fixed order header, search, data found.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingBase;
import androidx.databinding.ViewDataBinding;

import com.taltadex.officesuite.documents.viewer.R;

public final class MainTabsBinding extends TabsBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All three includes hang under slot 0's view, the root, and their bindings go to slots 1,
        // 2 and 3 from lay_editor_header, lay_search_layout and lay_data_found_layout. Plain views
        // then take slots 4 to 15, so 16 slots in all.
        MainTabsBinding.sIncludes.setIncludes(0, new String[]{"lay_editor_header", "lay_search_layout", "lay_data_found_layout"}, new int[]{1, 2, 3}, new int[]{R.layout.lay_editor_header, R.layout.lay_search_layout, R.layout.lay_data_found_layout});
        sViewsWithIds = new SparseIntArray();
        MainTabsBinding.sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.wordTab, 5);
        sViewsWithIds.put(R.id.pdfTab, 6);
        sViewsWithIds.put(R.id.pptTab, 7);
        sViewsWithIds.put(R.id.excelTab, 8);
        sViewsWithIds.put(R.id.textTab, 9);
        sViewsWithIds.put(R.id.rtfTab, 10);
        sViewsWithIds.put(R.id.rarTab, 11);
        sViewsWithIds.put(R.id.zipTab, 12);
        sViewsWithIds.put(R.id.zTab, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    public long mDirtyFlags = -1L;

    public MainTabsBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 16, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings found in the layout, indexed as in sIncludes and sViewsWithIds.
    private MainTabsBinding(View view, Object[] bindings) {
        // Arguments follow TabsBindingBase's parameter order, not slot order. For example, slot 8
        // (excelTab) comes first, and slot 2, the search include, is the tenth argument,
        // searchLayoutBinding.
        super(null, view, (TextView) bindings[8], (BackHeaderBinding) bindings[1], (AdViewBinding) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (ProgressBar) bindings[15], (TextView) bindings[11], (TextView) bindings[10], (RecyclerView) bindings[14], (PasswordFieldBindingBase) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[12]);
        if (this.editorHeaderBinding != null) {
            this.editorHeaderBinding.containingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        if (this.dataFoundBinding != null) {
            this.dataFoundBinding.containingBinding = this;
        }
        if (this.searchLayoutBinding != null) {
            this.searchLayoutBinding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.editorHeaderBinding.invalidateAll();
        this.searchLayoutBinding.invalidateAll();
        this.dataFoundBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Each included binding is asked in turn after the lock is released, and the first one
        // with pending work ends the check.
        if (this.editorHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.searchLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (this.dataFoundBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.editorHeaderBinding.executeBindingsInternal();
        this.searchLayoutBinding.executeBindingsInternal();
        this.dataFoundBinding.executeBindingsInternal();
    }
}
