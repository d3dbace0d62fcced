package dialogs

/** Told what the user chose on the allow-permission sheet: "allow" or "Cancel". */
fun interface PermissionChoiceListener {
    fun onPermissionChoice(item: String)
}
