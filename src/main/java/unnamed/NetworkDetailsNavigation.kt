/*
 * Supplies the navigation controller through a composition local and builds the network details
 * nav host, which starts at the loading route. The effects inside the loading and error
 * destinations run each time their destination enters composition. The message and quest id
 * effects rerun only when those values change.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * Reading this outside a provider throws "No NavController provided"; NetworkDetailsNavigation
 * provides it to everything in its graph.
 */
val LocalNavController = compositionLocalOf<NavHostController> {
    error("No NavController provided")
}

/**
 * The network details graph: one destination per [NetworkDetailsScreen] plus "getting_started".
 * Loading and the two error destinations hand over to the XML views through their callbacks; the
 * error ones pass [onRetryNetworkDetails] as the retry action. [uiState]'s message and
 * joinProgramQuestId are handed to [onShowToast] and [onShowJoinProgramSheet] when they change.
 */
@Composable
fun NetworkDetailsNavigation(
    navController: NavHostController,
    uiState: NetworkDetailsUiState,
    onShowLoadingView: () -> Unit,
    networkDetailsContent: @Composable () -> Unit,
    restrictedContent: @Composable (NetworkDetailsUiState) -> Unit,
    onShowNoInternetError: (onRetry: () -> Unit) -> Unit,
    onShowNetworkFailedError: (onRetry: () -> Unit) -> Unit,
    onShowToast: (message: String) -> Unit,
    onShowJoinProgramSheet: (questId: Int?) -> Unit,
    onRetryNetworkDetails: () -> Unit,
    onOpenWebView: (title: String?, url: String?) -> Unit,
    announcementsContent: @Composable (onBackClick: () -> Unit) -> Unit,
) {
    CompositionLocalProvider(LocalNavController provides navController) {
        // Because the effect is keyed on the message, recomposition with the same message does not
        // show the toast again. A null message shows nothing, and the same text shows again only
        // if the message changes in between.
        LaunchedEffect(uiState.message) {
            uiState.message?.let(onShowToast)
        }
        // Keyed like the message effect: a null quest id sends nothing, and an unchanged id does
        // not reopen the sheet.
        LaunchedEffect(uiState.joinProgramQuestId) {
            uiState.joinProgramQuestId?.let(onShowJoinProgramSheet)
        }
        NavHost(navController = navController, startDestination = NetworkDetailsScreen.LOADING.route) {
            composable(NetworkDetailsScreen.LOADING.route) {
                // LaunchedEffect(Unit) runs once each time this destination is composed, so
                // navigating back to loading calls onShowLoadingView again.
                LaunchedEffect(Unit) { onShowLoadingView() }
            }
            composable(NetworkDetailsScreen.DETAILS.route) {
                networkDetailsContent()
            }
            composable(NetworkDetailsScreen.RESTRICTED.route) {
                restrictedContent(uiState)
            }
            composable(NetworkDetailsScreen.NO_INTERNET.route) {
                LaunchedEffect(Unit) { onShowNoInternetError(onRetryNetworkDetails) }
            }
            composable(NetworkDetailsScreen.FAILED.route) {
                LaunchedEffect(Unit) { onShowNetworkFailedError(onRetryNetworkDetails) }
            }
            composable(NetworkDetailsScreen.ANNOUNCEMENTS.route) {
                // The back action pops this destination and returns to whichever route was below
                // it on the stack.
                announcementsContent { navController.popBackStack() }
            }
            composable("getting_started") {
                // The screen gets uiState.network as it stands at composition, and its back action
                // pops the stack like announcements.
                NetworkGettingStarted(uiState.network, { navController.popBackStack() }, onOpenWebView)
            }
        }
    }
}
