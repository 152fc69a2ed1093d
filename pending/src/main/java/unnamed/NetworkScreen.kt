package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun NetworkScreen(
    uiState: NetworkUiState,
    onSeeAllClicked: (Unit) -> Unit,
    onNetworkClicked: (Unit) -> Unit,
    onJoinNetworkClicked: (Unit) -> Unit,
    onRefreshClicked: () -> Unit
) {
    val isCompact = isCompactWidth()
    // Loading is shown whenever the width is not compact, regardless of uiState.
    val isLoading = isCompact.not()
    Scaffold { innerPaddings ->
        NetworkScreenContent(
            state = uiState,
            onRetry = onRefreshClicked,
            isLoading = isLoading,
            onNetworkSelected = onSeeAllClicked,
            onPinClick = onNetworkClicked,
            onLeaveClick = onJoinNetworkClicked
        )
    }
}
