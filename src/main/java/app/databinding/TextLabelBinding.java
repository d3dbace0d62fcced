/*
 * Binds one text variable to a label. mapBindings fills two slots with no ID table, giving the
 * root and the label. invalidateAll sets bit 0x2, and executeBindings writes the text to the label
 * through setTextIfChanged when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.R;

public final class TextLabelBinding extends TextBaseBinding {

    public long mDirtyFlags = -1L;

    public TextLabelBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, null));
    }

    private TextLabelBinding(View view, Object[] object) {
        super(null, view, (TextView) object[1]);

        ((ConstraintLayout) object[0]).setTag(null);
        this.label.setTag(null);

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

        String localTextView = this.text;
        // Mask 3 covers bit 0x2 from invalidateAll and bit 0x1, so the first pass after
        // construction always writes the label.
        if ((dirtyFlags & 3L) != 0L) app.util.TextViews.setTextIfChanged(this.label, localTextView);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
