/*
 * Holds a fixed block of SEGMENT_SIZE channel slots in one atomic array, two cells per slot, and
 * handles a slot whose waiter was cancelled. onSlotCleaned rereads the state with getState and
 * retries casState until the slot is settled, or throws on an unknown state. It then clears the
 * element and, for a waiting sender, calls cleanSlot. The element and the state of a slot are
 * separate cells, so onSlotCleaned changes the state by CAS before it clears the element.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, @JvmField val owner: SegmentOwner<E>?, pointers: Int) : Segment<ChannelSegment<E>>(id, prev, pointers) {
    // Two entries per slot: the element at index * 2, the state at index * 2 + 1
    val states: AtomicReferenceArray<Any?> = AtomicReferenceArray<Any?>(2 * SEGMENT_SIZE)

    override val maxSlots: Int get() = SEGMENT_SIZE

    override fun onSlotCleaned(index: Int, context: CoroutineContext) {
        // An index at or above SEGMENT_SIZE marks a cleanup after close; with a SEGMENT_SIZE of
        // 32, index 35 means slot 3 after close.
        val wasClosed = index >= SEGMENT_SIZE
        val i = if (wasClosed) index - SEGMENT_SIZE else index
        val true_index = i * 2
        states.get(true_index)
        // Retries until a CAS wins or a settled state is seen; the RESUMING states mean another
        // party is mid-update, so the loop spins on them.
        while (true) {
            val old_state = getState(i)
            when {
                old_state is QueueSendParent || old_state is ChannelFlusherParent<*> -> {
                    // A failed CAS means the state changed in between, so the loop rereads it
                    // rather than clearing a slot it no longer owns.
                    if (!casState(i, old_state, if (wasClosed) DONE_RCV else SEND_RESUMED)) continue
                    setElement(i, null)
                    // Only a cancel before close counts as sending, and only that case reports the
                    // slot to owner.
                    cleanSlot(i, sending = !wasClosed)
                    if (wasClosed) {
                        owner!!
                    }
                    return
                }
                old_state === DONE_RCV || old_state === SEND_RESUMED -> {
                    setElement(i, null)
                    if (wasClosed) {
                        owner!!
                    }
                    return
                }
                old_state === RESUMING_BY_EB || old_state === RESUMING_BY_RCV -> continue
                // These states leave nothing for this cleanup to do.
                old_state === CLOSED || old_state === IN_BUFFER || old_state === POISONED -> return
                else -> throw IllegalStateException("unexpected state: $old_state")
            }
        }
    }

    fun casState(index: Int, from: Any?, to: Any?) =
        states.compareAndSet(index * 2 + 1, from, to)

    fun getState(index: Int): Any? = states.get(index * 2 + 1)

    fun cleanSlot(index: Int, sending: Boolean) {
        if (sending) {
            // Global position of the slot across segments: segment 2, slot 5 with a SEGMENT_SIZE
            // of 32 gives 69.
            owner!!.onSlotCancelled(id * SEGMENT_SIZE + index)
        }
        remove()
    }

    fun setElement(index: Int, value: Any?) = states.set(index * 2, value)

    fun setState(index: Int, value: Any?) = states.set(index * 2 + 1, value)
}
