// Stands in for the ads SDK's debug-dialog host (R8-renamed): the context it shows in.
package adsutil;

import android.content.Context;

public class DialogHost {
    public Context context;
}
