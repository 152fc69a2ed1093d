package unnamed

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

/**
 * The pathways upgrade page: the member's active offerings, the web checkout plans to upgrade with
 * (each opens its checkout page), and a close button. A failed load shows its message and a retry.
 */
@Composable
fun PathwaysUpgradeScreen(vm: PathwaysViewModel) {
    val state by vm.uiState.collectAsStateWithLifecycle()
    val loadingState = state.loadingState
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize().testTag("pathways_upgrade")) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TextButton(onClick = vm::onClose, modifier = Modifier.testTag("pathways_upgrade_close")) {
                Text(stringResource(R.string.close))
            }
            state.activeOfferings.forEach { offering ->
                Text(offering.name, style = MaterialTheme.typography.titleMedium)
            }
            if (loadingState is ErrorStatus) {
                Text(stringResource(loadingState.message), color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("pathways_upgrade_error"))
                Button(onClick = loadingState.onClick, modifier = Modifier.testTag("pathways_upgrade_retry")) {
                    Text(stringResource(R.string.retry))
                }
            }
            state.checkoutPlans[state.offeringType].orEmpty().forEach { item ->
                OutlinedCard(modifier = Modifier.fillMaxWidth().testTag("pathways_upgrade_plan")) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text("${item.plan.priceFormatted} ${stringResource(item.plan.frequency.perNameShortRes)}", style = MaterialTheme.typography.titleMedium)
                        Button(onClick = { context.openUrl(item.plan.checkoutUrl, null) }) {
                            Text(stringResource(R.string.continue_))
                        }
                    }
                }
            }
        }
        if (loadingState is PathwaysUpgradeUiState.LoadState.Loading || state.progressState is ProgressVisible) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
