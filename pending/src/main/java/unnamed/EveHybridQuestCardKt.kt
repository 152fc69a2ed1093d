/*
 * Draws a clickable, rounded quest card from an EveQuest: a gradient icon tile on the left and, to
 * its right, the quest name, an optional author line and a lesson count. A second overload takes a
 * QuestRecommendation and passes its quest, modifier and onClick straight through, so both entry
 * points render the same card. GradientIconContainer is the shared 36 dp icon tile, and all colors
 * and text styles come from ColorSchemeHelper and TypographyStyles applied to the current
 * MaterialTheme.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.EveQuest
import com.obdavex.mva.eve.data.model.EveRecommendation

@Composable
fun EveHybridQuestCard(
    quest: EveQuest,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One shape instance is shared by background, border and clip, so all three use the same
    // Spacing.Space24 corner radius.
    val shape = RoundedCornerShape(Spacing.Space24)
    // Modifier order matters here: clip comes before clickable so the press indication stays
    // inside the rounded shape, and padding comes last so it insets the content while the whole
    // card stays tappable.
    Box(
        modifier = modifier
            .background(ColorSchemeHelper.getPandaModerate(MaterialTheme.colorScheme), shape)
            .border(1.dp, ColorSchemeHelper.getBorderLight(MaterialTheme.colorScheme), shape)
            .clip(shape)
            .clickable(onClick = { onClick() })
            .padding(Dimens.space20),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        // Content
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.Top
        ) {
            GradientIconContainer(
                vector = ImageVector.vectorResource(R.drawable.ic_eve_hybrid_quest)
            )

            // Keeps a fixed gap between the icon tile and the text column.
            Spacer(modifier = Modifier.width(Dimens.space20))

            // weight(1f) gives the text column all the width left after the icon and spacer, so
            // long names wrap and ellipsize inside the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // Program Title
                Text(
                    text = quest.name,
                    color = ColorSchemeHelper.getZeebra(MaterialTheme.colorScheme),
                    style = TypographyStyles.getHeadline4(MaterialTheme.typography),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // Host Names
                if (quest.authors.isNotEmpty()) {
                    // This spacer sits inside the check, so an empty author list leaves no extra
                    // gap above the lesson count.
                    Spacer(modifier = Modifier.height(Dimens.space6))
                    // The identity selector passes each author element to formatNameList
                    // unchanged.
                    Text(
                        text = formatNameList(quest.authors) { it },
                        color = ColorSchemeHelper.getModest(MaterialTheme.colorScheme),
                        style = TypographyStyles.getBody2(MaterialTheme.typography),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // Lessons count
                Spacer(modifier = Modifier.height(Dimens.space6))
                // Shows the larger of lessonsCount and daysCount; for example, 3 lessons over 5
                // days displays 5.
                val lessons = quest.lessonsCount.coerceAtLeast(quest.daysCount)
                // The chosen count fills the placeholder in the program_lessons_x string resource.
                Text(
                    text = stringResource(R.string.program_lessons_x, lessons),
                    color = ColorSchemeHelper.getModest(MaterialTheme.colorScheme),
                    style = TypographyStyles.getBody3(MaterialTheme.typography)
                )
            }
        }
    }
}

@Composable
fun EveHybridQuestCard(
    questRecommendation: EveRecommendation.QuestRecommendation,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    EveHybridQuestCard(
        quest = questRecommendation.quest,
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
fun GradientIconContainer(
    vector: ImageVector,
    modifier: Modifier = Modifier
) {
    // Background and border share an 8 dp corner radius, and the border uses the gradient's start
    // color.
    Box(
        modifier = modifier
            .size(36.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        ColorSchemeHelper.getEveGbPrimarySubtle(MaterialTheme.colorScheme),
                        ColorSchemeHelper.getEveGbSecondarySubtle(MaterialTheme.colorScheme)
                    )
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = ColorSchemeHelper.getEveGbPrimarySubtle(MaterialTheme.colorScheme),
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        // The 24 dp icon centered in the 36 dp box leaves 6 dp on each side.
        Icon(
            imageVector = vector,
            contentDescription = "Quest icon",
            modifier = Modifier.size(24.dp),
            tint = ColorSchemeHelper.getModest(MaterialTheme.colorScheme)
        )
    }
}
