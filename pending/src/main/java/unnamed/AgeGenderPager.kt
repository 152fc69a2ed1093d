/*
 * Chooses between PagerContent and PagerView by viewState.showFallback, wrapping either one in a
 * Surface coloured by CommonUtils3.getPanda from the current Material colour scheme. Loading draws
 * a full-size box with a centred ProgressBar whose background takes that same colour at 80% alpha.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AgeGenderPager(viewState: AgeGenderViewState, onNavigateToDestination: (Any) -> Unit) {
    // In the fallback branch only the navigation callback is passed on, so PagerContent never sees
    // the view state.
    if (viewState.showFallback) {
    Surface(color = CommonUtils3.getPanda(MaterialTheme.colorScheme)) {
        PagerContent(onNavigateToDestination)
        }
    } else {
        Surface(color = CommonUtils3.getPanda(MaterialTheme.colorScheme)) {
            PagerView(viewState, onNavigateToDestination)
    }
}
}

@Composable
fun Loading(isLoading: Boolean, contentPadding: PaddingValues = PaddingValues()) {
    // The box and ProgressBar are drawn whether or not isLoading is true; only the background
    // changes, from the dimmed surface colour to Color.Transparent.
    val backgroundColor = if (isLoading) {
        CommonUtils3.getPanda(MaterialTheme.colorScheme).copy(alpha = 0.8f)
    } else {
        Color.Transparent
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInputIf(true)
            .background(color = backgroundColor)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar()
    }
}
