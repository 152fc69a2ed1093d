/*
 * A doubly linked node whose next and prev links live in volatile fields and are changed only
 * through atomic field updaters, so removeNode can unlink a node without locks. Subclasses decide
 * through isRemoved whether a node counts as removed. removeNode finds the nearest live neighbours
 * on each side, points the successor's prev at the predecessor with a compare-and-set, then sets
 * the predecessor's next. It repeats while either neighbour turns out to be removed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LockFreeListNode(prev: Segment?) {
    // Only accessed through the field updaters below.
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    /**
     * Once a node's prev is null, a later removeNode on its predecessor writes null back to it, so
     * the back link stays cleared.
     */
    fun clearPrev() {
        prevUpdater.set(this, null)
    }

    fun getNext(): LockFreeListNode? {
        val next = nextUpdater.get(this)
        // A CLOSED marker in next is reported as no successor, the same as a true tail.
        if (next === NodeMarkers.CLOSED) {
            return null
        }
        return next as LockFreeListNode?
    }

    fun removeNode() {
        // A node with no successor is never unlinked.
        if (getNext() == null) {
            return
        }
        var prev: LockFreeListNode?
        var next: LockFreeListNode
        do {
            val updater = prevUpdater
            prev = updater.get(this) as LockFreeListNode?
            while (prev != null && prev.isRemoved()) {
                prev = updater.get(prev) as LockFreeListNode?
            }
            next = getNext()!!
            // Stops at the last node even if it is removed, because a tail is never skipped.
            while (next.isRemoved()) {
                next = next.getNext() ?: break
            }
            var current: Any?
            do {
                current = updater.get(next)
            } while (!StringUtils5.compareAndSet(updater, next, current, if (current == null) null else prev))
            if (prev != null) {
                nextUpdater.set(prev, next)
            }
        } while (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved())
    }

    abstract fun isRemoved(): Boolean

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LockFreeListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LockFreeListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode::class.java, Any::class.java, "_prev\$volatile")
    }
}
