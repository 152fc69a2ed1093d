/*
 * Builds billing subscription screens in Compose. A rounded, full-width card wraps the shared
 * subscription content, and the data widget stacks that card above a caption and a tappable FAQ
 * link that opens the billing FAQ screen. The subscription screen collects the view model's
 * restore flow and shows a centred progress indicator only while it is loading. It passes its id
 * to the view model and turns error or release states into a toast or a navigation step.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel

@Composable
fun SubscriptionCard(model: SubscriptionModel) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.space16),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = ColorSchemeHelper.getSpecialCard(MaterialTheme.colorScheme)
        ),
    ) {
        SubscriptionWidgetContent(model, true)
    }
}

@Composable
fun DataContentWidget(model: SubscriptionModel) {
    // The activity is resolved from the local context on each composition, so the FAQ click
    // handler has an activity to navigate from.
    val activity = LocalContext.current.let { AppUtils.getActivity(context = it) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubscriptionCard(model)
        Text(
            text = stringResource(id = R.string.lh_billing_mobile_subscription_cancelled_desc),
            style = TypographyStyles.getCaption1(MaterialTheme.typography),
            color = ColorSchemeHelper.getDelicate(MaterialTheme.colorScheme),
            modifier = Modifier.padding(horizontal = Dimens.space16)
        )
        Text(
            text = stringResource(id = R.string.lh_profile_settings_faq),
            style = TypographyStyles.getButton(MaterialTheme.typography),
            modifier = Modifier
                .padding(horizontal = Dimens.space16, vertical = Dimens.space8)
                .clickable({
                    // This click goes through the app-wide navigator instance rather than a
                    // navigator passed in as a parameter, and it uses the activity resolved above.
                    LHApp.getInstance().getLHNavigator()
                        .navigate(activity, Screen.BillingFAQScreen())
                }, true),
            color = ColorSchemeHelper.getPurpleSet(MaterialTheme.colorScheme)
        )
    }
}

@Composable
fun IOSSubscriptionScreen(
    id: String,
    viewModel: BillingViewModel,
    navigator: BillingNavigator
) {
    val state = viewModel.restoreFlow.collectAsState()
    val context = LocalContext.current

    Scaffold(topBar = { BillingTopBar(navigator = navigator) }) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            // Only the loading state draws anything inside the box. Every other state leaves it
            // empty, because the error and release states are handled in the effect below.
            when (state.value) {
                is SubscriptionItemState.Loading -> {
                    Progress(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                    )
                }
                else -> Unit
            }
        }
    }

    // This effect is keyed on id, so the view model receives the caller id on the first
    // composition and again only when id changes.
    LaunchedEffect(id) {
        viewModel.setCallerViewAction(id)
    }

    // This effect re-runs whenever the state value changes. An Error state shows its message in a
    // long toast, and a Release state navigates to the restore-cancelled screen.
    LaunchedEffect(state.value) {
        val errorState = (state.value as? SubscriptionItemState.Error)
        if (errorState != null) {
            Toast.makeText(context, errorState.errorMessage, Toast.LENGTH_LONG).show()
        }
        if (state.value is SubscriptionItemState.Release) {
            navigator.navigate(context, RestoreCancelledScreen())
        }
    }
}
