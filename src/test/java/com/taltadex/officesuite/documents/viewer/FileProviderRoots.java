package com.taltadex.officesuite.documents.viewer;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps each authority's roots in a static cache; Robolectric gives every test new storage folders, so
 * a test that shares a file forgets the roots that an earlier test's folders gave.
 */
public final class FileProviderRoots {
    public static void forget() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }
}
