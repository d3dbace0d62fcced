package kotlin.sequences

import sources.SeedProvider
import app.state.IntentExtras
import state.TakeWhilePredicate
import java.io.IOException
import kotlin.io.FileTreeWalk

class SequencesKt private constructor() : SequencesKt___SequencesKt() {
    companion object {
        @JvmStatic
        fun a(sequence: Sequence<Any?>, element: String): Boolean = SequencesKt___SequencesKt.contains(sequence, element)

        @JvmStatic
        fun b(walk: FileTreeWalk, predicate: IntentExtras): Sequence<*> = SequencesKt___SequencesKt.filter(walk, predicate)

        @JvmStatic
        fun c(seed: SeedProvider): Sequence<*> = SequencesKt__SequencesKt.generateSequence(seed)

        @JvmStatic
        @Throws(IOException::class)
        fun d(sequence: Sequence<*>): String =
            SequencesKt___SequencesKt.`joinToString$default`(sequence, "\n", null, null, 0, null, null, 62, null)

        @JvmStatic
        fun e(sequence: Sequence<*>, transform: IntentExtras): Sequence<*> = SequencesKt___SequencesKt.mapNotNull(sequence, transform)

        @JvmStatic
        fun f(sequence: Sequence<*>, predicate: TakeWhilePredicate): Sequence<*> = SequencesKt___SequencesKt.takeWhile(sequence, predicate)
    }
}
