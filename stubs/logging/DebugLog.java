// Stand-in for the logging library's logger registry (logging.DebugLog): the loggers ZipEngine's log calls go through; none is installed.
package logging;

import java.util.ArrayList;
import java.util.List;

import app.engine.ZipEngine;

public final class DebugLog {
    public static final List<ZipEngine> loggers = new ArrayList<>();

    private DebugLog() {}
}
