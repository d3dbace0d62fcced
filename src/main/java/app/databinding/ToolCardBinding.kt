/*
 * Shows one tool as a colored card with an image and a title, read from the tool property. The
 * tool block runs when flags and 3 is nonzero; invalidateAll sets bit 2, and the initial -1 sets
 * all bits, so the first pass always binds.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.taltadex.officesuite.documents.viewer.R
import app.util.TextViews
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class ToolCardBinding private constructor(
    ostensibleView: View,
    objArray: Array<Any?>
) : ToolItemBinding(null, ostensibleView, objArray[1] as MaterialCardView) {
    val imageView: ShapeableImageView = objArray[2] as ShapeableImageView
    var dirtyFlags: Long = -1L
    val titleView: MaterialTextView = objArray[3] as MaterialTextView

    /**
     * No id map is passed, so all four slots come from the layout's own binding tags; slot 0 is
     * the root ConstraintLayout.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, null))

    override fun executeBindings() {
        val flags: Long
        // Flags are taken and cleared in one locked step so a dirty bit set concurrently is not
        // lost.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val tool = this.tool
        val mask = 3L // 0x3L
        val masked = flags and mask

        var imgResId = 0
        var colorId = 0
        var toolTitle: String? = null

        // With a null tool the defaults stay in place: image id 0 and a null title.
        if (masked != 0L && tool != null) {
            imgResId = tool.imgSrcResId
            colorId = tool.colorId
            toolTitle = tool.text
        }

        if (masked != 0L) {
            imageView.setImageResource(imgResId)
            TextViews.setTextIfChanged(titleView, toolTitle)

            // colorId is a color resource, resolved against the card's theme before it becomes the
            // card background.
            val res = cardView.resources
            val theme = cardView.context.theme
            val backgroundColor = ResourcesCompat.getColor(res, colorId, theme)
            cardView.setCardBackgroundColor(backgroundColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    init {
        (objArray[0] as ConstraintLayout).setTag(null)
        imageView.setTag(null)
        titleView.setTag(null)
        cardView.setTag(null)

        ostensibleView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
