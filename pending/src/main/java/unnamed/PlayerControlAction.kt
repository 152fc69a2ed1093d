/*
 * A no-argument callback that looks up the captor through ReproStepsManager on every run. It
 * pauses for action 0, resumes for 1 and clears steps for any other value, and does nothing when
 * the captor is null.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PlayerControlAction(
    val owner: ReproStepsManager,
    val action: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> ReproStepsManager.resolveCaptor(owner, owner.delegate)?.pause()
            1 -> ReproStepsManager.resolveCaptor(owner, owner.delegate)?.resume()
            else -> ReproStepsManager.resolveCaptor(owner, owner.delegate)?.clearSteps()
        }
    }
}
