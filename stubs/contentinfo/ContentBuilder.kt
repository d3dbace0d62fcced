// Stand-in for androidx.core's ContentInfoCompat builders and ViewCompat.performReceiveContent (core 1.3 has neither): content pasted or committed into a view.
package contentinfo

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View

open class ContentBuilder(clip: ClipData, source: Int) {
    private val builder = ContentInfo.Builder(clip, source)
    fun setLinkUri(uri: Uri?) { builder.setLinkUri(uri) }
    fun setExtras(extras: Bundle?) { builder.setExtras(extras) }
    fun build(): ContentInfo = builder.build()
}

class LegacyContentBuilder(clip: ClipData, source: Int) : ContentBuilder(clip, source)

class PlatformContentBuilder(clip: ClipData, source: Int) : ContentBuilder(clip, source)

object ViewContentHelper {
    /** Returns the part of the content the view did not take, or null. */
    @JvmStatic
    fun performReceiveContent(view: View, content: ContentInfo): ContentInfo? = view.performReceiveContent(content)
}
