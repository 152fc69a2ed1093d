package unnamed

import kotlin.jvm.functions.Function3

/** Passes an await result through, rethrowing the cause when the awaited job failed. */
object AwaitResultRethrower : Function3<CancellableJob, Any?, Any?, Any?> {
    /**
     * Only the select value is used; the job and parent arguments are ignored.
     */
    override fun invoke(cancellable: CancellableJob, parent: Any?, select: Any?): Any? {
        if (select is ResultFailure) throw select.exception
        return select
    }
}
