/*
 * Declares an IoDispatcher that runs work on an Executor and can be closed; its companion key
 * finds such dispatchers under IoDispatcher.Key by safe cast.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey

public abstract class ExecutorCoroutineDispatcher: IoDispatcher(), Closeable {

    public abstract val executor: Executor

    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<IoDispatcher, ExecutorCoroutineDispatcher>(
        IoDispatcher.Key,
        { it as? ExecutorCoroutineDispatcher ?: null })
}
