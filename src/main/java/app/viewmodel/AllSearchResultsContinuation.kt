// the coroutine base classes are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.LiveData
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation handed to getAllSearchResults, which each resume calls again with this same object
 * and null as the first argument. spilledQuery is the only extra field over the other list
 * continuations.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class AllSearchResultsContinuation(
    val viewModel: DataViewModel_search_module,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spilledViewModel: DataViewModel_search_module? = null
    var spilledQuery: String? = null
    var spilledData: LiveData<*>? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits: label 0 becomes -2147483648, and label 2
        // becomes -2147483646.
        label = label or Int.MIN_VALUE
        return viewModel.getAllSearchResults(null, this)
    }
}
