// Stand-in for Firebase datatransport's ClientMetrics builder (R8-merged, chosen by kind): it collects the dropped-event counts read.
package builders

class MetricsBuilder(val kind: Int) {
    val dropped = ArrayList<Any?>()
}
