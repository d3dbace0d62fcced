package f

import androidx.activity.result.contract.ActivityResultContracts

/** The "start an activity for its result" contract, under the name the screens use. */
typealias e_2 = ActivityResultContracts.StartActivityForResult
