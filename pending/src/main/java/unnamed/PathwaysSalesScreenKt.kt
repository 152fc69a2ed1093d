/*
 * Renders the pathways sales screen as an embedded view, a phone screen or a tablet dialog, with
 * the same body in every form. The view-model overload of PathwaysSalesScreen collects the UI
 * state and wraps view-model methods as remembered callbacks. It then hands off to the stateless
 * overload, which picks a layout. Each layout calls InnerContent, which shows a loading, error or
 * success body based on loadingState and whether offerings and products exist. SnackToast and
 * ProgressWidget are drawn on top of that body. The loading body and the progress overlay differ
 * only in hasOfferingsAndProducts, so the overlay appears only over content that is already
 * loaded.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct

/**
 * Embedded layout: no Scaffold and no window insets, zero paddings, and the only path that
 * forwards onInlineActionPositionChanged to InnerContent.
 */
@Composable
fun EmbeddedContent(
    onClose: () -> Unit,
    onHideSnackToast: () -> Unit,
    onFreeTrialToggle: () -> Unit,
    uiState: PathwaysSalesUiState,
    onMainCtaClick: (Boolean) -> Unit,
    onFrequencySelected: (SalesProduct.Frequency) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onShowPathwayPickerBottomSheet: (Boolean) -> Unit,
    onPathwaySelected: (ProductOffering) -> Unit,
    onInlineActionPositionChanged: (Float?, Boolean?) -> Unit,
    onOfferingTypeSelected: (ProductOffering.Type, Boolean) -> Unit,
) {
    MVTheme(false) {
        // Box stacks its children in call order, so SnackToast and ProgressWidget must come after
        // InnerContent to draw above it.
        Box(Modifier.fillMaxSize()) {
            // isEmbedded is set to true here; the phone and tablet layouts leave it at the default
            // false.
            InnerContent(
                contentPadding = 0.dp,
                topPadding = 0.dp,
                modifier = Modifier,
                isEmbedded = true,
                onClose = onClose,
                uiState = uiState,
                onFreeTrialToggle = onFreeTrialToggle,
                onMainCtaClick = onMainCtaClick,
                onFrequencySelected = onFrequencySelected,
                onDismiss = onDismiss,
                onShowPathwayPickerBottomSheet = onShowPathwayPickerBottomSheet,
                onPathwaySelected = onPathwaySelected,
                onInlineActionPositionChanged = onInlineActionPositionChanged,
                onOfferingTypeSelected = onOfferingTypeSelected,
            )
            SnackToast(uiState, onHideSnackToast)
            ProgressWidget(
                uiState = uiState,
            )
        }
    }
}

/**
 * Chooses one of three bodies from loadingState and data presence; any state not matched by the
 * first two branches, including unknown loading states, falls to the success widget.
 */
