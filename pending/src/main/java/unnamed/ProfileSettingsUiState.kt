/*
 * Immutable profile settings screen state whose defaults give an empty, idle, error-free screen.
 */
package unnamed

import kotlin.collections.emptyList

data class ProfileSettingsUiState(
  val error: ErrorState? = null,
  val loading: Boolean = false,
  val showLogoutDialog: Boolean = false,
  val showNewProfileDesign: Boolean = false,
  val sections: List<ProfileSettingSection> = emptyList()
)
