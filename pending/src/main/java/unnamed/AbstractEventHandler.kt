/*
 * Base for event handlers that are coroutine scopes on the main dispatcher plus md7.a(), holding a
 * sized ReplayEventConverter, an optional callback and listener, and a one-at-a-time worker
 * dispatcher; subclasses supply getTag and start.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl

abstract class AbstractEventHandler(
    capacity: Int,
    onEvent: Function1<Any?, Unit>?,
    var listener: LoggerDelegate?,
    mainDispatcher: jtb,
    ioDispatcher: ps3,
) : at3 {
    /**
     * The callback must be null or a FunctionReferenceImpl, otherwise this cast throws.
     */
    var onEvent: FunctionReferenceImpl? = onEvent as FunctionReferenceImpl?
    val eventProcessor: ReplayEventConverter = ReplayEventConverter(capacity)
    override val coroutineContext: CoroutineContext = mainDispatcher + md7.a()
    // Single-threaded view of the worker dispatcher
    val workerDispatcher: ps3 = ioDispatcher.limitedParallelism(1)

    abstract fun getTag(): String

    abstract fun start()
}
