/*
 * Shows completed quests as a scrolling list, one tappable row per quest with its cover image, its
 * name, its first author's name and a completed icon, with a divider below. CompletedQuestList
 * passes each quest and its position to CompletedQuestCard, which sends taps back through the same
 * (Quest, Int) callback. The caller's modifier is not put on the card's outer column. It goes to
 * the image, both texts and the icon, so a modifier from CompletedQuestsCardShimmerView affects
 * only those inner elements.
 */
package com.obdavex.mva.quests.completed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.caption3
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.isCompact
import com.obdavex.mva.core.compose.view.SmallUrlImage
import com.obdavex.mva.database.entities.quest.Quest

/**
 * Draws one quest row, and a tap anywhere on it calls onClick with this quest and the index it was
 * given, unchanged.
 */
@Composable
fun CompletedQuestCard(
  modifier: Modifier,
  windowSize: WindowSize,
  quest: Quest,
  index: Int,
  onClick: (Quest, Int) -> Unit
) {
  // The same value pads the card's outer sides and the space on both sides of the text column, so
  // on a compact window the text sits 16dp from the image and icon, and 60dp otherwise.
  val sidePadding: Dp = if (windowSize.isCompact()) 16.dp else 60.dp
  // clickable comes before padding, so the padded area also takes taps.
  Column(
      modifier = Modifier
          .clickable { onClick(quest, index) }
          .padding(
              start = sidePadding,
              top = 16.dp,
              end = sidePadding)
          .fillMaxWidth()
  ) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
      SmallUrlImage(url = quest.coverAsset?.url.orEmpty(), modifier)
      // weight(1f) gives the text column the width left over between the image and the icon, so a
      // long name ends in an ellipsis instead of pushing the icon off the row.
      Column(
          modifier = Modifier
              .padding(horizontal = sidePadding)
              .weight(1f),
          horizontalAlignment = Alignment.Start
      ) {
        Text(
            text = quest.name,
            modifier = modifier,
            color = MaterialTheme.colors.potent,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.headline4
        )
        Spacer(modifier = Modifier.size(2.dp))
        // With no authors, firstOrNull gives null and the line is empty; with several authors,
        // only the first is shown.
        Text(
            text = quest.authors.firstOrNull()?.name.orEmpty(),
            modifier = modifier,
            color = MaterialTheme.colors.modest,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.caption3
        )
      }
      Image(
          painter = painterResource(id = R.drawable.ic_task_completed),
          contentDescription = "",
          modifier = modifier.size(24.dp)
      )
    }
    Spacer(modifier = Modifier.size(16.dp))
    Divider(
        color = MaterialTheme.colors.box,
        thickness = 1.dp
    )
  }
}

/**
 * onQuestClicked defaults to a no-op, so a list built without it, as the shimmer view builds it,
 * ignores taps.
 */
@Composable
fun CompletedQuestList(
  modifier: Modifier = Modifier,
  windowSize: WindowSize,
  quests: List<Quest>,
  onQuestClicked: (Quest, Int) -> Unit = { _, _ -> }
) {
  LazyColumn {
    // Quest ids serve as item keys, so each must be unique in quests, since LazyColumn throws on a
    // duplicate key. With three quests, the last card gets index 2 and the bottom spacer.
    itemsIndexed(
        items = quests,
        key = { _: Int, quest: Quest -> quest.id }
    ) { index, quest ->
        CompletedQuestCard(
            modifier = modifier,
            windowSize = windowSize,
            quest = quest,
            index = index,
            onClick = onQuestClicked
        )
        // Extra space below the last card
        if (index == quests.size - 1) {
            Spacer(modifier = Modifier.size(20.dp))
        }
    }
  }
}

/** The completed-quests list drawn with [modifier] (a shimmer while loading) on each card. */
@Composable
fun CompletedQuestsCardShimmerView(
  modifier: Modifier = Modifier,
  list: List<Quest>,
  windowSize: WindowSize
) = CompletedQuestList(modifier = modifier, windowSize = windowSize, quests = list)
