/*
 * Suspend lambda that adds or removes a ChatLifecycleObserver on its own lifecycle and then logs
 * the change at VERBOSE priority.
 */
package unnamed

class SubscriptionSuspendLambda2(
    val receiver: ChatLifecycleObserver,
    val arity: Int,
) : suspend (LaunchScope) -> Unit {
    // 0 unsubscribes the observer, any other value subscribes it.
    override suspend fun invoke(scope: LaunchScope) {
        when (arity) {
            0 -> {
                receiver.lifecycle.removeObserver(receiver)
                // Reading lazyLogger.value resolves the logger. The log line is written only when
                // the filter accepts VERBOSE for this tag.
                val value = receiver.lazyLogger.value
                val filter = value.filter
                val priority = LogPriority.VERBOSE
                val tag = value.tag
                if (filter.isLoggable(priority, tag)) {
                    value.output.log(priority, tag, "[dispose] unsubscribed", null)
                }
            }
            else -> {
                receiver.lifecycle.addObserver(receiver)
                val value = receiver.lazyLogger.value
                val filter = value.filter
                val priority = LogPriority.VERBOSE
                val tag = value.tag
                if (filter.isLoggable(priority, tag)) {
                    value.output.log(priority, tag, "[observe] subscribed", null)
                }
            }
        }
    }
}