@Composable
fun InnerContent(
    contentPadding: Dp,
    topPadding: Dp,
    modifier: Modifier,
    isEmbedded: Boolean = false,
    onClose: () -> Unit,
    uiState: PathwaysSalesUiState,
    onFreeTrialToggle: () -> Unit,
    onMainCtaClick: (Boolean) -> Unit,
    onFrequencySelected: (SalesProduct.Frequency) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onShowPathwayPickerBottomSheet: (Boolean) -> Unit,
    onPathwaySelected: (ProductOffering) -> Unit,
    onInlineActionPositionChanged: ((Float?, Boolean?) -> Unit)? = null,
    onOfferingTypeSelected: (ProductOffering.Type, Boolean) -> Unit,
) {
    val loadingState = uiState.loadingState
    when {
        // Full-screen loading is shown only before any offerings and products exist; a reload
        // after data arrives goes to the else branch, and ProgressWidget overlays it instead.
        loadingState == LoadingDefaults && !uiState.hasOfferingsAndProducts() -> {
            // Keying remember on onDismiss keeps the same lambda across recompositions until the
            // callback changes; every dismiss from these bodies reports false.
            val onDismissClick = remember(onDismiss) {
                { onDismiss(false) }
            }
            SalesBottomBar.PathwaySalesLoadingContent(
                contentPadding,
                topPadding,
                modifier,
                isEmbedded,
                onDismissClick,
            )
        }

        // An ErrorState replaces the screen only when nothing is loaded; with data present, the
        // else branch keeps showing the loaded content.
        loadingState is ErrorState && !uiState.hasOfferingsAndProducts() -> {
            // Keyed on uiState, so each new state object yields a new lambda that retries through
            // that state's own onRetry.
            val onRetry = remember(uiState) {
                { uiState.onRetry() }
            }
            val onDismissClick = remember(onDismiss) {
                { onDismiss(false) }
            }
            SalesBottomBar.PathwaySalesErrorContent(
                topPadding,
                modifier,
                isEmbedded,
                onRetry,
                onDismissClick,
            )
        }

        else -> {
            val onDismissClick = remember(onDismiss) {
                { onDismiss(false) }
            }
            // Arguments are positional, so their order must match PathwaysSalesSuccessWidget's
            // parameter list. onInlineActionPositionChanged is null here unless the caller passed
            // it, which only EmbeddedContent does.
            PathwaysSalesSuccessWidget(
                contentPadding,
                topPadding,
                modifier,
                isEmbedded,
                onDismissClick,
                onClose,
                uiState,
                onFreeTrialToggle,
                onMainCtaClick,
                onFrequencySelected,
                onPathwaySelected,
                onShowPathwayPickerBottomSheet,
                onInlineActionPositionChanged,
                onOfferingTypeSelected,
            )
        }
    }
}

/**
 * Entry point that binds a PathwaysSalesViewModel to the stateless overload below. Every callback
 * is remembered with viewModel as its key, so all of them are rebuilt only when a different view
 * model is passed in.
 */
@Composable
fun PathwaysSalesScreen(
    isEmbedded: Boolean = false,
    viewModel: PathwaysSalesViewModel,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, and the delegated uiState triggers recomposition when a new value is emitted.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val onMainCtaClick = remember(viewModel) {
        viewModel::onMainCtaClick
    }
    val onHideSnackToast = remember(viewModel) {
        viewModel::onHideSnackToast
    }
    val onFreeTrialToggle = remember(viewModel) {
        viewModel::onFreeTrialToggle
    }
    val onPathwaySelected = remember(viewModel) {
        viewModel::onPathwaySelected
    }
    val onFrequencySelected = remember(viewModel) {
        viewModel::onFrequencySelected
    }
    val onOfferingTypeSelected = remember(viewModel) {
        viewModel::onOfferingTypeSelected
    }
    // The explicit function type pins this reference to the signature that the stateless
    // overload's parameter expects.
    val onInlineActionPositionChanged: (Float?, Boolean?) -> Unit = remember(viewModel) {
        viewModel::onInlineActionPositionChanged
    }
    val onShowPathwayPickerBottomSheet: (Boolean) -> Unit = remember(viewModel) {
        viewModel::onShowPathwayPickerBottomSheet
    }
    // Closing is routed to the view model's onBack.
    val onClose = remember(viewModel) {
        { viewModel.onBack() }
    }
    // Forwards the dismissed flag unchanged; InnerContent and TabletContent always call this with
    // false.
    val onDismiss = remember(viewModel) {
        { dismissed: Boolean -> viewModel.onDismiss(dismissed) }
    }
    PathwaysSalesScreen(
        isEmbedded = isEmbedded,
        onClose = onClose,
        uiState = uiState,
        onHideSnackToast = onHideSnackToast,
        onFreeTrialToggle = onFreeTrialToggle,
        onMainCtaClick = onMainCtaClick,
        onFrequencySelected = onFrequencySelected,
        onDismiss = onDismiss,
        onPathwaySelected = onPathwaySelected,
        onShowPathwayPickerBottomSheet = onShowPathwayPickerBottomSheet,
        onInlineActionPositionChanged = onInlineActionPositionChanged,
        onOfferingTypeSelected = onOfferingTypeSelected,
    )
}

