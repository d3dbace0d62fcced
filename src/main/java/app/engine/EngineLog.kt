package app.engine

/** ZipEngine's debug log (logVerbose/logInfo/logWarning over DebugLog.loggers, which no one fills): nothing is printed. */
object EngineLog {
    fun logWarning(vararg messages: Any?) {}
}
