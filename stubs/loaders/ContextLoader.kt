// Stands in for Glide's context-bound model loaders (R8-merged, chosen by kind): keeps the context.
package loaders

import android.content.Context

class ContextLoader(val context: Context, val kind: Int) : Loader
