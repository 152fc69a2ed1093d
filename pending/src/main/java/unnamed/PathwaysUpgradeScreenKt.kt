/*
 * Shows the upgrade offerings as a bottom sheet driven by the view model's state, collected with
 * lifecycle awareness. PathwaysUpgradeScreen reads that state to decide whether the sheet shows a
 * drag handle and closes on an outside tap, and sends user actions back to the view model as Event
 * values. SuccessContent picks single or multi offering content by offering type, then stacks an
 * error alert and a loading overlay on top of it. ErrorContent and LoadingContent are separate
 * error and progress views built from the same LoadingState types.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PathwaysUpgradeScreen(
    vm: PathwaysViewModel,
) {
    // Recomposes on each new state, and collection pauses while the lifecycle is below its active
    // state.
    val state = vm.state.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded set, the sheet has no half-height stop and opens straight to
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Both the handle and dismissal by an outside tap are off only while loading after the
    // offering type is known. For example, Loading with SINGLE gives false, and Loading with UNSET
    // gives true.
    val showDragHandle =
        !(state.value.loadingState is LoadingState.Loading && state.value.offeringType != OfferingType.UNSET)
    // isLoading depends only on the offering type, so it stays true until the type leaves UNSET,
    // whatever loadingState holds.
    MVBaseBottomSheet(
        showDragHandle = showDragHandle,
        sheetState = sheetState,
        isFullyExpanded = false,
        isLoading = state.value.offeringType == OfferingType.UNSET,
        properties = ModalBottomSheetProperties(
            shouldDismissOnClickOutside = showDragHandle
        ),
        onDismiss = { vm.onEvent(Event.NavigateBack) },
        content = {
            SuccessContent(
                uiState = state.value,
                onSnackAction = {
                    vm.onEvent(Event.DismissAlert)
                },
                onOptionSelected = {
                    vm.onEvent(
                        Event.OfferingSelected(it)
                    )
                },
                onMultiOptionSelected = {
                    vm.onEvent(Event.MultiUserOfferingSelected(it))
                },

                )


        }
    )
}

@Composable
fun SuccessContent(
    uiState: PathwaysUpgradeUiState,
    onSnackAction: () -> Unit,
    onOptionSelected: (Offering) -> Unit,
    onMultiOptionSelected: (MultiUserOffering) -> Unit,
) {
    // The Box lets the alert and overlay use matchParentSize to cover the column's bounds without
    // changing its size.
    Box {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BottomSheetDragHandle()
            // Both SINGLE and MULTI receive the single-option callback, and only MULTI also gets
            // the multi-user one.
            when (uiState.offeringType) {
                OfferingType.SINGLE -> SingleOfferingContent(onOptionSelected, uiState)
                OfferingType.MULTI -> MultiOfferingContent(uiState, onOptionSelected, onMultiOptionSelected)
                // UNSET draws nothing here, because the sheet's isLoading flag covers that phase.
                OfferingType.UNSET -> {}
            }
        }
        // An error is shown as an alert on top of the offerings
        (uiState.loadingState as? LoadingState.Error)?.let { error ->
            Box(modifier = Modifier.matchParentSize()) {
                // The retry action comes from the error itself, while dismissing the banner calls
                // onSnackAction, which sends DismissAlert.
                AlertBanner(
                    stringResource(error.messageRes),
                    stringResource(2132019661),
                    error.onRetry,
                    AlertType.ALERT,
                    onSnackAction,
                    AlertPosition.TOP,
                    AlertDuration.SHORT
                )
            }
        }
        // This overlay is declared last, so it is drawn above both the offerings and any alert. It
        // is visible only while loadingState is Loading.
        Box(modifier = Modifier.matchParentSize()) {
            LoadingOverlay(
                uiState.loadingState is LoadingState.Loading,
                color = MaterialTheme.colorScheme.getOverlay()
            )
        }
    }
}

@Composable
fun ErrorContent(
    errorState: LoadingState.Error,
) {
    // The retry button calls the error's own onRetry, and the height is capped at 500 dp.
    ErrorView(
        icon = 2131231700,
        title = stringResource(R.string.oops_we_encountered_an_issue),
        message = stringResource(errorState.messageRes),
        buttonText = stringResource(R.string.try_again),
        iconSize = 42.dp,
        buttonColor = MaterialTheme.colorScheme.getAccent(),
        modifier = Modifier.heightIn(max = 500.dp),
        backgroundColor = Color.Transparent,
        onButtonClick = errorState.onRetry,
    )
}

@Composable
fun LoadingContent() {
    // Centres an indeterminate progress indicator across the full width.
    LoadingContainer(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
    }
}
