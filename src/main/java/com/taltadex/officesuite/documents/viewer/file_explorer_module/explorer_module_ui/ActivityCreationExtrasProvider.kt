/*
 * Supplies ViewModel creation extras as a zero-argument function, so it can be passed wherever a
 * CreationExtras-producing lambda is expected; invoke delegates to getCreationExtras, which reads
 * the host activity's default extras.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.defaultViewModelCreationExtras
import kotlin.jvm.functions.Function0

class ActivityCreationExtrasProvider(val fragment: Fragment, val variant: Int): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return when(variant){
            0->{
                getCreationExtras()
            }
            else -> {
                getCreationExtras()
            }
        }
    }

    // Every variant resolves to the host activity's creation extras.
    fun getCreationExtras(): CreationExtras {
        // requireActivity throws IllegalStateException when the fragment is detached, so this
        // provider must only be invoked while the fragment is attached.
        return if (variant == 0) fragment.requireActivity().defaultViewModelCreationExtras else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
