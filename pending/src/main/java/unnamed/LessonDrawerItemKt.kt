/*
 * Renders one row of a lesson drawer for a page in a quest: a cover thumbnail with a completion
 * check, a lesson label with its index, the page name, optional authors, the duration, and a
 * trailing icon button. One enabled flag is worked out from the quest state and the page's locked
 * and preview flags. That flag is passed to the row's click action, the icon button's content and
 * the icon button's action, so one rule controls all three. Highlighting changes only the row's
 * background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState

/**
 * The index is shown unchanged after the uppercased lesson tag, so the caller decides which number
 * a lesson gets.
 */
@Composable
fun LessonDrawerItem(
    index: Int,
    page: Page,
    quest: Quest,
    highlighted: Boolean,
    setOptionsSelectedPage: (Page) -> Unit,
    closeActivity: () -> Unit,
) {
    // The context is read here during composition and captured by the click action, because the
    // click handler runs outside composition.
    val context = LocalContext.current
    // Before the quest is started only preview pages are available; afterwards every unlocked or preview page is.
    val isEnabled = when (quest.questState) {
        // Example: a locked page that is not a preview is disabled in every state, while an
        // unlocked page that is not a preview is disabled in Subscribe or BeginQuest and enabled
        // in any other state.
        QuestState.Subscribe, QuestState.BeginQuest -> page.preview

        else -> !page.locked || page.preview
    }
    // One shape clips the whole row, the thumbnail box and the image, so their corners match.
    val shape = RoundedCornerShape(SpacingTokens.space12)
    val backgroundColor =
        if (highlighted) {
            MaterialTheme.colorScheme.getBox()
        } else {
            Color.Transparent
        }
    // The row is clickable even when disabled, because isEnabled goes into the action instead of
    // the enabled parameter of clickable. There is no ripple, and the remembered interaction
    // source keeps one instance across recompositions.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick =
                        PageClickAction(
                            isEnabled = isEnabled,
                            context = context,
                            page = page,
                            quest = quest,
                            closeActivity = closeActivity,
                        ),
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(SpacingTokens.space8),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The required sizes fix the thumbnail at 128 by 72 dp, whatever constraints the
            // parent passes.
            Box(
                modifier = Modifier.requiredHeight(72.dp).requiredWidth(128.dp).clip(shape),
                contentAlignment = Alignment.Center,
            ) {
                urlImageCompact(
                    modifier = Modifier.clip(shape),
                    url = page.coverAsset?.url ?: "",
                )
                // The check icon is drawn over the bottom-end corner of the thumbnail only for
                // completed pages.
                if (page.completed) {
                    Box(
                        modifier = Modifier.align(Alignment.BottomEnd).padding(
                            SpacingTokens.space4,
                        ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_checked_filled),
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.getWhiteOnDark(),
                            modifier = Modifier.size(SpacingTokens.space16),
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.width(SpacingTokens.space12))
            // The end padding keeps room free so the text does not run under the trailing icon
            // button, which is placed separately in the outer box.
            Column(
                modifier = Modifier.padding(end = SpacingTokens.space40),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "${stringResource(R.string.tag_lesson).uppercase()} $index",
                    color = MaterialTheme.colorScheme.getWeak(),
                    style = MaterialTheme.typography.caption3,
                )
                Text(
                    text = page.name,
                    color = MaterialTheme.colorScheme.getPotent(),
                    style = MaterialTheme.typography.headline4,
                )
                // The authors line is left out when authorNames is null or formats to a blank
                // string, and it is cut to one line with an ellipsis.
                val authors = page.authorNames?.let { formatAuthorNames(it) }
                if (!authors.isNullOrBlank()) {
                    Text(
                        text = authors,
                        color = MaterialTheme.colorScheme.getPotent(),
                        style = MaterialTheme.typography.caption2,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // The duration is converted with toInt before formatting, so any fractional part
                // is dropped.
                Text(
                    text = page.duration.toInt().formatHoursMinsShort(),
                    color = MaterialTheme.colorScheme.getWeak(),
                    style = MaterialTheme.typography.caption3,
                )
            }
        }

        // This box belongs to the outer Box, not the Row, so it stays at the centre-end whatever
        // the length of the text.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            // Both the icon content and the click action are chosen by isEnabled, the same flag
            // used by the row click.
            IconButton(
                content = getFavouriteLambda(isEnabled),
                onClick = getBranchingAction(isEnabled, setOptionsSelectedPage, page),
            )
        }
    }
}
