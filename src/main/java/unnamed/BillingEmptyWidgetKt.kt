/*
 * Draws the empty state of the billing screen: an icon and two centered lines of text in the
 * middle, and a button at the bottom that calls onDiscoverSubscription when clicked. The
 * horizontal padding, the button's share of the width and its bottom padding all follow the window
 * width checks isCompactWidth, isMediumWidth and isExpandedWidth.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.view.MVButton

@Composable
fun BillingEmptyWidget(onDiscoverSubscription: () -> Unit) {
    // Compact windows get the narrower side margin, and all other widths get the wider one.
    val horizontalPadding = if (isCompactWidth()) {
        Dimens.space32
    } else {
        Dimens.space48
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Column is centered in the Box despite the Box's TopStart default, so the button is
        // the only child placed elsewhere.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_billing_empty),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.dim,
            )
            // The title and the subtitle below it both center their text, matching the column's
            // horizontal centering.
            Text(
                modifier = Modifier.padding(top = Dimens.space32),
                text = stringResource(R.string.zebra_did_not_migrate),
                color = MaterialTheme.colorScheme.zebra,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline2
            )
            Text(
                modifier = Modifier.padding(top = Dimens.space16),
                text = stringResource(R.string.rest_assured_resubscribing),
                color = MaterialTheme.colorScheme.delicate,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
        // Medium is checked before expanded; on medium and expanded windows the button fills a
        // fixed fraction of the width, and on any other window it fills the whole width.
        val widthMultiplier = when {
            isMediumWidth() -> 0.5393519f
            isExpandedWidth() -> 0.34672618f
            else -> 1.0f
        }
        val bottomPadding = when {
            isCompactWidth() && isCompactWidth() -> Dimens.space36
            isCompactWidth() -> Dimens.space48
            else -> Dimens.space28
        }
        // BottomCenter alignment keeps a narrowed button horizontally centered, with the chosen
        // padding below it.
        MVButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(widthMultiplier)
                .padding(
                    bottom = bottomPadding
                ),
            text = stringResource(id = R.string.discover_subscriptions),
            onClick = onDiscoverSubscription,
        )
    }
}
