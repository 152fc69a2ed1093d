package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// This class represents a set of flow slots
// and encapsulates slot allocation/deallocation.
// Slots are allocated and released under this object's lock;
// the search for a free slot starts at the "nextIndex" field.
abstract class SharedFlowSlots<S : SharedFlowSlot<*>> {

    var slots: Array<S?>? = null

    var slotCount = 0

    var nextIndex = 0

    var subscriptionCountFlow: SubscriptionCountFlow? = null

    fun allocateSlot(): S {
        var slot: S
        val subscriptionCount: SubscriptionCountFlow?
        synchronized(this) {
            var slots = this.slots ?: createSlotArray().also { this.slots = it }
            // Doubles the array when every slot is taken, so the scan below reaches unused entries
            // instead of looping only over occupied ones.
            if (slotCount >= slots.size) slots = slots.copyOf(2 * slots.size).also { this.slots = it }
            var index = nextIndex
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                if ((slot as SharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            // The next allocation starts searching just past the slot taken now.
            nextIndex = index
            slotCount++
            subscriptionCount = subscriptionCountFlow
        }
        // increments subscription count
        subscriptionCount?.increment(1)
        return slot
    }

    fun freeSlot(slot: S) {
        val subscriptionCount: SubscriptionCountFlow?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            slotCount--
            subscriptionCount = subscriptionCountFlow
            // When the last slot is freed, the search restarts at index 0.
            if (slotCount == 0) nextIndex = 0
            resumes = (slot as SharedFlowSlot<Any>).freeLocked(this)
        }
        // resume waiters outside the lock
        for (cont in resumes) cont?.resume(Unit)
        subscriptionCount?.increment(-1)
    }

    val subscriptionCount: SubscriptionCountFlow
        get() = synchronized(this) {
            // Created on first access and seeded with the current slotCount, so later increments
            // and decrements start from the right value.
            subscriptionCountFlow ?: SubscriptionCountFlow(1, Int.MAX_VALUE, OverflowPolicy.DROP_OLDEST).apply {
                tryEmit(slotCount)
                subscriptionCountFlow = this
            }
        }

    protected abstract fun createSlotArray(): Array<S?>
    protected abstract fun createSlot(): S
}
