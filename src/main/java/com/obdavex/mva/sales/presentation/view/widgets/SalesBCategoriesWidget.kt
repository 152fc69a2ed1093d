/*
 * Builds a dark sales section that stacks headline texts, a centred wrapping set of category
 * pills, and one horizontally scrolling strip of cover images for each inner list in questCovers.
 * SalesBCategoriesWidget works out a cover width from the screen width and passes it to every
 * QuestCoversWidget. Each QuestCoversWidget renders a near-endless LazyRow whose item positions
 * are mapped back into its cover list by the index, getUrl and key extensions. CategoryWidget
 * draws each entry of the fixed categories list as a pill. The file-level opt-in is required to
 * call Glide's experimental GlideImage composable.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.largeTitle
import com.obdavex.mva.core.compose.panther
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.stillBrightPurple
import com.obdavex.mva.core.compose.title1
import com.obdavex.mva.core.compose.title2

/**
 * Renders the texts in a fixed order, then the category pills, then the cover strips; num is shown
 * verbatim in the accent colour.
 */
@Composable
internal fun SalesBCategoriesWidget(
  num: String,
  questCovers: List<List<String>>,
) {
  val localConfiguration = LocalConfiguration.current
  // Each cover is 40% of the screen width, for example 360dp gives 144dp, and with the 16:9 aspect
  // ratio below that is 81dp tall. The value is computed once, because remember has no key.
  val screenWidth by remember {
    derivedStateOf { localConfiguration.screenWidthDp.dp * 0.4F }
  }
  Column(
    modifier = Modifier
      .background(MaterialTheme.colors.panther)
      .padding(vertical = 44.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(id = R.string.what_you_get_mv_memebership),
      modifier = Modifier.padding(horizontal = 20.dp),
      color = MaterialTheme.colors.polar,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.largeTitle
    )

    Text(
      text = num,
      modifier = Modifier
        .padding(horizontal = 20.dp)
        .padding(top = 20.dp),
      color = MaterialTheme.colors.stillBrightPurple,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.title2
    )

    Text(
      text = stringResource(id = R.string.hundreds_programs_six_categories),
      modifier = Modifier
        .padding(horizontal = 20.dp, vertical = 10.dp),
      color = MaterialTheme.colors.polar,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.title1
    )

    Text(
      text = stringResource(id = R.string.online_programs_level_up_twenty_mins),
      modifier = Modifier
        .padding(horizontal = dimensionResource(id = R.dimen.sales_b_subtitle_horizontal_padding))
        .padding(bottom = 25.dp),
      color = MaterialTheme.colors.polar,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1
    )

    // FlowRow wraps the pills onto as many centred lines as the width needs, with 10dp between
    // pills and between lines.
    FlowRow(
      modifier = Modifier
        .padding(horizontal = 20.dp)
        .padding(bottom = 14.dp),
      mainAxisAlignment = MainAxisAlignment.Center,
      mainAxisSpacing = 10.dp,
      crossAxisAlignment = FlowCrossAxisAlignment.Center,
      crossAxisSpacing = 10.dp
    ) {
      // Iterates the file-level categories list, so the pills and their order do not depend on any
      // parameter.
      categories.forEach {
        CategoryWidget(category = it)
      }
    }
    questCovers.forEach {                    // one row of covers per quest
      QuestCoversWidget(it, screenWidth)
    }
  }
}

/**
 * Draws one rounded pill: a 13dp tinted icon followed by the category name, in the dark colour on
 * a light background.
 */
@Composable
private fun CategoryWidget(category: Category) {
  Row(
    modifier = Modifier
      .background(color = MaterialTheme.colors.polar, shape = RoundedCornerShape(50))
      .padding(horizontal = 10.dp, vertical = 5.dp),
    horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(id = category.iconRes),
      contentDescription = "",
      modifier = Modifier.size(13.dp),
      tint = colorResource(id = category.iconColorRes),
    )
    Text(
      text = stringResource(id = category.nameRes),
      color = MaterialTheme.colors.panther,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.headline5
    )
  }
}

/**
 * Fixed pill data; every drawable, string and colour referenced here must exist in resources, or
 * the pills fail to render.
 */
private val categories: List<Category> = listOf(
  Category(R.string.category_mind, R.drawable.ic_mind, R.color.aqua),
  Category(R.string.category_body, R.drawable.ic_body, R.color.green),
  Category(R.string.category_soul, R.drawable.ic_soul, R.color.yellow),
  Category(R.string.category_career, R.drawable.ic_carrer_growth, R.color.teal),
  Category(
    R.string.category_entrepreneurship,
    R.drawable.ic_entreprenuer,
    R.color.orange
  ),
  Category(R.string.category_relationships, R.drawable.ic_relationship, R.color.pink),
)

@Composable
private fun QuestCoversWidget(
  covers: List<String>,
  width: Dp
) {
  // Each strip fills the screen width and has 20dp side padding, so the first cover starts inset
  // from the edge.
  LazyRow(
    modifier = Modifier
      .fillMaxWidth(),
    contentPadding = PaddingValues(start = 20.dp, top = 6.dp, end = 20.dp),
    reverseLayout = false,
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    content = {
      // covers repeat endlessly, cycling through the list
      items(
        count = Int.MAX_VALUE,
        key = covers::key,

      ) {
        // Position it is the endless item index; getUrl reduces it to a cover, and the 16:9 ratio
        // with Crop keeps every cover the same size.
        GlideImage(
          model = covers.getUrl(it),
          contentDescription = null,
          modifier = Modifier
            .width(width)
            .aspectRatio(1.7777778f)
            .clip(RoundedCornerShape(10.dp)),
          contentScale = ContentScale.Crop,
        )
      }
    }
  )
}

/**
 * Maps an endless item position onto the list by remainder, for example position 7 in a 3-cover
 * list gives index 1. The list must be non-empty, since size is the divisor.
 */
private fun List<String>.index(parentIndex: Int) = parentIndex % size

/**
 * Returns the cover URL for an endless position, so the URLs cycle 0, 1, 2, 0, 1, … as the strip
 * scrolls.
 */
private fun List<String>.getUrl(parentIndex: Int): String {
  return this[index(parentIndex)]
}

/**
 * Prefixes the position so that every key stays unique even though URLs repeat: in a 3-cover list,
 * positions 1 and 4 share a URL but get keys "1:…" and "4:…".
 */
private fun List<String>.key(parentIndex: Int): String {
  return "$parentIndex:${this[index(parentIndex)]}"
}
