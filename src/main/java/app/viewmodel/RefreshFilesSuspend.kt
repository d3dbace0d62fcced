// the coroutine base classes are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@Suppress("EXPOSED_SUPER_CLASS")
class RefreshFilesSuspend(
    val viewModel: DataViewModel_search_module,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Each invocation makes a fresh instance bound to the given completion and runs it at once. value
     * is ignored.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as RefreshFilesSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return RefreshFilesSuspend(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered on resume before anything is refreshed.
        result.getOrThrow()
        // refresh is called directly with no suspension point, so the body always finishes in one
        // step.
        viewModel.filesRepositories.refresh()
        return Unit
    }
}
