/*
 * Composable info card for a debug menu that shows step progress, the end user id and the current
 * screen as rows separated by dividers, with fallback text when data is missing.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun DebugDetails(steps: Nudge?, debugState: SimulationContext?) {
  DebugMenuComponents.InfoCard {
    val stepText = if (steps == null) "-" else buildString {
      // The index is zero-based: index 2 of 5 steps shows "3 of 5", and a null state counts as
      // index 0.
      append((debugState?.currentStepIndex ?: 0) + 1)
      append(" of ")
      append(steps.steps.size)
    }
    DebugMenuComponents.DebugInfoRow(label = "Step", value = stepText, isFirst = true, rowDuration = ActionButtonTokens.rowDuration)
    DebugMenuComponents.DebugHorizontalDivider()
    val userText = debugState?.endUser?.userId ?: "No user"
    DebugMenuComponents.DebugInfoRow(label = "User", value = userText, rowDuration = ActionButtonTokens.rowDuration)
    DebugMenuComponents.DebugHorizontalDivider()
    val screenText = debugState?.screen ?: "No screen detected"
    DebugMenuComponents.DebugInfoRow(label = "Screen", value = screenText, rowDuration = ActionButtonTokens.rowDuration)
  }
}
