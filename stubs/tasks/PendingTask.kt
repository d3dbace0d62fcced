// Stand-in for Play services' Task internals (tasks.PendingTask, its continuation and completion listeners, RuntimeExecutionException).
package tasks

class PendingTask {
    val lock = Any()
    @Volatile var complete = false
    @Volatile var canceled = false
    var exception: Exception? = null
    var result: Any? = null
}

fun interface TaskContinuation {
    fun then(task: PendingTask): Any?
}

fun interface TaskCompleteListener {
    fun onComplete(task: PendingTask)
}

class TaskExecutionException(cause: Throwable) : RuntimeException(cause)
