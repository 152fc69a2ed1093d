package unnamed

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesUIState

/** The general sales page: the yearly and monthly plans, the selected one bought with the button. */
@Composable
fun SalesScreen(modifier: Modifier, viewModel: SalesViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val activity = LocalContext.current as Activity
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TextButton(onClick = viewModel::onClose, modifier = Modifier.testTag("sales_close")) {
                Text(stringResource(R.string.close))
            }
            SalesPlan(state.yearlyPrice, state.annualSelected, "sales_plan_yearly") { viewModel.selectPlan(true) }
            SalesPlan(state.monthlyPrice, !state.annualSelected, "sales_plan_monthly") { viewModel.selectPlan(false) }
            Button(
                onClick = { viewModel.purchaseSelected(activity) },
                enabled = !state.isLoading,
                modifier = Modifier.fillMaxWidth().testTag("sales_purchase"),
            ) {
                Text(stringResource(R.string.continue_))
            }
        }
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun SalesPlan(price: SalesUIState.PriceState, selected: Boolean, tag: String, onClick: () -> Unit) {
    OutlinedCard(
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
        modifier = Modifier.fillMaxWidth().testTag(tag).clickable(onClick = onClick),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(price.badgeRes), style = MaterialTheme.typography.labelLarge)
            Text("${price.price} ${stringResource(price.frequencyRes)}", style = MaterialTheme.typography.titleMedium)
            Text(stringResource(price.subtitleRes), style = MaterialTheme.typography.bodySmall)
        }
    }
}
