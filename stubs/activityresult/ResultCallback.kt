// androidx.activity's ActivityResultCallback<ActivityResult> and ActivityResult under the R8 names that ActionDispatcher imports.
package activityresult

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

typealias ResultCallback = ActivityResultCallback<ActivityResult>

typealias ActivityResultData = ActivityResult
