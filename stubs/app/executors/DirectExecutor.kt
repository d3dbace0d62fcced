// Stands in for the R8-merged direct executors that privacysandbox passes to MeasurementManager: runs each task at once.
package app.executors

import java.util.concurrent.Executor

class DirectExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
