package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController

/**
 * Reading this outside a provider throws IllegalStateException, so readers must sit under
 * NetworkDetailsNavigation.
 */
val LocalNavController = compositionLocalOf<NavHostController> {
    error("No NavController provided")
}

/**
 * Pass-through wrapper that makes navController available to descendants and forwards every
 * callback unchanged to NetworkDetailsContent.
 */
@Composable
fun NetworkDetailsNavigation(
    navController: NavHostController,
    uiState: NetworkDetailsUiState,
    onShowLoadingView: (
        text: String?,
        showLoadingBackground: Boolean,
    ) -> Unit,
    onShowNetworkDetailsScreen: (showBackButton: Boolean?, showSearchIcon: Boolean, showHeader: Boolean?) -> Unit,
    onShowRestrictedScreen: (showLoginButton: Boolean?, showBackButton: Boolean?, loginButtonAction: String) -> Unit,
    onShowNoInternetError: (showSearchAction: Boolean?, showBackButton: Boolean?, showReload: Boolean?) -> Unit,
    onShowNetworkFailedError: (showSearchButton: Boolean?, showBackButton: Boolean?, showReload: Boolean?) -> Unit,
    onShowToast: (message: String) -> Unit,
    onShowJoinProgramSheet: (isJoined: Boolean) -> Unit,
    onRetryNetworkDetails: () -> Unit,
    onOpenWebView: (title: String?, url: String?) -> Unit,
    onShowAnnouncementsScreen: (onClick: () -> Unit, showUnreadIndicator: Boolean?, onOpenWebView: (title: String, url: String) -> Unit) -> Unit,
) {
    // The controller is both provided through LocalNavController and passed directly. Nested
    // composables can read it without threading the parameter down.
    CompositionLocalProvider(LocalNavController provides navController) {
        NetworkDetailsContent(
            uiState = uiState,
            navController = navController,
            onShowToast = onShowToast,
            onShowLoadingView = onShowLoadingView,
            onOpenWebView = onOpenWebView,
            onShowNetworkDetailsScreen = onShowNetworkDetailsScreen,
            onShowRestrictedScreen = onShowRestrictedScreen,
            onShowNoInternetError = onShowNoInternetError,
            onShowNetworkFailedError = onShowNetworkFailedError,
            onRetryNetworkDetails = onRetryNetworkDetails,
            onShowJoinProgramSheet = onShowJoinProgramSheet,
            onShowAnnouncementsScreen = onShowAnnouncementsScreen
        )
    }
}
