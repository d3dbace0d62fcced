package qc

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Resource helpers: the drawable with this id. */
object z_2 {
    @JvmStatic
    fun p(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
