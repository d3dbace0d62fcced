package app.log

import logging.LogBase

/**********************************
 * LogConfig.kt
 **********************************
 * Logger configuration class.
 * Inherits from LogBase and holds
 * the mode chosen by the constructor.
 **********************************/
class LogConfig : LogBase {

    /**********************************
     * Mode
     * Set once by the constructor used.
     **********************************/
    @JvmField
    val mode: Int

    /**
     * The no-argument constructor selects MODE_LOG_CAT, so a LogConfig built this way always has
     * mode 1.
     */
    constructor() : super() {
        mode = MODE_LOG_CAT
    }

    constructor(variant: Int) : super() {
        mode = 0
    }

}

/**********************************
 * Constants
 * Mode values
 **********************************/
const val MODE_LOG_CAT = 1
