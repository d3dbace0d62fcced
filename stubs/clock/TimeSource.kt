// Stand-in for Firebase datatransport's Clock (clock.TimeSource).
package clock

fun interface TimeSource {
    fun getTime(): Long
}
