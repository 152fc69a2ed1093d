package unnamed

/**
 * Disposable that holds a listener together with either a filter (kind 0) or a scope (kind 1).
 * Disposing marks it disposed and drops the listener.
 */
class FilteredListenerDisposable : Disposable2 {
    /**
     * Set once by dispose() and never cleared.
     */
    var disposed = false
    val kind: Int

    /** The filter for kind 0, the scope for kind 1. */
    val filterOrScope: Any?

    var listener: Any?

    constructor(filter: Function1<*, *>, listener: EventListener6) {
        this.kind = 0
        this.filterOrScope = filter
        this.listener = listener
    }

    constructor(scope: CoroutineScopeHolder, listener: MultiRoleHolder) {
        this.kind = 1
        this.filterOrScope = scope
        this.listener = listener
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    /**
     * Calling it again changes nothing; the filter or scope is kept, and only the listener
     * reference is released.
     */
    override fun dispose() {
        disposed = true
        listener = null
    }
}
