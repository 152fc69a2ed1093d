/*
 * buildSequence creates the block's coroutine, with the iterator as both its receiver and its
 * completion, and stores it as the iterator's next step without starting it. createSequence uses
 * the standard sequence builder.
 */
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal object SequenceBuilders {
    internal fun buildSequence(block: suspend SequenceScope<Any>.() -> Unit): SequenceBuilderIterator<Any> {
        val sequence = SequenceBuilderIterator<Any>(0)
        val blockCoroutine = block.createCoroutineUnintercepted(receiver = sequence, completion = sequence)
        sequence.nextStep = blockCoroutine
        return sequence
    }

    internal fun createSequence(block: suspend SequenceScope<Any>.() -> Unit): Sequence<Any> = sequence(block)
}
