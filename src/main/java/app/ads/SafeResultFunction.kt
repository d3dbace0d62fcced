package app.ads

// Mode 0 forwards the value to the callback; any other mode maps a throwable through
// the callback and keeps the result only when it carries the original message.
class SafeResultFunction(private val mode: Int, private val callback: ((Any?) -> Any?)?) : (Any?) -> Any? {
    override fun invoke(it: Any?) :Any? {
         if(mode == 0) {
             callback?.invoke(it)
             return Unit
         }
        else
            {
                // Any mode other than 0 requires a Throwable input; this cast sits outside the
                // try.
                val inputThrowable = it as Throwable
                try {
                    val transformedThrowable = callback?.invoke(inputThrowable) as Throwable
                    // Kept when messages match, or the new message equals the input's toString(),
                    // as a Throwable built from a cause has.
                    return if (inputThrowable.message == transformedThrowable.message
                        || transformedThrowable.message == inputThrowable.toString()) {
                        transformedThrowable
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    // A null callback or non-Throwable result also ends here with null.
                    return null
                }
            }
    }
}
