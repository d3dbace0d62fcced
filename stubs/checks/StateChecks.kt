// Stand-in for Play services' Preconditions.checkState (checks.StateChecks).
package checks

object StateChecks {
    @JvmStatic
    fun requireState(message: String, state: Boolean) {
        check(state) { message }
    }
}
