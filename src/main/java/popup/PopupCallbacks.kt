package popup

/** What a popup does when it is dismissed without a choice: by default nothing. */
object PopupCallbacks {
    @JvmField val DEFAULT: () -> Unit = {}
}
