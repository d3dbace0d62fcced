// Stands in for the stdlib's read-only AbstractList that ReadOnlyListIterator walks: the stdlib class itself.
package app.collections

typealias ReadOnlyList<T> = kotlin.collections.AbstractList<T>
