package kotlin.collections

import state.ItemPredicate
import java.util.ArrayList

class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {
    companion object {
        @JvmStatic
        fun a(collection: MutableCollection<Any?>, iterable: Iterable<Any?>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, iterable)
        }

        @JvmStatic
        fun b(collection: MutableCollection<Any?>, sequence: Sequence<Any?>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, sequence)
        }

        @JvmStatic
        fun c(iterable: Iterable<*>): Int = CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10)

        @JvmStatic
        fun d(iterable: Iterable<*>, builder: StringBuilder, separator: String): Appendable =
            CollectionsKt___CollectionsKt.`joinTo$default`(iterable, builder, separator, null, null, 0, null, null, 124, null)

        @JvmStatic
        fun e(iterable: Iterable<*>, separator: String?, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
            CollectionsKt___CollectionsKt.`joinToString$default`(iterable, separator, prefix, postfix, 0, null, transform, mask, null)

        @JvmStatic
        fun <T : Comparable<T>> f(list: ArrayList<T>): Comparable<*>? = CollectionsKt___CollectionsKt.minOrNull(list)

        @JvmStatic
        fun g(iterable: MutableIterable<Any?>, predicate: ItemPredicate) {
            // Removes every element the predicate accepts, not just the first.
            CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate)
        }

        @JvmStatic
        fun h(list: ArrayList<Any?>, predicate: ItemPredicate) {
            CollectionsKt__MutableCollectionsKt.removeAll(list, predicate)
        }

        @JvmStatic
        fun i(list: ArrayList<Any?>): Any? = CollectionsKt__MutableCollectionsKt.removeFirst(list)

        @JvmStatic
        fun j(set: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
            // Keeps only elements the predicate accepts; all others leave the set.
            CollectionsKt__MutableCollectionsKt.retainAll(set, predicate)
        }

        @JvmStatic
        fun k(list: ArrayList<Int>): Int = CollectionsKt___CollectionsKt.sumOfInt(list)

        @JvmStatic
        fun l(list: ArrayList<Int>): IntArray = CollectionsKt___CollectionsKt.toIntArray(list)

        @JvmStatic
        fun m(list: ArrayList<Any?>): Set<Any?> = CollectionsKt___CollectionsKt.toSet(list)

        @JvmStatic
        fun n(iterable: Iterable<Any?>, list: ArrayList<Any?>): List<*> = CollectionsKt___CollectionsKt.zip(iterable, list)
    }
}
