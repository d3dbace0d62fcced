// Stand-in for the office engine's ResKit (com.ixbeto.alldocumentreader.xs, not served): the engine's UI strings.
package com.ixbeto.alldocumentreader.xs.res;

import java.util.HashMap;
import java.util.Map;

public final class ResKit {
    private static final ResKit INSTANCE = new ResKit();
    private final Map<String, String> strings = new HashMap<>();

    private ResKit() {
        strings.put("DIALOG_FIND_NOT_FOUND", "Text not found");
    }

    public static ResKit instance() {
        return INSTANCE;
    }

    /** The string for key, or the key itself when the engine has none. */
    public String getLocalString(String key) {
        String s = strings.get(key);
        return s != null ? s : key;
    }
}
