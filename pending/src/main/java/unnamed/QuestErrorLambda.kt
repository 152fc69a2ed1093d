/*
 * Builds navigation destination bodies, each an AnimatedContentScope lambda taking a
 * NavBackStackEntry. Each one renders a NetworkDetailsUiState through the caller's content slot
 * and reports a string or a count back through a callback.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.obdavex.mva.core.R

/**
 * This shows content unconditionally, then reports the something_went_wrong string.
 */
fun somethingWentWrongContent(
    content: @Composable (NetworkDetailsUiState) -> Unit,
    state: NetworkDetailsUiState,
    onMessage: (String) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    content(state)
    onMessage(stringResource(R.string.something_went_wrong))
}

fun titledContentWhenReady(
    onMessage: (String) -> Unit,
    state: NetworkDetailsUiState,
    content: @Composable (NetworkDetailsUiState) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // String resource referenced by its raw id
    onMessage(stringResource(2132019306))
    if (!state.isLoading && state.isSuccess || state.hasError()) {
        // Because && binds tighter than ||, content shows after a successful load, or whenever
        // hasError() is true, even while still loading.
        content(state)
    }
}

fun titledContent(
    onMessage: (String) -> Unit,
    content: @Composable (NetworkDetailsUiState) -> Unit,
    state: NetworkDetailsUiState,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // String resource referenced by its raw id
    onMessage(stringResource(2132019306))
    content(state)
}

fun countedContentWhenReady(
    content: @Composable (NetworkDetailsUiState) -> Unit,
    state: NetworkDetailsUiState,
    onCount: (Int) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    if (!state.isLoading && state.isSuccess || state.hasError()) {
        content(state)
    }
    onCount(state.count ?: 0)
}
