package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Content of the bio widget's animated visibility: cross-fades on whether the bio data is being updated. */
fun onboardingBioContent(state: EveOnboardingUiState): @Composable AnimatedVisibilityScope.() -> Unit = {
    Crossfade(
        targetState = state.updatingBioData,
        modifier = Modifier.fillMaxWidth(),
        content = ComposableSingletons.bioContent,
    )
}

/** Snackbar host content of the onboarding screen; shows a styled snackbar only while the state asks for it. */
fun onboardingSnackbarContent(state: EveOnboardingUiState): @Composable (SnackbarData) -> Unit = { data ->
    if (state.showSnackbar == true) {
        // The snackbar is drawn only when showSnackbar is exactly true, so a null value hides it
        // just as false does. In that case the host's data is shown with no visible snackbar.
        Snackbar(
            snackbarData = data,
            shape = RoundedCornerShape(Dimens.cornerRadius),
            containerColor = MaterialTheme.colorScheme.snackbarContainerColor(),
            contentColor = MaterialTheme.colorScheme.snackbarContentColor(),
        )
    }
}
