/*
 * Gives the view a software layer and a background built from the given shadow builder.
 */
package com.ixbeto.alldocumentreader.manageui.backgroundshadow

import android.view.View

object ShadowSetup {
    fun setUpShadow(
        view: View,
        builder: ShadowOpacity.Builder
    ) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        view.background = builder.build()
    }
}
