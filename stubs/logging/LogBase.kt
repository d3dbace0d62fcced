// Stands in for the base config class of the logging library that app.log.LogConfig extends.
package logging

open class LogBase
