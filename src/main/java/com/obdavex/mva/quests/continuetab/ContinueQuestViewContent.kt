/*
 * Renders a horizontally scrolling row of cards for quests the user can resume. Each card stacks a
 * progress header, a cover image and a footer describing the page to resume.
 * ContinueQuestHorizontalList hands each Quest and its list position to ContinueQuestCard, which
 * reports both back through onCardClicked or onHeaderClicked so the caller knows which item was
 * tapped. Card width comes from getQuestCardWidth, and the row's start padding also depends on
 * whether the window is compact. The caller's modifier is passed down to many inner children, not
 * only to an outer container.
 */
package com.obdavex.mva.quests.continuetab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.caption3
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.isCompact
import com.obdavex.mva.core.compose.view.MiniUrlImage
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.quest.Quest

@Composable
fun ContinueQuestHorizontalList(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    quests: List<Quest>,
    onCardClicked: (Quest, Int) -> Unit,
    onHeaderClicked: (Quest, Int) -> Unit,
    onSeeAllIconClicked: () -> Unit
) {
    // Only start, top and bottom padding are set; the gap between cards and at the trailing end
    // comes from each card's own 20dp end padding.
    LazyRow(
        contentPadding = if (windowSize.isCompact()) PaddingValues(
            start = 16.dp,
            top = 16.dp,
            bottom = 16.dp
        ) else PaddingValues(start = 60.dp, top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keys must be unique in a LazyRow, so two quests sharing an id would fail at runtime.
        // Keying by id keeps remembered card state, such as the footer's dayName, attached to its
        // quest when the list changes.
        itemsIndexed(
            items = quests,
            key = { _, quest -> quest.id }
        ) { questIndex, quest ->
            ContinueQuestCard(
                modifier = modifier,
                windowSize = windowSize,
                quest = quest,
                index = questIndex,
                onCardClicked = onCardClicked,
                onHeaderClicked = onHeaderClicked
            )
        }
        // The see-all icon is appended only when there are at least two quests; with zero or one
        // quest the row ends after the cards.
        if (quests.size > 1) {
            item {
                Box(
                    modifier = Modifier.clickable {
                        onSeeAllIconClicked()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // Color.Unspecified draws the drawable with its own colors instead of tinting
                    // it.
                    Icon(
                        modifier = modifier
                            .height(50.dp)
                            .width(50.dp),
                        painter = painterResource(id = R.drawable.ic_see_all),
                        contentDescription = "",
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }
}

@Composable
fun ContinueQuestCard(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    quest: Quest,
    index: Int,
    onCardClicked: (Quest, Int) -> Unit,
    onHeaderClicked: (Quest, Int) -> Unit,
) {
    // The whole card is clickable, but the header has its own clickable that consumes taps inside
    // it, so a header tap fires onHeaderClicked rather than onCardClicked.
    Card(
        modifier = Modifier
            .padding(end = 20.dp)
            .width(getQuestCardWidth(windowSize))
            .clickable {
                onCardClicked(quest, index)
            },
        shape = RoundedCornerShape(10.dp),
        backgroundColor = MaterialTheme.colors.card,
        elevation = 2.dp
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            // The resume page carries no cover asset, so the quest's cover is shown; an empty url
            // when the quest has none.
            val coverUrl = quest.coverAsset?.url ?: ""
            // A missing cover asset gives an empty thumbnail url; the trailing lambda is the
            // header's onClick.
            QuestProgressHeader(
                modifier = modifier,
                thumbnailUrl = quest.coverAsset?.thumbnailUrl ?: "",
                quest = quest
            ) {
                onHeaderClicked(quest, index)
            }
            QuestCoverImage(url = coverUrl, modifier = modifier)
            QuestCurrentDayFooter(quest = quest, modifier = modifier)
        }
    }
}

/**
 * Shows the resume page's kind and number on the left, its group name and the quest's duration in
 * the middle, and a chevron on the right.
 */
@Composable
fun QuestCurrentDayFooter(quest: Quest, modifier: Modifier = Modifier) {
    // resumePage may be null; then the label falls to the day string, the number shows 0 and the
    // name is empty.
    val currentDay = quest.userProgress.resumePage
    // The alias is used only for the chevron's tint.
    val op = MaterialTheme
    Row(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.padding(end = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Type "intro" picks the part string, "lesson" or "weekly" the lesson string, and
            // anything else, null included, the day string; the result is shown uppercased.
            Text(
                text = stringResource(
                    when (currentDay?.type) {
                        "intro" -> R.string.part
                        "lesson", "weekly" -> R.string.quest_lesson
                        else -> R.string.day
                    }
                ).uppercase(),
                modifier = modifier,
                color = MaterialTheme.colors.modest,
                style = MaterialTheme.typography.caption4
            )
            Text(
                text = (currentDay?.position ?: 0).toString(),
                modifier = modifier,
                color = MaterialTheme.colors.modest,
                style = MaterialTheme.typography.headline3
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // Remembered per group name, so a new name resets the state and drops any newline
            // added below.
            var dayName by remember(currentDay?.groupName) { mutableStateOf(currentDay?.groupName ?: "") }
            Text(
                text = dayName, modifier = modifier,
                color = MaterialTheme.colors.potent,
                style = MaterialTheme.typography.headline4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = {
                    if (it.lineCount == 1) {
                        // A name that fits on one line gets a newline appended, which recomposes
                        // it into two lines. Every footer therefore reserves two lines of height
                        // and cards in the row line up. The second layout has two lines, so the
                        // append happens once; an empty name also ends up as two blank lines.
                        dayName += "\n"
                    }
                }
            )
            // The duration is converted with toInt before TimeUtils formats it as seconds.
            Text(
                text = TimeUtils.secondsToTimeString(
                    quest.duration.toInt()
                ), modifier = modifier,
                color = MaterialTheme.colors.modest,
                style = MaterialTheme.typography.caption3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(Modifier.size(8.dp))
        Icon(
            modifier = modifier,
            painter = painterResource(id = R.drawable.ic_ico_solid_chevron_right),
            contentDescription = "",
            tint = op.colors.weak,
        )
    }
}

/**
 * A fixed 70dp row with the quest thumbnail, its name and day progress, and a chevron; the whole
 * row calls onClick.
 */
@Composable
fun QuestProgressHeader(
    modifier: Modifier = Modifier,
    thumbnailUrl: String,
    quest: Quest,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(70.dp)
            .clickable {
                // clickable comes before padding, so the touch area includes the padded margins.
                onClick()
            }
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MiniUrlImage(
            url = thumbnailUrl,
            modifier = modifier
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f)
        ) {
            Text(
                modifier = modifier,
                text = quest.name,
                color = MaterialTheme.colors.potent,
                style = MaterialTheme.typography.headline5,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                val totalDays = quest.userProgress.totalDays
                val completedDays = quest.userProgress.totalDaysCompleted
                // The text is measured first as the unweighted child. The bar may take up to the
                // remaining width, but with fill = false it can stay at its own preferred width.
                LinearProgressIndicator(
                    modifier = modifier
                        .padding(top = 6.dp, end = 6.dp)
                        .weight(0.5f, fill = false)
                        .clip(shape = RoundedCornerShape(2.dp)),
                    progress = if (totalDays == 0) 0f else completedDays.toFloat() / totalDays,
                    color = MaterialTheme.colors.potent, backgroundColor = MaterialTheme.colors.thin
                )
                // Shows the same completed and total counts that drive the bar.
                Text(
                    text = stringResource(R.string.day_x_of_y, completedDays, totalDays),
                    style = MaterialTheme.typography.caption3,
                    color = MaterialTheme.colors.modest
                )
            }
        }
        // The row aligns content to the top, so this full-height box is what centers the chevron
        // vertically in the 70dp header.
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                modifier = modifier,
                painter = painterResource(id = R.drawable.ic_ico_solid_chevron_right),
                contentDescription = "",
                tint = MaterialTheme.colors.weak,
            )
        }
    }
}

@Composable
fun QuestCoverImage(url: String, modifier: Modifier = Modifier) {
    // Height follows width at 1.775:1, so a 355dp-wide card gets a 200dp-tall cover. Crop fills
    // that box and trims the centered overflow.
    UrlImage(
        modifier = modifier
            .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .aspectRatio(1.775f),
        url = url,
        contentScale = ContentScale.Crop,
        alignment = Alignment.Center
    )
}

/**
 * On a compact 400dp window a card is 340dp; with 16dp start padding and 20dp end padding, 24dp of
 * the next card shows. On a 1000dp window a card is about 450.45dp, so two cards with 60dp start
 * padding and their 20dp gaps need about 1001dp and fall just short of fitting.
 */
@Composable
fun getQuestCardWidth(windowSize: WindowSize): Dp =
    if (windowSize.isCompact()) windowSize.windowDpSize.width.minus(60.dp) else windowSize.windowDpSize.width / 2.22f
