// Stands in for kotlinx.coroutines' MutableStateFlow interface (R8-renamed): a flow with a readable and writable value.
package app.flow

interface ValueFlow<T> {
    var value: T
}
