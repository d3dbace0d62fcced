/*
 * Calls the getLoadedPackageInfo method of android.webkit.WebViewFactory through reflection and
 * returns its result as a PackageInfo, letting the declared reflection exceptions propagate. The
 * static block sets DEFAULT_FLAGS to 0 and parses two Uris, discarding both.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewPackages {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getLoadedPackageInfo()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Method getLoadedPackageInfo = Class.forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo");

        // A null receiver works only because the method is invoked as static; an exception thrown
        // inside it arrives wrapped in InvocationTargetException.
        return (PackageInfo) getLoadedPackageInfo.invoke(null);
    }
}
