/*
 * When invoked, logs the nudge and step ids, then launches a LaunchedEffectAction in scope with
 * the container name, the view manager and the expanded state, passing null as its last argument.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NudgeRepositionAction(
  private val scope: CoroutineScope,
  private val nudge: Nudge,
  private val step: NudgeStep,
  private val nudgeViewManager: NudgeViewManager,
  private val isExpanded: MutableState<Boolean>,
  private val nudgeViewContainerName: String
) : () -> Unit {
  override fun invoke() {
    Engagement.LOGGER.i("Repositioning Nudge " + nudge.id + " for step: " + step.id)
    scope.launch(block = LaunchedEffectAction(nudgeViewContainerName, nudgeViewManager, isExpanded, null))
  }
}
