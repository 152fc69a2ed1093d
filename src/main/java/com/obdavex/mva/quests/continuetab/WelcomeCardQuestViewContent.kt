/*
 * Shows a horizontally scrolling row of quest cards and reports taps back to the caller.
 * WelcomeCardQuestViewContent puts the quests in a LazyRow keyed by quest id and draws each one
 * with WelcomeCardQuest, passing along its list index. A tap on the whole card, or on its Open
 * pill, sends that quest and index to onCardClicked. The window size sets both the row's start
 * padding and each card's width. The caller's modifier is applied to the image, texts and pill
 * inside each card, not to the Card itself.
 */
package com.obdavex.mva.quests.continuetab

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.formatNumber
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.isCompact
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.progress.ProgressPage
import com.obdavex.mva.database.entities.progress.UserProgress
import com.obdavex.mva.database.entities.quest.Quest

@Composable
fun WelcomeCardQuest(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    quest: Quest,
    index: Int,
    onCardClicked: (Quest, Int) -> Unit
) {
    // A quest with no cover asset gives UrlImage an empty url; no fallback image is chosen here.
    val url = quest.coverAsset?.url ?: ""

    // The context is read during composition because formatNumber, used below for the enrollment
    // count, is called on a Context.
    val context = LocalContext.current

    // The Card builds its own Modifier chain, so the caller's modifier never changes its padding,
    // width or click. The 20dp end padding is what separates one card from the next in the row.
    Card(
        modifier = Modifier
            .padding(end = 20.dp)
            .width(getQuestCardWidth(windowSize))
            .clickable { onCardClicked.invoke(quest, index) },
        backgroundColor = MaterialTheme.colors.panda,
        elevation = 2.dp
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            // aspectRatio(2f) makes the image half as tall as it is wide, so a 300dp wide card
            // gets a 150dp tall image. Crop fills that box by trimming the image's overflow.
            UrlImage(
                url = url,
                modifier = modifier
                    .clip(RoundedCornerShape(16.dp))
                    .aspectRatio(2f),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this text column whatever width is left after the Open pill is
                // measured. A long quest name is therefore ellipsized instead of pushing the pill
                // out of the row.
                Column(
                    modifier = modifier
                        .weight(1f)
                ) {
                    Text(
                        modifier = modifier
                            .padding(start = 5.dp, top = 10.dp)
                            .wrapContentSize(),
                        text = quest.name,
                        color = MaterialTheme.colors.potent,
                        style = MaterialTheme.typography.headline3,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Only the first author is shown. If the quest has no authors, this line shows
                    // empty text.
                    Text(
                        modifier = modifier
                            .padding(start = 5.dp, top = 4.dp)
                            .wrapContentSize(),
                        text = quest.authors.firstOrNull()?.name ?: "",
                        color = MaterialTheme.colors.weak,
                        style = MaterialTheme.typography.headline5,
                        maxLines = 1
                    )
                    Row(
                        modifier = Modifier
                            .padding(start = 5.dp, top = 4.dp)
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                            painter = painterResource(id = R.drawable.ic_community_single),
                            contentDescription = "",
                            tint = MaterialTheme.colors.weak
                        )
                        // The enrollment count is formatted through the context first, and the
                        // result is then placed into the x_people_joined string.
                        Text(
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .align(Alignment.CenterVertically),
                            text = stringResource(
                                R.string.x_people_joined,
                                context.formatNumber(quest.enrollmentsCount)
                            ),
                            color = MaterialTheme.colors.weak,
                            style = MaterialTheme.typography.body3
                        )
                    }
                }
                // The pill has its own clickable that calls the same callback, so tapping it
                // reports the same quest and index as tapping anywhere else on the card. The inner
                // clickable handles the tap on the pill.
                Box(
                    modifier = modifier
                        .padding(top = 5.dp)
                        .wrapContentSize()
                        .clip(RoundedCornerShape(50.dp))
                        .background(MaterialTheme.colors.purpleSet)
                        .clickable { onCardClicked.invoke(quest, index) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        text = stringResource(id = R.string.open),
                        color = MaterialTheme.colors.polar,
                        style = MaterialTheme.typography.button,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Box(modifier = Modifier.padding()) {}
        }
    }
}

@Composable
fun WelcomeCardQuestViewContent(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    quests: List<Quest>,
    onCardClicked: (Quest, Int) -> Unit
) {

    // Compact windows get a 16dp start inset, and every other size gets 60dp. No end padding is
    // set, so the last card's own 20dp end padding is the only gap after it.
    val padding = if (windowSize.isCompact()) {
        PaddingValues(
            start = 16.dp,
            top = 16.dp,
            bottom = 16.dp
        )
    } else {
        PaddingValues(
            start = 60.dp,
            top = 16.dp,
            bottom = 16.dp
        )
    }

    LazyRow(
        contentPadding = padding,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keying items by quest id keeps each item's composition tied to its quest when the list
        // is reordered. LazyRow rejects two items with the same key, so ids must be unique. The
        // index passed on is the quest's position in the current list.
        itemsIndexed(
            items = quests,
            key = { _, item ->
                item.id
            }
        ) { index, quest ->
            WelcomeCardQuest(
                modifier = modifier,
                windowSize = windowSize,
                quest = quest,
                index = index,
                onCardClicked = onCardClicked
            )
        }
    }
}

/**
 * The three previews render the same content on a default phone, on the PIXEL_C device and in
 * night mode.
 */
@Preview(showBackground = true, showSystemUi = true)
@Preview(showBackground = true, showSystemUi = true, device = Devices.PIXEL_C)
@Preview(
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun PreviewAvailableQuestsView() {

    // Six sample quests are built with ids 0 through 5, so they would also satisfy the unique-key
    // rule of the lazy row. They share one name and one author.
    val quests = mutableListOf<Quest>()
    for (i in 0 until 6) {
        quests.add(
            Quest(id = i, name = "Unlocking Transcedence", authors = listOf(Author(name = "Jordan Blake")))
        )
    }

    MVTheme {
        // Only a single card is previewed, not the whole row, and it is wrapped in MVTheme so that
        // the custom colors and typography resolve.
        WelcomeCardQuest(
            modifier = Modifier,
            windowSize = WindowSize(),
            quest = quests[1],
            index = 2,
            onCardClicked = { _, _ -> })
    }
}
