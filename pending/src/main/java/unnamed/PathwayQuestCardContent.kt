/*
 * Draws a pathway quest card: a cover across the full width, then a row with the subtitle, a
 * one-line description, either a progress bar or an enrollment count, and a check mark for
 * completed quests. While showShimmer is true every text is blank and the row carries the shimmer
 * effect, so the card keeps its layout while data loads. Whether the check mark, progress bar and
 * divider appear depends on checked, progress and showDivider, as chosen inside Content.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class PathwayQuestCardContent(
    private val title: String,
    private val showShimmer: Boolean,
    private val checked: Boolean,
    private val subtitle: String?,
    private val descriptionArgs: List<String>,
    private val progress: Int?,
    private val total: Int?,
    private val count: Int?,
    private val showDivider: Boolean
) {

    @Composable
    fun ShimmerColumnScope.Content() {

        QuestCover(
            avatarUrl = title,
            modifier = Modifier.fillMaxWidth()
        )

        Row(
            modifier = with(this as ShimmerColumnScopeImpl) {
                Modifier
                    .fillMaxWidth()
                    .shimmer(Spacing.Space4, showShimmer)
            },
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The subtitle, not the title, is the heading here, and a null subtitle shows as
                // empty text.
                val questsTitle: String = if (showShimmer) "" else (subtitle ?: "")
                Text(
                    text = questsTitle,
                    color = MaterialTheme.colorScheme.potent,
                    style = MaterialTheme.typography.headline4,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The description is computed by conjugate from descriptionArgs only when not
                // shimmering.
                val description: String = if (showShimmer) "" else conjugate(
                    args = descriptionArgs
                )
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.zeebraStrong,
                    style = MaterialTheme.typography.caption2,
                    modifier = Modifier.padding(top = SpacingTokens.space4),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The progress bar shows only when progress is above 0 and the quest is not
                // checked. Progress 1 shows it. Progress 0 or null shows the enrollment count
                // instead.
                if (progress != null && progress > 0 && !checked) {
                    // A missing total or count falls back to 0 in both branches.
                    QuestCardProgress(
                        shimmer = showShimmer,
                        total = total ?: 0,
                        progress = progress,
                        trackColor = MaterialTheme.colorScheme.zeebraModerate,
                        progressColor = ColorPalette.COLOR_13,
                        topPadding = SpacingTokens.space4,
                    )
                } else {
                    QuestCardEnrollment(
                        total = total ?: 0,
                        shimmer = showShimmer,
                        count = count ?: 0,
                        0L
                    )
                    // The divider appears only in the enrollment branch, so a card showing a
                    // progress bar never shows it.
                    if (showDivider) {
                        EnglishBackfill(modifier = Modifier.padding(top = SpacingTokens.space4))
                    }
                }
            }
            // A checked quest gets the mark only after loading; checked also hides the progress
            // bar even at progress 5, as the condition above requires.
            if (!showShimmer && checked) {
                CompletedCheck(modifier = Modifier.size(16.dp))
            }
        }
    }

}
