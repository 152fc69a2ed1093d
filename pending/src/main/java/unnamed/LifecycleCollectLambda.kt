package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the activity's collecting work each time it reaches [Lifecycle.State.STARTED].
 */
internal class LifecycleCollectLambda(
    private val owner: PostPurchaseActivity,
) {
    suspend operator fun invoke() {
        val self = owner
        // Cancels the block below STARTED and restarts it on every return to STARTED.
        self.repeatOnLifecycle(Lifecycle.State.STARTED) {
            switchingSuspend(state = 0, owner = self)
        }
    }
}
