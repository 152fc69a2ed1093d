package unnamed

import com.obdavex.mva.core.common.home.MVTopLevelRoute

/**
 * State of the home toolbar and bottom navigation. selectedIndex must point into routes when
 * selectedRoute is read.
 */
data class NavigationUiState(
    val userInfo: UserInfo = UserInfo(null, false),
    val primaryBadgeCount: Int = 0,
    val secondaryBadgeCount: Int = 0,
    val selectedIndex: Int = 0,
    val isSalePillEnabled: Boolean = false,
    val routes: List<MVTopLevelRoute> = emptyList(),
) {
    val selectedRoute: MVTopLevelRoute
        get() = routes[selectedIndex]

    data class UserInfo(val avatar: String?, val isFreeUser: Boolean)
}
