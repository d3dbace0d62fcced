/*
 * Binds the editor screen. The constructor maps fifteen slots, links the included header (slot 4)
 * and ad card (slot 5) to this binding as children, and requests a first full pass. Each of the
 * three setters stores one string, raises one dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, rewrites only the texts whose mask matches, then
 * runs both children's pending bindings. hasPendingBindings and invalidateAll reach into both
 * children as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import binding.DataBindingBase;
import strings.StringConcat;

import com.taltadex.officesuite.documents.viewer.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class EditorBinding extends HomeBaseBinding {

    /**
     * Root slot 0 includes lay_editor_header as slot 4, and slot 1 includes
     * lay_layout_recycler_native_old as slot 5; the ID table below fills slots 6 to 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the ad card included in slot 5; each rebind, pending check and invalidation is
     * forwarded to it.
     */
    public final AdCardBindingBase recyclerNativeOldLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll then narrows the word to 16.
     */
    public long mDirtyFlags = -1L;
    // The views and the variable that this class binds under these names: the page text
    // ("Page x/y", slot 2) and the document name (slot 3). description hides the base's String.
    private final TextView description = textView;
    private final TextView pdfName = textView2;
    /**
     * Page total shown after the slash; its setter raises bit 0x4.
     */
    private String pageCount;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"lay_editor_header"}, new int[]{4}, new int[]{R.layout.lay_editor_header});
        sIncludes.setIncludes(1, new String[]{"lay_layout_recycler_native_old"}, new int[]{5}, new int[]{R.layout.lay_layout_recycler_native_old});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.pdfNameL, 9);
        sViewsWithIds.put(R.id.bottomView, 10);
        sViewsWithIds.put(R.id.cropBtn, 11);
        sViewsWithIds.put(R.id.calenderBtn, 12);
        sViewsWithIds.put(R.id.textBtn, 13);
        sViewsWithIds.put(R.id.addSignatureBtn, 14);
    }

    public EditorBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 15, sIncludes, sViewsWithIds));
    }

    private EditorBinding(View view, Object[] object) {
        super(null, view, (FrameLayout) object[6], (MaterialCardView) object[10], (BackHeaderBinding) object[4], (TextView) object[2], (ConstraintLayout) object[9], (TextView) object[3], (ProgressBar) object[8], (ShimmerFrameLayout) object[1], (ViewPager2) object[7]);

        // Links the included header back to this binding; this is skipped if slot 4 is empty.
        DataBindingBase localBackHeader = this.backHeader;
        if (localBackHeader != null) {
            localBackHeader.containingBinding = this;
        }

        ((ConstraintLayout) object[0]).setTag(null);
        this.recyclerNativeOldLayout = (AdCardBindingBase) object[5];
        if (this.recyclerNativeOldLayout != null) this.recyclerNativeOldLayout.containingBinding = this;

        this.description.setTag(null);
        this.pdfName.setTag(null);
        this.shimmerLayout.setTag(null);

        // Registers this binding on the root under R.id.dataBinding before the full invalidate
        // that fills both texts.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read after the bits are cleared. A setter that runs in between raises its
        // bit again, so its value is applied on the next pass as well.
        String localDescription = this.title;
        String descriptionText1 = this.pageCount;
        String titleText1 = this.subtitle;
        // Bits: 0x10 is the full invalidate, 0x8 is subtitle, 0x4 is pageCount and 0x2 is title.
        // pdfName reads 0x12, and the description reads 0x1c. So a new page count never rewrites pdfName.
        long titleFlag = dirtyFlags & 0x12L;
        long descriptionFlag = dirtyFlags & 0x1cL;
        String descriptionText2 = null;
        if (descriptionFlag != 0L) {
            // Example: subtitle "3" and pageCount "12" build "Page 3/12".
            descriptionText2 = StringConcat.concat("Page ", titleText1);
            descriptionText2 = StringConcat.concat(descriptionText2, "/");
            descriptionText2 = StringConcat.concat(descriptionText2, descriptionText1);
        }

        // After setTitle alone the word is 0x2. Then 0x2 & 0x12 is 0x2, so pdfName updates, while
        // 0x2 & 0x1c is 0 and the page text stays as it was.
        if (descriptionFlag != 0L) app.util.TextViews.setTextIfChanged(this.description, descriptionText2);

        if (titleFlag != 0L) app.util.TextViews.setTextIfChanged(this.pdfName, localDescription);

        // The children run their own pending work on every pass, after this binding's texts are
        // written.
        this.backHeader.executePendingBindings();
        this.recyclerNativeOldLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }

        // This binding's own bits are checked first under the lock; otherwise it is pending if
        // either child is.
        if (this.backHeader.hasPendingBindings()) return true;
        if (this.recyclerNativeOldLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in both masks, so the next pass rewrites both texts; the children are
            // invalidated before the rebind is requested.
            this.mDirtyFlags = 16L;
        }
        this.backHeader.invalidateAll();
        this.recyclerNativeOldLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setTitle(String s) {
        // Stores the document name, which feeds pdfName, and raises the matching bit 0x2.
        this.title = s;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setPageCount(String s) {
        // Only the page-text mask 0x1c contains bit 0x4, so this setter never touches pdfName.
        this.pageCount = s;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(String s) {
        // Stores the shown page, which feeds the page text, and raises the matching bit 0x8.
        this.subtitle = s;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyChange();
        this.requestRebind();
    }
}
