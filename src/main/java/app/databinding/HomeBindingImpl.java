/*
 * Connects the home screen layout to this binding. mapBindings fills a 42-slot view array, with an
 * included browse-file binding in slot 2 inside the slot 1 ConstraintLayout, and that array feeds
 * ExplorerBindingBase's constructor. After construction, invalidate, the pending check and bind
 * each handle this class's flag first and then pass the call to the included binding. No values
 * are set on the home views here; they are exposed for other code to drive.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.taltadex.officesuite.documents.viewer.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public final class HomeBindingImpl extends ExplorerBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Size 42 matches the slot count passed to mapBindings; slot 1 contains one include,
        // lay_browse_file_layout, stored at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        includedLayouts.setIncludes(1,
                new String[]{"lay_browse_file_layout"},
                new int[]{2},
                new int[]{R.layout.lay_browse_file_layout});
        // Ids for slots 3 to 41; slots 0, 1 and 2 are the root, the layout that hosts the include,
        // and the included binding.
        viewIds = new SparseIntArray();
        viewIds.put(com.karumi.dexter.R.id.top, 3);
        viewIds.put(R.id.foryou, 4);
        viewIds.put(R.id.selectfor, 5);
        viewIds.put(R.id.categories, 6);
        viewIds.put(R.id.selectcateg, 7);
        viewIds.put(R.id.fory, 8);
        viewIds.put(R.id.appbar, 9);
        viewIds.put(R.id.collapsing_toolbar, 10);
        viewIds.put(R.id.top1, 11);
        viewIds.put(R.id.memory, 12);
        viewIds.put(R.id.line_progress, 13);
        viewIds.put(R.id.image_for_color1, 14);
        viewIds.put(R.id.pr, 15);
        viewIds.put(R.id.mm, 16);
        viewIds.put(R.id.storage_percentage, 17);
        viewIds.put(R.id.used_storage, 18);
        viewIds.put(R.id.free_storage, 19);
        viewIds.put(R.id.img2, 20);
        viewIds.put(R.id.image_for_color2, 21);
        viewIds.put(R.id.recyclerView, 22);
        viewIds.put(R.id.toolRv, 23);
        viewIds.put(R.id.z_toolbar, 24);
        viewIds.put(R.id.cons, 25);
        viewIds.put(R.id.tabLayout, 26);
        viewIds.put(R.id.gridBtn, 27);
        viewIds.put(R.id.sortBtn, 28);
        viewIds.put(R.id.searchBtn, 29);
        viewIds.put(R.id.viewPager, 30);
        viewIds.put(R.id.progressBar, 31);
        viewIds.put(R.id.categ, 32);
        viewIds.put(R.id.top5, 33);
        viewIds.put(R.id.image_click, 34);
        viewIds.put(R.id.video_click, 35);
        viewIds.put(R.id.music_click, 36);
        viewIds.put(R.id.top6, 37);
        viewIds.put(R.id.document, 38);
        viewIds.put(R.id.rar_click, 39);
        viewIds.put(R.id.archive_click, 40);
        viewIds.put(R.id.memory_show, 41);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    // The included browse-file binding under the name this class uses for it.
    private final PdfItemBaseBinding itemBaseBinding = toolbarBinding;

    public HomeBindingImpl(View root) {
        this(
                root,
                mapBindings(
                        root,
                        42,
                        includedLayouts,
                        viewIds
                )
        );
    }

    /**
     * Java runs the field initializers for mDirtyFlags and itemBaseBinding right after this
     * super(...) call returns. So itemBaseBinding holds whatever toolbarBinding the base
     * constructor stored, and it is ready for the rest of this constructor.
     */
    private HomeBindingImpl(View root, Object[] bindings) {
        // The base takes 28 views after component and root. Slot 2 goes in as the
        // PdfItemBaseBinding and slot 1 as a ConstraintLayout. The other arguments follow the
        // base's parameter order, not slot order.
        super(
                null,
                root,
                (LinearLayout) bindings[40],
                (PdfItemBaseBinding) bindings[2],
                (RelativeLayout) bindings[32],
                (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[38],
                (ConstraintLayout) bindings[8],
                (LinearLayout) bindings[4],
                (TextView) bindings[19],
                (ImageView) bindings[27],
                (LinearLayout) bindings[34],
                (CardView) bindings[12],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[39],
                (RecyclerView) bindings[22],
                (ImageView) bindings[29],
                (View) bindings[7],
                (View) bindings[5],
                (ImageView) bindings[28],
                (ProgressBar) bindings[17],
                (TabLayout) bindings[26],
                (RecyclerView) bindings[23],
                (TextView) bindings[18],
                (LinearLayout) bindings[35],
                (ViewPager2) bindings[30]
        );
        // Registers this binding as the containing binding of the included one.
        if (this.itemBaseBinding != null) {
            this.itemBaseBinding.containingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the tag on the base's searchContainer view as well as on the root RelativeLayout.
        this.searchContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated before requestRebind, so the scheduled pass rebinds
        // it too.
        itemBaseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either the home flag or the included binding is dirty.
        if (itemBaseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Only the included binding has values to apply; the home views themselves get none here.
        itemBaseBinding.executePendingBindings();
    }
}
