/*
 * Renders debug user details: a user ID row showing "Not set" when absent, a divider, and the user
 * properties. When i is not 0, the same content is wrapped in an InfoCard.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
internal fun UserInfo(state: SimulationContext?) {
  DebugInfoRow(
    label = "User ID",
    value = state?.endUser?.userId ?: "Not set",
    trailingContent = DebugSetupSingletons.userIdRowContent,
  )
  DebugHorizontalDivider()

  UserProperties(state?.endUser?.userProperties ?: emptyMap())
}

@Composable
private fun DebugSetupComposable(state: SimulationContext?, i: Int) {
  when (i) {
    0 -> UserInfo(state)
    else -> InfoCard {
        DebugSetupComposable(state, 0)
      }
  }
}
