/*
 * Groups the context, SDK, session provider and clock with a mutable pending task and a list of
 * pending items.
 */
package unnamed

import android.content.Context

internal class SdkSessionHolder(
    val context: Context,
    val sdk: g27,
    val sessionProvider: SessionIdProvider,
    config: MultiPurposeHolder,
    val clock: Clock,
    instrumentationLoader: ObjectWrapper,
) {
    var pendingTask: Runnable? = BackgroundTask(18)
    val pendingItems = mutableListOf<Any>()
}
