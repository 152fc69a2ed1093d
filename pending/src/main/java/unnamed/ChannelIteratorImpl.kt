/*
 * Iterates a segmented channel one element at a time. hasNext claims the next receive index, reads
 * that segment slot and keeps the element in state, and next hands the kept element out and clears
 * it. When nothing is ready, hasNext suspends with this iterator registered as the waiter; it
 * keeps its continuation in continuation, so bind can attach the segment and slot to it. Calls
 * must alternate hasNext then next, and next after the channel has closed throws the channel's
 * receive exception.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class ChannelIteratorImpl(
    val channel: Channel3,
) : ReceiveWaiter {

    /**
     * NO_RESULT means nothing is held and CLOSED means the channel was found closed; any other
     * value is an element fetched by hasNext and not yet taken by next.
     */
    var state: Any? = ChannelConstants.NO_RESULT

    /**
     * Set only while hasNext is suspended on a registered slot, and nulled before that
     * continuation is resumed.
     */
    var continuation: ReusableContinuation? = null

    /**
     * Forwards the segment and slot to the pending continuation; does nothing when no hasNext is
     * suspended.
     */
    override fun bind(segment: BaseSegment, slot: Int) {
        continuation?.let { it.bind(segment, slot) }
    }

    suspend fun hasNext(): Boolean {
        val state = state
        // A held element makes hasNext return true without claiming another slot, so repeated
        // hasNext calls are idempotent; CLOSED re-enters the loop and re-checks closure.
        if (state === ChannelConstants.NO_RESULT || state === ChannelConstants.CLOSED) {
            var currSegment = Channel3.receiveSegment.get(channel) as Segment
            while (true) {
                if (channel.isClosedForReceive()) {
                    this.state = ChannelConstants.CLOSED
                    return channel.closeCause()?.let { throw it } ?: false
                } else {
                    // Each claim takes a unique index that splits into segment id and slot; with a
                    // segment size of 32, index 70 maps to segment 2, slot 6.
                    val globalIndex = Channel3.receivers.getAndIncrement(channel)
                    val id = globalIndex / ChannelConstants.SEGMENT_SIZE
                    val index = (globalIndex % ChannelConstants.SEGMENT_SIZE).toInt()
                    // Reuse the current segment or look up the one holding this index.
                    val segment = if (currSegment.id == id) currSegment
                        else channel.findSegmentReceive(id, currSegment) ?: continue
                    currSegment = segment
                    val result = channel.receiveSlot(segment, index, globalIndex, null)
                    when {
                        // No waiter was passed, so a SUSPENDED result is treated as impossible and
                        // raises IllegalStateException.
                        result === ChannelConstants.SUSPENDED -> error("unreachable")
                        result === ChannelConstants.FAILED -> {
                            // A failed slot yields nothing; when its index is below the senders
                            // count, cleanPrev runs before a new index is claimed.
                            if (globalIndex < channel.sendersCounter()) segment.cleanPrev()
                            continue
                        }
                        // Nothing to receive yet: suspend and retry with this iterator as the waiter.
                        result === ChannelConstants.SUSPENDED_WITHOUT_WAITER -> return suspendCoroutineUninterceptedOrReturn { uCont ->
                            val cont = CancellableContinuations.getOrCreate(uCont.intercepted())
                            try {
                                // Stored before receiveSlot gets this as the waiter, because bind
                                // reads it when the slot suspends.
                                this.continuation = cont
                                val slotResult = channel.receiveSlot(segment, index, globalIndex, this)
                                if (slotResult === ChannelConstants.SUSPENDED) {
                                    // The waiter is registered, and hasNext stays suspended until
                                    // cont is resumed.
                                    bind(segment, index)
                                } else run resume@{
                                    // The retry loop repeats the claim steps inline, always
                                    // passing this as the waiter.
                                    if (slotResult === ChannelConstants.FAILED) {
                                        if (globalIndex < channel.sendersCounter()) segment.cleanPrev()
                                        var retrySegment = Channel3.receiveSegment.get(channel) as Segment
                                        while (true) {
                                            if (channel.isClosedForReceive()) {
                                                // On closure the stored continuation is resumed with
                                                // false or the close cause, and return@resume skips
                                                // the resume(true) below.
                                                val waiting = continuation!!
                                                continuation = null
                                                this.state = ChannelConstants.CLOSED
                                                val cause = channel.closeCause()
                                                if (cause == null) {
                                                    waiting.resumeWith(Result.success(false))
                                                } else {
                                                    waiting.resumeWith(Result.failure(cause))
                                                }
                                                return@resume
                                            }
                                            val retryIndex = Channel3.receivers.getAndIncrement(channel)
                                            val retryId = retryIndex / ChannelConstants.SEGMENT_SIZE
                                            val retrySlot = (retryIndex % ChannelConstants.SEGMENT_SIZE).toInt()
                                            if (retrySegment.id != retryId) {
                                                retrySegment = channel.findSegmentReceive(retryId, retrySegment) ?: continue
                                            }
                                            val retryResult = channel.receiveSlot(retrySegment, retrySlot, retryIndex, this)
                                            if (retryResult === ChannelConstants.SUSPENDED) {
                                                bind(retrySegment, retrySlot)
                                                return@resume
                                            }
                                            if (retryResult === ChannelConstants.FAILED) {
                                                if (retryIndex < channel.sendersCounter()) retrySegment.cleanPrev()
                                                continue
                                            }
                                            // A waiter was passed, so this result must not occur.
                                            if (retryResult === ChannelConstants.SUSPENDED_WITHOUT_WAITER) {
                                                error("unexpected")
                                            }
                                            // An element arrived: it is kept for next and the
                                            // continuation is cleared before resuming with true.
                                            retrySegment.cleanPrev()
                                            this.state = retryResult
                                            continuation = null
                                            break
                                        }
                                    } else {
                                        segment.cleanPrev()
                                        this.state = slotResult
                                        continuation = null
                                    }
                                    cont.resume(true, null)
                                }
                            } catch (e: Throwable) {
                                // Any exception releases the claimed continuation before it
                                // propagates.
                                cont.releaseClaimedContinuation()
                                throw e
                            }
                            // Under suspendCoroutineUninterceptedOrReturn, this is either the
                            // suspension marker or the ready Boolean.
                            cont.getResult()
                        }
                        else -> {
                            // The element was available at once, so it is kept without suspending.
                            segment.cleanPrev()
                            this.state = result
                            return true
                        }
                    }
                }
            }
        } else {
            return true
        }
    }

    fun next(): Any? {
        val state = state
        // next without a preceding hasNext throws IllegalStateException.
        check(state !== ChannelConstants.NO_RESULT) { "`hasNext()` has not been invoked" }
        // Resetting state ensures each element is returned only once.
        this.state = ChannelConstants.NO_RESULT
        if (state === ChannelConstants.CLOSED) {
            throw channel.receiveException()
        } else {
            return state
        }
    }

}
