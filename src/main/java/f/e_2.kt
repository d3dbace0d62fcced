package f

/** The activity-result contract that starts an activity for its result. */
typealias e_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
