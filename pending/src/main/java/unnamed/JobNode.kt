/*
 * A node attached to a CancellableJob that always reports itself active and without a list. Its
 * dispose detaches it from the job's state using compare-and-set retry loops. If the state is this
 * node alone, the state is swapped for Logger7.EMPTY_ACTIVE. If the state holds a list, this
 * node's next link is replaced with a RemovedNode marker and remove is called on the next node.
 */
package unnamed

internal abstract class JobNode : ListNode(), TimeoutHandle, ChannelSlot {
    /**
     * This must be assigned before dispose or toString run, because both read it.
     */
    lateinit var job: CancellableJob

    open val parent: Job
        get() = job

    final override val list: AlwaysActiveJob?
        get() = null

    final override val isActive: Boolean
        get() = true

    final override fun dispose() {
        val job = job
        
        while(true) {
            val stateUpdater = CancellableJob.STATE_UPDATER
            val state = stateUpdater.get(job)
            
            if (state !is JobNode) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is ChannelSlot && state.list != null) {
                    while(true) {
                        val nextUpdater = ListNode.NEXT_UPDATER
                        val next = nextUpdater.get(this)

                        if (next is RemovedNode) {
                            return
                        }

                        if (next === this) {
                            return
                        }

                        next as ListNode
                        val removedUpdater = ListNode.REMOVED_UPDATER
                        // The RemovedNode wrapping next is stored on next and reused if it is
                        // already present.
                        var removed = removedUpdater.get(next) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(next)
                            removedUpdater.set(next, removed)
                        }

                        do {
                            // The marker goes in only if next is unchanged; if another thread
                            // changes it, the inner loop starts over with the new value.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.remove()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }

            // Any other single node in the state means this node is not the one attached, so
            // nothing is done.
            if (state !== this) {
                return
            }

            // This node is the job's only state: put the job back to its empty active state
            do {
                if (stateUpdater.compareAndSet(job, state, Logger7.EMPTY_ACTIVE)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    final override fun toString(): String {
        return this.javaClass.getSimpleName() + '@' + hexAddress(this) + "[job@" + hexAddress(job) + ']'
    }

    abstract val runsOnCancelling: Boolean

    abstract fun handle(cause: Throwable?)
}
