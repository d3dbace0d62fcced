package kotlin.text

class StringsKt private constructor() : StringsKt___StringsKt() {
    companion object {
        @JvmStatic
        fun a(text: String, other: String): Boolean = StringsKt__StringsKt.contains(text, other, true)

        @JvmStatic
        fun b(sequence: CharSequence, other: String): Boolean = StringsKt__StringsKt.`contains$default`(sequence, other, false, 2, null)

        @JvmStatic
        fun c(text: String, ch: Char): Boolean = StringsKt__StringsKt.`contains$default`(text, ch, false, 2, null)

        /**
         * An empty string gives an empty string rather than throwing.
         */
        @JvmStatic
        fun d(text: String): String = StringsKt___StringsKt.drop(text, 1)

        @JvmStatic
        fun e(sequence: CharSequence, ch: Char): Boolean = StringsKt__StringsKt.`endsWith$default`(sequence, ch, false, 2, null)

        @JvmStatic
        fun f(text: String, suffix: String): Boolean = StringsKt__StringsJVMKt.`endsWith$default`(text, suffix, false, 2, null)

        /**
         * Case-insensitive, and two nulls count as equal.
         */
        @JvmStatic
        fun g(text: String?, other: String?): Boolean = StringsKt__StringsJVMKt.equals(text, other, true)

        @JvmStatic
        fun h(sequence: CharSequence, ch: Char, startIndex: Int, mask: Int): Int =
            StringsKt__StringsKt.`indexOf$default`(sequence, ch, startIndex, false, mask, null)

        @JvmStatic
        fun i(sequence: CharSequence): Int = StringsKt__StringsKt.`lastIndexOf$default`(sequence, '.', 0, false, 6, null)

        @JvmStatic
        fun j(sequence: CharSequence, other: String): Int = StringsKt__StringsKt.`lastIndexOf$default`(sequence, other, 0, false, 6, null)

        @JvmStatic
        fun k(text: String, length: Int): String = StringsKt__StringsKt.padStart(text, length, '0')

        @JvmStatic
        fun l(text: String, offset: Int, length: Int): Boolean =
            StringsKt__StringsJVMKt.regionMatches(text, offset, "Infinity", 0, length, true)

        @JvmStatic
        fun m(count: Int): String = StringsKt__StringsJVMKt.repeat("[]", count)

        @JvmStatic
        fun n(text: String, oldChar: Char, newChar: Char): String =
            StringsKt__StringsJVMKt.`replace$default`(text, oldChar, newChar, false, 4, null)

        @JvmStatic
        fun o(text: String, oldValue: String, newValue: String): String =
            StringsKt__StringsJVMKt.`replace$default`(text, oldValue, newValue, false, 4, null)

        @JvmStatic
        fun p(text: String, delimiters: CharArray): List<*> = StringsKt__StringsKt.`split$default`(text, delimiters, false, 0, 6, null)

        @JvmStatic
        fun q(text: String, delimiters: Array<String>): List<*> = StringsKt__StringsKt.`split$default`(text, delimiters, false, 0, 6, null)

        @JvmStatic
        fun r(sequence: CharSequence): Boolean = StringsKt__StringsKt.`startsWith$default`(sequence, '-', false, 2, null)

        @JvmStatic
        fun s(text: String, prefix: String): Boolean = StringsKt__StringsJVMKt.`startsWith$default`(text, prefix, false, 2, null)

        @JvmStatic
        fun t(text: String): String = StringsKt__StringsKt.`substringAfter$default`(text, '$', null, 2, null)

        @JvmStatic
        fun u(text: String, delimiter: String): String = StringsKt__StringsKt.`substringAfter$default`(text, delimiter, null, 2, null)

        @JvmStatic
        fun v(text: String): String = StringsKt__StringsKt.substringAfterLast(text, '.', "")

        @JvmStatic
        fun w(text: String): String = StringsKt__StringsKt.`substringAfterLast$default`(text, '.', null, 2, null)

        @JvmStatic
        fun x(text: String): String = StringsKt__StringsKt.`substringBeforeLast$default`(text, ".", null, 2, null)

        @JvmStatic
        fun y(text: String): CharSequence = StringsKt__StringsKt.trim(text)
    }
}
