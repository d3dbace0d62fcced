// Stands in for the consent SDK's consent-form dialog (R8-renamed): its result code and the activity that hosts it.
package consent;

import android.app.Activity;

public class ConsentDialog {
    public int result;
    public Activity act;
}