/**
 * Layout choice goes in a fixed order: isEmbedded wins over screen size, then compact width
 * selects the phone layout, and everything else gets the tablet dialog.
 */
@Composable
fun PathwaysSalesScreen(
    isEmbedded: Boolean,
    onClose: () -> Unit,
    uiState: PathwaysSalesUiState,
    onHideSnackToast: () -> Unit,
    onFreeTrialToggle: () -> Unit,
    onMainCtaClick: (Boolean) -> Unit,
    onFrequencySelected: (SalesProduct.Frequency) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onPathwaySelected: (ProductOffering) -> Unit,
    onShowPathwayPickerBottomSheet: (Boolean) -> Unit,
    onInlineActionPositionChanged: (Float?, Boolean?) -> Unit,
    onOfferingTypeSelected: (ProductOffering.Type, Boolean) -> Unit,
) {
    if (isEmbedded) {
        EmbeddedContent(
            onClose = onClose,
            onHideSnackToast = onHideSnackToast,
            onFreeTrialToggle = onFreeTrialToggle,
            uiState = uiState,
            onMainCtaClick = onMainCtaClick,
            onFrequencySelected = onFrequencySelected,
            onDismiss = onDismiss,
            onShowPathwayPickerBottomSheet = onShowPathwayPickerBottomSheet,
            onPathwaySelected = onPathwaySelected,
            onInlineActionPositionChanged = onInlineActionPositionChanged,
            onOfferingTypeSelected = onOfferingTypeSelected,
        )
    } else if (ScreenSizeHelper.isCompactWidth()) {
        // Neither PhoneContent nor TabletContent takes onInlineActionPositionChanged, so that
        // callback is dropped outside the embedded layout.
        PhoneContent(
            onClose = onClose,
            onHideSnackToast = onHideSnackToast,
            onFreeTrialToggle = onFreeTrialToggle,
            uiState = uiState,
            onMainCtaClick = onMainCtaClick,
            onFrequencySelected = onFrequencySelected,
            onDismiss = onDismiss,
            onShowPathwayPickerBottomSheet = onShowPathwayPickerBottomSheet,
            onPathwaySelected = onPathwaySelected,
            onOfferingTypeSelected = onOfferingTypeSelected,
        )
    } else {
        TabletContent(
            onClose = onClose,
            uiState = uiState,
            onHideSnackToast = onHideSnackToast,
            onFreeTrialToggle = onFreeTrialToggle,
            onMainCtaClick = onMainCtaClick,
            onFrequencySelected = onFrequencySelected,
            onDismiss = onDismiss,
            onShowPathwayPickerBottomSheet = onShowPathwayPickerBottomSheet,
            onPathwaySelected = onPathwaySelected,
            onOfferingTypeSelected = onOfferingTypeSelected,
        )
    }
}

/**
 * Phone layout: a full-screen Scaffold whose snackbar slot hosts SnackToast, with vertical content
 * padding picked from two screen-size checks.
 */
