package unnamed

/** Disposes all of the given handles when invoked. */
class DisposeHandlersOnCancel(val handles: Array<AwaitHandleNode>) : FailureListener {

    /**
     * Disposes in array order. If one dispose throws, the later handles are not disposed.
     */
    fun disposeAll() {
        for (node in handles) {
            node.handle.dispose()
        }
    }

    /**
     * Any failure, even one with a null cause, disposes every handle.
     */
    override fun onFailure(ex: Throwable?) {
        disposeAll()
    }

    override fun toString(): String {
        return "DisposeHandlersOnCancel[$handles]"
    }
}
