package unnamed

import com.obdavex.mva.profile.settings.domain.model.ProfileItem

/**
 * sections maps each section's title (a string resource) to its rows, in display order.
 */
data class ProfileSettingsUiState(
    val sections: Map<Int, List<ProfileItem>> = emptyMap(),
    val loading: Boolean = false,
    val showLogoutDialog: Boolean = false,
    val showNewProfileDesign: Boolean = false,
    val error: ErrorState5? = null,
)