@Composable
fun PhoneContent(
    onClose: () -> Unit,
    onHideSnackToast: () -> Unit,
    onFreeTrialToggle: () -> Unit,
    uiState: PathwaysSalesUiState,
    onMainCtaClick: (Boolean) -> Unit,
    onFrequencySelected: (SalesProduct.Frequency) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onShowPathwayPickerBottomSheet: (Boolean) -> Unit,
    onPathwaySelected: (ProductOffering) -> Unit,
    onOfferingTypeSelected: (ProductOffering.Type, Boolean) -> Unit,
) {
    // Small or large layout margin, depending on the screen size
    val pathwaysContentPaddingVertical = if (ScreenSizeHelper.isSmallerWidth()) {
        // From PathwaysSalesScreen this is reached only when isCompactWidth() is true. In that
        // case a smaller width gives space16, and any other width gives space36.
        if (ScreenSizeHelper.isCompactWidth()) {
            Dimens.space16
        } else {
            Dimens.space36
        }
    } else {
        if (ScreenSizeHelper.isCompactWidth()) {
            Dimens.space36
        } else {
            Dimens.space48
        }
    }
    val contentPadding = ScaffoldDefaults.contentWindowInsets
    val insetsPadding = WindowInsets.statusBars
    // The Scaffold's default insets minus the status bars, so innerPadding's top value, passed on
    // as topPadding, does not reserve status bar height.
    val contentPadding1 = contentPadding.exclude(insetsPadding)
    Scaffold(
        modifier = contentDescription(R.string.cd_pathways_screen_sales, Modifier.screenContainer()),
        snackbarHost = {
            SnackToast(uiState, onHideSnackToast)
        },
        contentWindowInsets = contentPadding1,
    ) { innerPadding ->
        InnerContent(
            contentPadding = pathwaysContentPaddingVertical,
            topPadding = innerPadding.calculateTopPadding(),
            modifier = Modifier.fillMaxSize(),
            onClose = onClose,
            uiState = uiState,
            onFreeTrialToggle = onFreeTrialToggle,
            onMainCtaClick = onMainCtaClick,
            onFrequencySelected = onFrequencySelected,
            onDismiss = onDismiss,
            onShowPathwayPickerBottomSheet = onShowPathwayPickerBottomSheet,
            onPathwaySelected = onPathwaySelected,
            onOfferingTypeSelected = onOfferingTypeSelected,
        )
        // ProgressWidget is emitted after InnerContent in the Scaffold body so the overlay is
        // placed over the content.
        ProgressWidget(
            uiState = uiState,
        )
    }
}

/**
 * The overlay is visible only when offerings and products exist and loading is in progress; on the
 * first load InnerContent shows its own loading body instead.
 */
@Composable
fun ProgressWidget(
    uiState: PathwaysSalesUiState,
) {
    LoadingOverlay(
        uiState.hasOfferingsAndProducts() && uiState.loadingState is LoadingDefaults,
        color = MaterialTheme.colorScheme.loaderColor(),
    )
}

/**
 * Tablet layout: the content sits in a full-width dialog that ignores the back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabletContent(
    onClose: () -> Unit,
    uiState: PathwaysSalesUiState,
    onHideSnackToast: () -> Unit,
    onFreeTrialToggle: () -> Unit,
    onMainCtaClick: (Boolean) -> Unit,
    onFrequencySelected: (SalesProduct.Frequency) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onShowPathwayPickerBottomSheet: (Boolean) -> Unit,
    onPathwaySelected: (ProductOffering) -> Unit,
    onOfferingTypeSelected: (ProductOffering.Type, Boolean) -> Unit,
) {
    val call1 = Modifier.fillMaxWidth()
    // dismissOnBackPress is false, so back presses do not call onDismissRequest. Other dismiss
    // requests, such as a tap outside under the default properties, still reach call3.
    val call2 = DialogProperties(
        dismissOnBackPress = false,
    )
    // A dismiss request from the dialog reports onDismiss(false), the same value InnerContent's
    // dismiss buttons send.
    val call3 = remember(onDismiss) {
        { onDismiss(false) }
    }
    BasicAlertDialog(
        onDismissRequest = call3,
        modifier = call1,
        properties = call2,
    ) {
        Box {
            // Fixed space36 is used for both paddings because the dialog is not laid out against
            // window insets.
            InnerContent(
                contentPadding = Dimens.space36,
                topPadding = Dimens.space36,
                modifier = Modifier,
                onClose = onClose,
                uiState = uiState,
                onFreeTrialToggle = onFreeTrialToggle,
                onMainCtaClick = onMainCtaClick,
                onFrequencySelected = onFrequencySelected,
                onDismiss = onDismiss,
                onShowPathwayPickerBottomSheet = onShowPathwayPickerBottomSheet,
                onPathwaySelected = onPathwaySelected,
                onOfferingTypeSelected = onOfferingTypeSelected,
            )
            // Inside the dialog's Box, the toast and the overlay are stacked after the content so
            // they stay on top within the dialog.
            SnackToast(uiState, onHideSnackToast)
            ProgressWidget(
                uiState = uiState,
            )
        }
    }
}
