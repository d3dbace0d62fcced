package androidx.room

import android.os.Bundle
import app.dialogs.FileInfoDialog

/** The app's dialog helpers under an R8 name: the details dialog of a document. */
object a_2 {
    @JvmStatic
    fun p(bundle: Bundle): FileInfoDialog = FileInfoDialog().apply { arguments = bundle }
}
