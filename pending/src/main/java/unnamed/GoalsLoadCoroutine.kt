/*
 * Suspend block whose kind selects the job. Kind 0 fetches recommendations and swallows any
 * failure through runCatching. Any other kind launches a kind-0 block alongside, then collects
 * goals with collectLatest, cancelling earlier handling on each new emission.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GoalsLoadCoroutine(
    private val host: OnboardingViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        when (kind) {
            0 -> {
                kotlin.runCatching { host.repository.fetchRecommendations() }
            }

            else -> {
                scope.launch(block = GoalsLoadCoroutine(host, 0))
                host.repository.getGoals()
                    .collectLatest(ActionDispatchLambda2(3, host, null))
            }
        }
    }
}
