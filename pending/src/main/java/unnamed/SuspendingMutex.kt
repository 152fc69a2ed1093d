/*
 * A single slot whose pending reference moves between three states: null when free, the EMPTY
 * marker once claimed, and a waiting continuation. tryAllocate claims a free slot by storing
 * EMPTY, and release returns it to null. awaitPending parks the caller by swapping EMPTY for its
 * continuation, or resumes it at once when the slot no longer holds EMPTY.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class SuspendingMutex : SlotBase<StateCell>() {
    // null when free, the empty marker when allocated, or the waiting continuation
    @JvmField
    val pending = AtomicReference<Any?>(null)

    override fun tryAllocate(owner: StateCell): Boolean {
        val pending = this.pending
        // A slot that already holds anything, marker or continuation, refuses allocation.
        if (pending.get() != null) return false
        pending.set(SlotMarkers.EMPTY)
        return true
    }

    override fun release(owner: StateCell): Array<Continuation<Unit>?> {
        pending.set(null)
        // No continuation is resumed here; SlotDefaults.emptyResumes is returned rather than the
        // stored continuation.
        return SlotDefaults.emptyResumes
    }

    suspend fun awaitPending(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = PendingContinuation<Unit>(1, Continuations.intercepted(continuation))
        cancellable.initCancellability()
        val empty: MarkerSymbol = SlotMarkers.EMPTY
        while (true) {
            val pending = this.pending
            // The swap succeeds only while the slot holds exactly EMPTY; if the value changes back
            // to EMPTY between the swap and the check, the loop tries again.
            if (pending.compareAndSet(empty, cancellable)) break
            // Already signalled: resume immediately
            if (pending.get() !== empty) {
                cancellable.resume(Unit)
                break
            }
        }
        // The result is COROUTINE_SUSPENDED when the caller parked and Unit when it was resumed at
        // once.
        val result = cancellable.getResult()
        if (result === COROUTINE_SUSPENDED) result else Unit
    }
}
