// the coroutine base classes are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.LiveData
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation handed to getRecentDocList; on resume it stores the result and re-enters that
 * method with itself, so its fields persist between calls.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class RecentDocsContinuation(
    val viewModel: DataViewModel_search_module,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spilledViewModel: DataViewModel_search_module? = null
    var spilledData: LiveData<*>? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the low bits and sets the sign bit, so label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        return viewModel.getRecentDocList(this)
    }
}
