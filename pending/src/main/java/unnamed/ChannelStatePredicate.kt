/*
 * Serves as a Boolean callback over a ResourceState, chosen by mode: 0 means value or pending is
 * set, 1 means pending is set, 2 means both are null, and any other mode means value is set.
 */
package unnamed

internal class ChannelStatePredicate(
    private val loadState: ResourceState,
    private val mode: Int
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        when (mode) {
            0 -> return loadState.valueState.value != null || loadState.pendingState.value != null
            1 -> return loadState.pendingState.value != null
            2 -> return loadState.valueState.value == null && loadState.pendingState.value == null
            else -> return loadState.valueState.value != null
        }
    }
}
