/*
 * Holds one shared RequestOptions that wraps another RequestOptions(1) with enabled set.
 */
package app.ads

import options.RequestOptions

object AdRequestHolder {
    val REQUEST_CONFIG: RequestOptions = RequestOptions(
        RequestOptions(1).apply { enabled = true }
    )
}
