// Stand-in for the UMP consent SDK's ConsentForm (only its dismiss listener is used).
package com.google.android.ump;

import consentform.ConsentFormError;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentFormError error);
    }
}
