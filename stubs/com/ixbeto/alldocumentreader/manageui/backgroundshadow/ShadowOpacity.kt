// Stands in for the background-shadow library's ShadowOpacity drawable: its Builder gives a plain shape background.
package com.ixbeto.alldocumentreader.manageui.backgroundshadow

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable

class ShadowOpacity {
    class Builder {
        fun build(): Drawable = ShapeDrawable()
    }
}
