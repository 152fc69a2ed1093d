/*
 * Renders a trending quest card body inside a shimmer column: a full-width cover, then a
 * top-aligned row with the count ahead of a column of subtitle and author text. While isShimmering
 * is true, the count, subtitle and authors texts are emptied but still laid out. The same flag
 * goes to shimmer on the row's modifier, so a placeholder card keeps its shape.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

// Content of a vertical trending quest card: cover, then rank number beside subtitle and authors.
class TrendingQuestCardContent(
    val title: String?,
    val subtitle: String?,
    val count: Int?,
    val authors: List<Author>,
    val isShimmering: Boolean
) {

    @Composable
    operator fun invoke(scope: ShimmerColumnScope) {
        // The title feeds only the cover and is not blanked while shimmering; a null title becomes
        // an empty string.
        QuestCover(scope, title ?: "", Modifier.fillMaxWidth())
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6, Alignment.Start),
            verticalAlignment = Alignment.Top,
            modifier = (scope as ShimmerModifierScope).shimmer(
                Modifier.fillMaxWidth().padding(top = SpacingTokens.space6),
                Spacing.space4,
                isShimmering
            )
        ) {
            val countColor = MaterialTheme.colorScheme.dim
            val countStyle = MaterialTheme.typography.headline1
            // The rank shows only when not shimmering and count is set, so count 3 shows "3" while
            // null shows an empty Text that still takes its place in the row.
            Text(
                text = if (!isShimmering && count != null) count.toString() else "",
                color = countColor,
                style = countStyle
            )
            Column {
                val subtitleStyle = MaterialTheme.typography.body3
                val subtitleColor = MaterialTheme.colorScheme.potent
                Text(
                    text = if (isShimmering) "" else subtitle ?: "",
                    color = subtitleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = subtitleStyle
                )
                val authorsStyle = MaterialTheme.typography.caption3
                val authorsColor = MaterialTheme.colorScheme.delicate
                val authorsModifier = Modifier.padding(top = SpacingTokens.space2)
                // conjugate is not called at all while shimmering, so authors are only formatted
                // for real content.
                val authorsText = if (isShimmering) "" else conjugate(authors)
                Text(
                    text = authorsText,
                    modifier = authorsModifier,
                    color = authorsColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = authorsStyle
                )
            }
        }
    }
}
