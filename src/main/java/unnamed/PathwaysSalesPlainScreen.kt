package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct

/**
 * The pathways sales page: the offerings on sale (the selected one framed), the billing frequency,
 * the selected product's price and the buy button. A failed load without offerings shows its
 * message and a retry.
 */
@Composable
fun PathwaysSalesScreen(frequencyViewModel: FrequencyViewModel) {
    val state by frequencyViewModel.uiState.collectAsStateWithLifecycle()
    val loadingState = state.loadingState
    Box(modifier = Modifier.fillMaxSize().testTag("pathways_sales")) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TextButton(onClick = frequencyViewModel::onClose, modifier = Modifier.testTag("pathways_sales_close")) {
                Text(stringResource(R.string.close))
            }
            if (loadingState is PathwaysSalesUiState.LoadState.Error) {
                Text(stringResource(loadingState.message), color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("pathways_sales_error"))
                if (state.offerings.isEmpty()) {
                    Button(onClick = loadingState.onClick, modifier = Modifier.testTag("pathways_sales_retry")) {
                        Text(stringResource(R.string.retry))
                    }
                }
            }
            state.offerings.forEach { offering ->
                val selected = offering.type == state.selectedOfferingType &&
                    (offering.type != ProductOffering.Type.PATHWAY || offering == state.pathwayOffering)
                OfferingCard(offering, selected) {
                    frequencyViewModel.onOfferingSelected(offering)
                }
            }
            if (state.offerings.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SalesProduct.Frequency.entries.forEach { frequency ->
                        FilterChip(
                            selected = frequency == state.selectedFrequency,
                            onClick = { frequencyViewModel.onFrequencySelected(frequency) },
                            label = { Text(stringResource(frequency.nameRes)) },
                            modifier = Modifier.testTag("pathways_sales_frequency_${frequency.name.lowercase()}"),
                        )
                    }
                }
                state.salesProduct?.let { product ->
                    Text(
                        "${product.mainOffer.priceFormatted} ${stringResource(state.selectedFrequency.perNameShortRes)}",
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.testTag("pathways_sales_price"),
                    )
                }
                Button(
                    onClick = frequencyViewModel::onBuyNowClicked,
                    enabled = loadingState !is PathwaysSalesUiState.LoadState.Loading,
                    modifier = Modifier.fillMaxWidth().testTag("pathways_sales_buy"),
                ) {
                    Text(stringResource(R.string.continue_))
                }
            }
        }
        if (loadingState is PathwaysSalesUiState.LoadState.Loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun OfferingCard(offering: ProductOffering, selected: Boolean, onClick: () -> Unit) {
    OutlinedCard(
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
        modifier = Modifier.fillMaxWidth().testTag("pathways_sales_offering").clickable(onClick = onClick),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(offering.name, style = MaterialTheme.typography.titleMedium)
            Text(offering.shortDescription, style = MaterialTheme.typography.bodySmall)
        }
    }
}
