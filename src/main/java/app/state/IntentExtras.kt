package app.state

/** Shared constant arguments that screens hand to the view models. */
object IntentExtras {
    /** The splash's scan of the device: the loaded list is kept by the view model, nothing more is done with it. */
    @JvmField
    val DEVICE_STORAGE: (Any?) -> Unit = {}

    /** The exit sheet's screen key, for preparing its native ad. */
    @JvmField
    val EXIT_SCREEN: Any? = "exit_screen"
}
