package qc

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/** Resource helpers: the drawable with this id. */
object z_2 {
    @JvmStatic
    fun p(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /** Koin's container for this component (ServiceResolver's lookups). */
    @JvmStatic
    fun r(owner: ComponentCallbacks): Koin = owner.getKoin()
}
