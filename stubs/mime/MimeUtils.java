// Stands in for the file-manager library's MimePredicate: whether any of a list of MIME types matches any of a list of filters ("type/*" and "*/*" included).
package mime;

public final class MimeUtils {
    public static final String[] DEFAULT_TYPES = {"*/*"};

    private MimeUtils() {
    }

    public static boolean matches(String[] filters, String[] tests) {
        if (filters == null || tests == null) return false;
        for (String filter : filters) {
            for (String test : tests) {
                if (filter.equals("*/*") || test.equals("*/*") || filter.equals(test)
                        || (filter.endsWith("/*") && test.startsWith(filter.substring(0, filter.length() - 1)))) {
                    return true;
                }
            }
        }
        return false;
    }
}
