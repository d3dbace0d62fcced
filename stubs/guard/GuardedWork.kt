// Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection (guard.GuardedWork).
package guard

fun interface GuardedWork {
    fun execute(): Any?
}
