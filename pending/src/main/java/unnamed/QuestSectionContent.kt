/*
 * Draws one section of a masterclass quest, and sectionType picks which one. Type 0 builds an
 * intro column inline with an optional header row and an optional description. Types 1 and 2 hand
 * off to QuestSummary and QuestSectionsList. Every other value shows QuestHighlights.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.obdavex.mva.masterclass.domain.model.Masterclass

@Composable
fun QuestSectionContent(dto: Masterclass.Quest, sectionType: Int) {
    // Every value other than 0, 1 or 2 lands in the else branch, so 3 or -1 both show highlights.
    when (sectionType) {
        0 -> Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.space20),
            horizontalAlignment = Alignment.Start
        ) {
            // The header row is shown when there is a cover image or a title
            if (!dto.coverImageUrl.isNullOrBlank() || !dto.title.isNullOrBlank()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Image and title are checked separately, so a quest with only a title gets a
                    // row with just the text. isNullOrBlank treats null, empty and whitespace-only
                    // the same.
                    if (!dto.coverImageUrl.isNullOrBlank()) {
                        // A fixed height with a 16:9 ratio gives a width of about 248.9dp (140 ×
                        // 16 / 9), and Crop fills that box.
                        NetworkImage(
                            imageUrl = dto.coverImageUrl,
                            modifier = roundedCorners(
                                Modifier
                                    .height(140.dp)
                                    .aspectRatio(16f / 9f),
                                16
                            ),
                            contentScale = ContentScale.Crop
                        )
                    }
                    if (!dto.title.isNullOrBlank()) {
                        Text(
                            text = dto.title,
                            color = questTitleColor(MaterialTheme.colorScheme),
                            style = questTitleStyle(MaterialTheme.typography)
                        )
                    }
                }
            }
            // The description does not depend on the header. If cover, title and description are
            // all blank, the Column has no children.
            if (!dto.description.isNullOrBlank()) {
                Text(
                    text = dto.description,
                    color = questBodyColor(MaterialTheme.colorScheme),
                    style = questBodyStyle(MaterialTheme.typography)
                )
            }
        }
        1 -> QuestSummary(dto)
        2 -> QuestSectionsList(dto.sections)
        else -> QuestHighlights(dto.highlights)
    }
}
