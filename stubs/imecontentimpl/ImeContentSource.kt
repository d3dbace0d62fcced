// Stand-in for androidx.core's InputContentInfoCompat impl (imecontentimpl.ImeContentSource) over the platform InputContentInfo.
package imecontentimpl

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class ImeContentSource(private val info: InputContentInfo) {
    fun requestPermission() = info.requestPermission()
    fun getInfo(): Any = info
    fun getDescription(): ClipDescription = info.description
    fun getContentUri(): Uri = info.contentUri
    fun getLinkUri(): Uri? = info.linkUri
}
