/*
 * Draws a horizontally scrolling row of network tiles. NetworksCarousel lays out one
 * NetworkItemCard per model, keyed by id. Each card picks its visible label and accessibility
 * description from the model's category. A tap on a card passes that card's id and category to the
 * single callback that all cards share.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Fixed list with one DISCOVER entry, two NETWORK entries and one SEE_ALL entry, each given as id,
 * category, title, a null value and an Int.
 */
private val networkItems: List<NetworkFeedModel> = listOf(
    NetworkFeedModel("discover", NetworkCategory.DISCOVER, "Discover Networks", null, 0),
    NetworkFeedModel("1", NetworkCategory.NETWORK, "Community Members", null, 3),
    NetworkFeedModel("2", NetworkCategory.NETWORK, "Health & Fitness", null, 0),
    NetworkFeedModel("see_all", NetworkCategory.SEE_ALL, "See All Networks", null, 0),
)

@Composable
fun NetworkItemCard(
    model: NetworkFeedModel,
    onClick: (String, NetworkCategory) -> Unit,
    modifier: Modifier = Modifier
) {
    val discoverNetworkText = stringResource(R.string.discover_networks_title)
    val networkText = stringResource(R.string.networks_title)

    // For DISCOVER and NETWORK, the description is the resource text lowercased, with spaces and
    // line breaks turned into underscores, so "Discover\nNetworks" becomes "discover_networks";
    // SEE_ALL uses the model title unchanged.
    val contentDescription = when (model.type) {
        NetworkCategory.DISCOVER -> discoverNetworkText
            .replace(" ", "_")
            .replace("\n", "_")
            .lowercase()
        NetworkCategory.NETWORK -> networkText
            .replace(" ", "_")
            .replace("\n", "_")
            .lowercase()
        NetworkCategory.SEE_ALL -> model.title
    }
    // The visible label ignores model.title for DISCOVER and NETWORK, so every NETWORK card shows
    // the same resource text.
    val label = when (model.type) {
        NetworkCategory.DISCOVER -> discoverNetworkText
        NetworkCategory.NETWORK -> networkText
        NetworkCategory.SEE_ALL -> model.title
    }
    // The whole column, tile and text together, is the click target, and it reports the model's
    // own id and category.
    Column(
            modifier = modifier
                .testTag(model.id)
                .semantics { this.contentDescription = contentDescription }
                .clickable { onClick(model.id, model.type) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 60 dp rounded tile with an empty body.
        Surface(
            modifier = Modifier.size(60.dp),
            shape = RoundedCornerShape(10.dp),
            color = MaterialTheme.colorScheme.getCard()
        ) {
        }
        // Labels longer than two lines are cut off with an ellipsis.
        Text(text = label,
            modifier = Modifier
                .width(SpacingTokens.space64)
                .padding(top = SpacingTokens.space4),
            color = MaterialTheme.colorScheme.getDelicate(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.getCaption3())
    }
}

@Composable
fun NetworksCarousel(
    networks: List<NetworkFeedModel>,
    onItemClick: (String, NetworkCategory) -> Unit,
    modifier: Modifier = Modifier
) {
    // Content padding and item spacing use the same token, so the first and last cards sit as far
    // from the edges as cards sit from each other.
    LazyRow(
        modifier = modifier
            .testTag(stringResource(R.string.cd_networks_carousel))
            .background(MaterialTheme.colorScheme.getPanda()),
        contentPadding = PaddingValues(horizontal = SpacingTokens.space16),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16)
    ) {
        // Model ids serve as item keys, so they must be unique in the list, because LazyRow
        // rejects duplicate keys.
        items(networks, key = { it.id }) { item ->
            NetworkItemCard(item, onItemClick)
        }
    }
}
