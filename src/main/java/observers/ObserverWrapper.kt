package observers

import androidx.lifecycle.Observer

/** Hands each value a LiveData posts to the function. */
class ObserverWrapper(private val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
}
