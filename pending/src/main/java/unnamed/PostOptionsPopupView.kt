/*
 * Draws a popup menu of post options in Compose. The menu anchors its content at the top start of
 * a Box and passes the item list and dismiss callback on to ChecklistContent inside an
 * AnimatedVisibility. Each option is drawn as a clickable row: an icon and a label, both read from
 * the item's resource IDs and tinted with the colour scheme's getPotent().
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

@Composable
fun PostOptionsMenuPopupView(
    modifier: Modifier,
    itemList: List<ActionItem>,
    onDismissAction: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // visible is the constant true, so the content animates in when first composed and this
        // flag never hides it. Closing the menu is left to onDismissAction.
        AnimatedVisibility(visible = true) {
            ChecklistContent(
                onDismissAction = onDismissAction,
                itemList = itemList
            )
        }
    }
}

@Composable
fun PostPopupOptionItemView(item: ActionItem, onClickAction: () -> Unit) {
    // Padding comes before width and clickable, so the 16 padding lies outside the 200dp row and
    // is not part of the tap area. fillMaxWidth after width(200dp) fills only those 200dp.
    Row(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.padding_16))
            .width(dimensionResource(id = R.dimen.padding_200dp))
            .clickable { onClickAction.invoke() }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // contentDescription is null, so accessibility services skip the icon and rely on the
        // label text.
        Icon(
            painter = painterResource(
                id = item.icon,
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(id = R.dimen.padding_16)),
            tint = MaterialTheme.colorScheme.getPotent()
        )
        Text(
            text = stringResource(id = item.label),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = dimensionResource(id = R.dimen.padding_18)),
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getCaption1()
        )
    }
}
