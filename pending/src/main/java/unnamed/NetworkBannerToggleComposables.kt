package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Displays the network status banner. Its visibility is updated by an effect that runs
 * whenever the observed network status changes.
 *
 * @param modifier Modifier applied to the underlying animated visibility container.
 * @param viewModel View model whose live data supplies the current network status.
 * @param onChanged Callback handed to the status effect.
 * @param onDismiss Callback handed to the status effect.
 */
@Composable
fun MVNetworkBannerToggle(
    modifier: Modifier = Modifier,
    viewModel: NetworkUtils = viewModel(),
    onChanged: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // The previous status starts from the current PlayerVisibilityState, not from the first
    // network status.
    val prevStatus = remember { mutableStateOf(PlayerVisibilityState.getState()) }
    // The banner starts hidden; only the status effect shows it.
    val isVisible = remember { mutableStateOf(false) }

    // This is null until the live data emits its first value.
    val status by viewModel.networkStatus.observeAsState()

    // A new status cancels the running effect and starts a new one. The composition-scoped
    // coroutineScope lets work launched from it outlive that restart.
    LaunchedEffect(status) {
        KeyboardStateEffect(coroutineScope, status, onChanged, prevStatus, isVisible, onDismiss)
    }


    AnimatedVisibility(
        visible = isVisible.value, modifier = modifier
    ) {
        NetworkBannerContent(status)
    }
}
