/*
 * Compose sales screen. SalesScreenForViewModel collects PricingViewModel's state in a
 * lifecycle-aware way and turns each user action into a remembered callback that dispatches an
 * action object. It hands the state and those callbacks to the stateless SalesScreen, which draws
 * a Scaffold that leaves out the status-bar insets and delegates its content to
 * SalesScreenContent.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SalesScreen(
    modifier: Modifier,
    state: SalesUiState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onFilterSelected: (PillDropdownOption) -> Unit,
    onScrollToEdge: (ScrollEdge) -> Unit,
) {
    // Remembered across recompositions, so the scroll position persists when new state arrives.
    val scrollState = rememberScrollState()

    Scaffold(
        containerColor = MaterialTheme.colorScheme.getWhiteOnDark(),
        modifier = modifier.semantics {
            // Exposes test tags as resource ids, for UI test tools that find views by resource id.
            testTagsAsResourceId = true
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.statusBars),
    ) { contentPadding ->
        SalesScreenContent(
            state = state,
            contentPadding = contentPadding,
            scrollState = scrollState,
            onFilterSelected = onFilterSelected,
            onScrollToEdge = onScrollToEdge,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}

@Composable
fun SalesScreenForViewModel(
    modifier: Modifier,
    viewModel: PricingViewModel,
) {
    // Each time the state flow emits, this composable recomposes and passes the new value down.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val value = state.value
    // Also keyed on the state holder. The callback reads state.value when it is clicked, so the
    // dispatched action carries the state at click time, not the state at composition time.
    val onPrimaryClick = remember(viewModel, state) {
        { viewModel.dispatchAction(ContactAdvisorTappedAction(state.value)) }
    }
    // Keyed only on viewModel, because these callbacks capture nothing else. They keep the same
    // instance across recompositions.
    val onSecondaryClick = remember(viewModel) { { viewModel.dispatchAction(DismissPopupAction) } }
    val onFilterSelected = remember(viewModel) {
        { option: PillDropdownOption -> viewModel.dispatchAction(FilterSelectedAction(option)) }
    }
    val onScrollToEdge = remember(viewModel) { { edge: ScrollEdge -> viewModel.dispatchAction(ScrollReachedEdgeAction(edge)) } }

    SalesScreen(
        modifier = modifier,
        state = value,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
        onFilterSelected = onFilterSelected,
        onScrollToEdge = onScrollToEdge,
    )
}
