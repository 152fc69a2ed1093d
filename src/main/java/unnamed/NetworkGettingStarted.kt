package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.connections.features.community.networks.domain.model.NetworkDetailsModel
import com.obdavex.mva.core.R

/**
 * The network's getting-started page: its title and description, and its community guideline and
 * support pages (each shown only when the network has a url for it), opened through
 * [onOpenWebView].
 */
@Composable
fun NetworkGettingStarted(
    network: NetworkDetailsModel?,
    onBack: () -> Unit,
    onOpenWebView: (title: String?, url: String?) -> Unit
) {
    val guidelines = stringResource(R.string.user_guidelines)
    val support = stringResource(R.string.support)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.back),
            style = MaterialTheme.typography.button,
            modifier = Modifier.clickable(onClick = onBack).padding(vertical = 8.dp)
        )
        Text(text = stringResource(R.string.getting_started), style = MaterialTheme.typography.h5)
        Text(
            text = network?.title.orEmpty(),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(top = 8.dp)
        )
        Text(
            text = network?.description.orEmpty(),
            style = MaterialTheme.typography.body1,
            modifier = Modifier.padding(top = 8.dp)
        )
        val community = network?.community
        if (!community?.guidelineUrl.isNullOrEmpty()) {
            Text(
                text = guidelines,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOpenWebView(guidelines, community?.guidelineUrl) }
                    .padding(vertical = 16.dp)
            )
        }
        if (!community?.supportUrl.isNullOrEmpty()) {
            Text(
                text = support,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOpenWebView(support, community?.supportUrl) }
                    .padding(vertical = 16.dp)
            )
        }
    }
}
