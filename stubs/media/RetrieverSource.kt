// Stands in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer (R8-renamed).
package media

import android.media.MediaMetadataRetriever

interface RetrieverSource {
    fun setRetrieverSource(mmr: MediaMetadataRetriever, data: Any)
}
