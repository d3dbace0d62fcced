// Google Mobile Ads' OnInitializationCompleteListener and InitializationStatus under the R8 names that ReaderResultDispatcher imports.
package callbacks

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

typealias ActivityResultCallback = OnInitializationCompleteListener

typealias ResultEvent = InitializationStatus
