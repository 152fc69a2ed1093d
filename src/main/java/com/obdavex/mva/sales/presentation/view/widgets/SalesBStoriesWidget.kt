/*
 * Shows sales stories as a horizontally scrolling row of cards on a dark panel, optionally headed
 * by a title naming a country. SalesBStoriesWidget picks the title country and hands the full list
 * to StoriesWidget, which sizes the items and builds one StoryWidget per story inside a LazyRow.
 * Every item receives the same modifier, which carries one remembered height holder, so that state
 * is shared by all cards in the row. TitleWidget formats the heading from a string resource and
 * colors the country name within it.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.extensions.minHeight
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.panther
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.stillYellow
import com.obdavex.mva.core.compose.title2
import com.obdavex.mva.core.compose.title3
import com.obdavex.mva.sales.domain.model.SalesStory

@Composable
fun SalesBStoriesWidget(
  stories: List<SalesStory>,
) {
  // An empty list emits nothing at all, so neither the background panel nor its 40dp vertical
  // padding takes up space.
  if (stories.isEmpty()) return

  Column(
    modifier = Modifier
      .background(MaterialTheme.colors.panther)
      .padding(
        horizontal = 0.dp,
        vertical = 40.dp,
      ),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // If no story has a non-blank country, the title is left out. The first such country
    // titles the whole row, even if later stories name others.
    val countryName = stories.firstOrNull { it.country.isNotBlank() }?.country
    if (countryName != null) TitleWidget(countryName)
    StoriesWidget(stories)
  }
}

@Composable
private fun StoriesWidget(list: List<SalesStory>) {
  val screenWidth = LocalConfiguration.current.screenWidthDp.dp
  // Starts as null and is remembered with no keys, so the same holder survives recompositions and
  // reaches every item through the modifier built on the next line.
  val commonHeight = remember { mutableStateOf<Dp?>(null) }
  val modifier = Modifier.minHeight(commonHeight)
  // Width is 88.33% of the screen, capped at 318dp: a 360dp screen gives about 317.99dp, while a
  // 400dp screen would give 353.3dp and is cut to 318dp.
  val itemWidth = minOf(screenWidth.times(0.8833f), 318.dp)

  LazyRow(
    modifier = Modifier.padding(top = 30.dp),
    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
  ) {
    // No key lambda is given, so items are identified by their position in the list.
    items(list) { story ->
      StoryWidget(
        story = story,
        modifier = modifier.width(itemWidth),
      )
    }
  }
}

@Composable
internal fun StoryWidget(
  story: SalesStory,
  modifier: Modifier,
) {
  // The caller's modifier sizes this outer box. The 4dp on each side spaces neighbouring cards 8dp
  // apart, and the row's 12dp content padding applies at the two ends.
  Box(
    modifier = modifier.padding(
      horizontal = 4.dp,
      vertical = 0.dp,
    ),
  ) {
    // Changes in the size of the card's content are animated rather than applied at once.
    Card(
      modifier = Modifier.animateContentSize(),
      shape = RoundedCornerShape(16.dp),
      backgroundColor = MaterialTheme.colors.card,
      elevation = 0.dp,
    ) {
      // Reuses the caller's modifier rather than a fresh Modifier, so the item width and the
      // shared height holder also apply to this content column, ahead of its 30dp padding.
      Column(
        modifier = modifier.padding(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The avatar is decorative for accessibility and is cropped to fill a square box sized at
        // 41.82% of the available space.
        GlideImage(
          model = story.authorAvatar,
          contentDescription = null,
          modifier = Modifier
            .fillMaxSize(0.4182f)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp)),
          contentScale = ContentScale.Crop,
        )
        Text(
          text = story.title,
          modifier = Modifier.padding(top = 8.dp, bottom = 14.dp),
          color = MaterialTheme.colors.potent,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.title3,
        )
        Text(
          text = story.authorName,
          color = MaterialTheme.colors.potent,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.headline3,
        )
        Text(
          text = story.authorDesignation,
          color = MaterialTheme.colors.potent,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.headline5,
        )
      }
    }
  }
}

@Composable
private fun TitleWidget(countryName: String) {
  val text = stringResource(R.string.stories_frm_students_in, countryName)
  // Only the first occurrence of the country in the formatted text is found, so only that span
  // turns stillYellow. The rest of the title keeps the polar color.
  val index = text.indexOf(countryName)

  val titleText = buildAnnotatedString {
    append(text)
    addStyle(
      style = SpanStyle(
        color = MaterialTheme.colors.stillYellow,
      ),
      start = index,
      end = index + countryName.length,
    )
  }

  Text(
    text = titleText,
    modifier = Modifier.padding(
      horizontal = 40.dp,
      vertical = 0.dp,
    ),
    color = MaterialTheme.colors.polar,
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.title2,
  )
}
