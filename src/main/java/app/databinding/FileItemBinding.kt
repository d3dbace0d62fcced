/*
 * Fills a file-list row from a DataModel and a display name, following the generated data binding
 * pattern. Setters and invalidateAll set bits in dirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose bits
 * are set. Bit 4 marks everything dirty, so the model block (mask 5) and the title block (mask 6)
 * both run.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.files.ViewBindingAdapters
import com.taltadex.officesuite.documents.viewer.R
import app.util.TextViews
import com.google.android.material.card.MaterialCardView
import java.util.Locale

class FileItemBinding private constructor(
    ostensibleView: View,
    objArray: Array<Any?>
) : FileItemBaseBinding(
    null,
    ostensibleView,
    objArray[5] as ImageView?,
    objArray[0] as MaterialCardView,
    objArray[4] as ImageView?,
    objArray[7] as ImageView?,
    objArray[6] as TextView?,
    objArray[1] as ImageView?,
    objArray[3] as TextView?,
    objArray[2] as TextView?
) {

    /**
     * Starts with every bit set, so the first executeBindings pass fills all views.
     */
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds))

    override fun executeBindings() {
        val flags: Long
        // Reading and clearing under one lock keeps a bit set by a setter on another thread from
        // being dropped between the two steps.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val model = this.dataModel
        val displayName = this.displayName

        val maskLow5 = flags and 5L
        var isBookmarked = false
        var isLocked = false
        var details: String? = null
        var name: String? = null
        var typeVisible: String? = null

        if (maskLow5 != 0L) {
            var modTime: String? = null
            var type: String? = null
            var size: String? = null

            if (model != null) {
                name = model.name
                isLocked = model.isLock
                isBookmarked = model.isBookmarked
                size = model.size
                modTime = model.lastModifiedTime
                type = model.type
            }

            // The lower-cased name selects the type image through bindFileIcon. It is null
            // when there is no model.
            typeVisible = name?.lowercase(Locale.getDefault())
            // Kotlin prints null parts as "null": type "pdf", time "t" and size "2 MB" give "PDF |
            // t | 2 MB", and no model gives "null | null | null".
            details = "${type?.uppercase(Locale.getDefault())} | $modTime | $size"
        }

        val maskLow6 = flags and 6L

        if (maskLow5 != 0L) {
            iconView.setImageResource(if (isBookmarked) R.drawable.graphic_bookamrk_star else R.drawable.graphic_star)
            ViewBindingAdapters.bindLockIcon(thumbView, isLocked)
            ViewBindingAdapters.bindFileIcon(lockIconView, typeVisible)

            TextViews.setTextIfChanged(detailsView, details)
            TextViews.setTextIfChanged(nameView, name)
        }

        // After setDisplayName on a clean binding, flags is 2; 2 and 5 is 0 while 2 and 6 is 2, so
        // only titleView changes.
        if (maskLow6 != 0L) {
            TextViews.setTextIfChanged(titleView, displayName)
        }
    }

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

    override fun setDisplayName(displayName: String?) {
        this.displayName = displayName
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // This view is found by id rather than by tag; the menu button lands in slot 7 of the
            // eight-slot array.
            sparseIntArray.put(R.id.menuBtn, 7)
        }
    }

    init {
        iconView.setTag(null)
        cardView.setTag(null)
        thumbView.setTag(null)
        titleView.setTag(null)
        lockIconView.setTag(null)
        detailsView.setTag(null)
        nameView.setTag(null)

        ostensibleView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
