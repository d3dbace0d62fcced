package dialogs

/** The allow-permission sheet's listener: item is "allow" or "Cancel". */
interface PermissionChoiceListener {
    fun onPermissionChoice(item: String)
}
