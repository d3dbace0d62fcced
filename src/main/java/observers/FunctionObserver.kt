package observers

import androidx.lifecycle.Observer

/** Hands each value a LiveData posts to a function. */
class FunctionObserver(val kind: Int, val block: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
