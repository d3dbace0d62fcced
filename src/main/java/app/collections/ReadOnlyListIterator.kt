/*
 * Iterates the list forward from index, which is public, so a caller can reposition it mid-walk.
 */
package app.collections

public class ReadOnlyListIterator(
    public val list: AbstractList<Any>
) : Iterator<Any> {

    public var index: Int = 0


    override fun hasNext(): Boolean {
        return index < list.size
    }

    override fun next(): Any {
        return list[index++]
    }
}
