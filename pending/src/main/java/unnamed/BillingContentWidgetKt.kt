/*
 * Composables for the billing screen. The content widget wraps the billing page in a
 * pull-to-refresh container whose spinner follows the subscription and transaction fetch flags in
 * the UI state. A subheader renders a themed title. A helper returns a horizontal margin fraction
 * chosen by window width.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun BillingContentWidget(
    viewModel: BillingViewModel,
    uiState: BillingUiState,
    navigator: BillingNavigator,
    paymentFailureUrl: String,
    onRefreshSubscription: () -> Unit,
) {
    // The spinner shows while either fetch is running. Pulling only calls onRefreshSubscription,
    // so the spinner stops only once uiState clears both flags.
    val isRefreshing = uiState.fetchingSubscriptions || uiState.fetchingTransactions
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = {
                onRefreshSubscription()
            },
        )

    MVPullRefresh(
        refreshing = isRefreshing,
        state = pullRefreshState,
    ) {
        BillingPageContent(
            billingState = uiState,
            billingNavigator = navigator,
            paymentFailedUrl = paymentFailureUrl,
            billingViewModel = viewModel,
        )
    }
}

@Composable
internal fun SubHeader(
    @StringRes title: Int,
    paddingBottom: Dp,
) {
    // Start and end padding stay zero, the top is fixed at space24, and the bottom comes from the
    // caller so each section can set its own gap.
    Text(
        modifier =
            Modifier
                .padding(
                    start = 0.dp,
                    top = Dimens.space24,
                    end = 0.dp,
                    bottom = paddingBottom,
                ),
        text = stringResource(title),
        color = MaterialTheme.colorScheme.onBackGroundPotent,
        style = MaterialTheme.typography.headline3,
    )
}

/**
 * Width classes are checked in order: compact returns its fixed constant, medium returns 0.625,
 * and anything else returns 525/1260, about 0.4167.
 */
@Composable
internal fun getBillingHMargin(): Float =
    when {
        isCompactWidth() -> 0.9029126f
        isMediumWidth() -> 625f / 1000f
        else -> 525f / 1260f
    }
