/*
 * Binds a PDF grid cell that takes no model data: every pass writes fixed values, namely a plain
 * star icon, the text "PDF | null | null", and a null title and size. Dirty bits follow the same
 * scheme as the other bindings, with bit 4 from invalidateAll covering both the title block (mask
 * 6) and the icon and text block (mask 5).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.taltadex.officesuite.documents.viewer.R
import app.util.TextViews
import com.google.android.material.card.MaterialCardView

class PdfGridItemBinding internal constructor(view: View, data: Array<Any?>) : StorageItemBinding(
    null,
    view,
    data[3] as ImageView,
    data[4] as TextView,
    data[2] as TextView,
    data[1] as TextView
) {

    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        val sizeText = if ((flags and 5L) != 0L) "PDF | null | null" else null

        if ((flags and 6L) != 0L) {
            TextViews.setTextIfChanged(titleView, null)
        }

        if ((flags and 5L) != 0L) {
            iconView.setImageResource(R.drawable.graphic_star)
            TextViews.setTextIfChanged(subtitleView, sizeText)
            TextViews.setTextIfChanged(sizeView, null)
        }
    }

    companion object {
        /**
         * The image and the menu button are looked up by id into slots 5 and 6 of the seven-slot
         * array passed to the constructor.
         */
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.pdfImgView, 5)
            put(R.id.menuBtn, 6)
        }
    }

    init {
        iconView.setTag(null)
        (data[0] as MaterialCardView).setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        sizeView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
