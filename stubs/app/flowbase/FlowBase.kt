// Stands in for kotlinx.coroutines' AbstractSharedFlow base of StateFlowImpl (R8-renamed); holds nothing here.
package app.flowbase

open class FlowBase
