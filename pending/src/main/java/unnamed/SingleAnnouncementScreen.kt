package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SingleAnnouncementScreen(
    uiState: AnnouncementUiState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onAnnouncementClick: (String) -> Unit,
) {
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = {
            TopBar(onBackClick = onBackClick)
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
        ) {
            // Branch order matters. Loading wins over error, and error wins over empty. The list
            // shows only when none of these apply.
            when {
                uiState.isLoading -> LoadingView()
                // Errors render the same ErrorView whether or not the device is connected, and
                // both retry through onRetryClick.
                uiState.error && !uiState.isConnected -> ErrorView(
                    message = uiState.error.toString(),
                    onRetry = onRetryClick,
                )
                uiState.error && uiState.isConnected -> ErrorView(
                    message = uiState.error.toString(),
                    onRetry = onRetryClick,
                )
                uiState.isEmpty -> EmptyView()
                else -> {
                    // All announcements are composed at once inside a scrolling Column, so every
                    // item is built even when off screen.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        uiState.announcements.forEachIndexed { index, message ->
                            AnnouncementItemView(
                                message = message,
                                onJoinChallengeClicked = onAnnouncementClick,
                            )
                            // The spacer goes only between items, never after the last. With
                            // spacedBy(8.dp) on both sides, consecutive items sit 8 + 16 + 8 =
                            // 32dp apart. A single announcement gets no spacer.
                            if (index < uiState.announcements.lastIndex) {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
