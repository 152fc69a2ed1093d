/*
 * Draws a rounded, slightly raised card with one line of description and a forward arrow at its
 * end. Tapping anywhere on the card hands the url back through onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun EveUrlCard(
    url: String,
    description: String,
    modifier: Modifier,
    onClick: (String) -> Unit,
) {
    Card(
        modifier = modifier.clickable { onClick(url) },
        shape = RoundedCornerShape(Spacing.Space12),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Spacing.Space16, vertical = Spacing.Space12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = description,
                style = EveTextStyle.bodyBase.mediumSemiBold,
                color = EveColor.content.colorContentPrimary,
                modifier = Modifier.weight(1f),
                maxLines = 1,
            )
            Icon(
                painter = painterResource(iconArrowForwardVariant),
                contentDescription = null,
                tint = EveColor.content.colorContentPrimary,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
