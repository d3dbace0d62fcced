// Stand-in for Firebase datatransport's ClientMetrics (healthmetrics.ClientMetricsReport): the dropped-event counts.
package healthmetrics

class ClientMetricsReport(val dropped: List<Any?>)
