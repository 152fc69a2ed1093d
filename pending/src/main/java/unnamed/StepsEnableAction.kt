package unnamed

/**
 * Applies the captured `enabled` state to the captor resolved by the steps delegate, if any.
 */
class StepsEnableAction(private val stepsDelegate: Steps, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        // Does nothing when the captor id resolves to no target.
        stepsDelegate.resolveCaptor(stepsDelegate.captorId)?.let {
            target ->
            target.setEnabled(enabled = enabled)
        }
    }
}
