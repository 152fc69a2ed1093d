/*
 * When deferred is true, stores action in pendingAction and sets isPending to true instead of
 * running it; otherwise runs action at once. Both kind branches behave the same, and nothing here
 * clears the pending state.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class DeferredActionLambda(
    private val action: () -> Unit,
    private val deferred: Boolean,
    private val pendingAction: MutableState<() -> Unit>,
    private val isPending: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> if (deferred) {
                pendingAction.value = action
                isPending.value = true
            } else {
                action()
            }
            else -> if (deferred) {
                pendingAction.value = action
                isPending.value = true
            } else {
                action()
            }
        }
    }
}
