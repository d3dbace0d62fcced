// the coroutine base classes are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import app.logging.DebugLog
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Suspend block of arity 2 that logs once per file list in filesRepositories and then hands
 * allFiles to the callback, if there is one. It runs to the end without suspending and returns
 * Unit.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class LogCountsSuspend(
    val viewModel: DataViewModel_search_module,
    val callback: Function1<Any?, Unit>?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, completion: Any?): Any? {
        // value is ignored. The new instance keeps viewModel and callback but takes the given
        // completion.
        return (create(value, completion as Continuation<*>) as LogCountsSuspend).invokeSuspend(Result.success(Unit))
    }

    /**
     * Builds the instance that invoke runs, copying viewModel and callback; the completion casts
     * are unchecked.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return LogCountsSuspend(viewModel, callback, completion as Continuation<Any?>) as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resume; invoke always passes success(Unit), so a call
        // through invoke does not throw here.
        result.getOrThrow()
        // One DebugLog.log call follows each of the nine lists, from allFiles through otherFiles,
        // always in this order.
        viewModel.filesRepositories.allFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.pdfFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.wordFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.excelFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.pptFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.txtFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.htmlFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.xmlFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.otherFiles.size.toString()
        DebugLog.log()
        // A null callback skips the hand-off; the list passed is the repository's own allFiles
        // object.
        callback?.invoke(viewModel.filesRepositories.allFiles)
        return Unit
    }
}
