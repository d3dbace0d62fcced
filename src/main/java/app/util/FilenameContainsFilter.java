/*
 * Accepts file names that don't start with a dot and whose lower-cased form contains query.
 */
package app.util;

import android.content.res.Resources;

import java.io.File;
import java.io.FilenameFilter;

public final class FilenameContainsFilter implements FilenameFilter
{

    @Override
    public final boolean accept(File dir, String fileName)
    {
        boolean isHidden = fileName.startsWith(".");
        // Only the name is lower-cased, so the query must be lower case to match: "Report.PDF"
        // matches "report" but not "Report".
        return !(isHidden && (dir.isDirectory() || fileName.startsWith("."))) &&
                fileName.toLowerCase(Resources.getSystem().getConfiguration().locale).contains(query);
    }
    public FilenameContainsFilter(final String query) {
        this.query = query;
    }

    public final String query;
}
