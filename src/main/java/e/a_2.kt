package e

/** androidx's ActivityResult under its R8 name. */
typealias a_2 = androidx.activity.result.ActivityResult
