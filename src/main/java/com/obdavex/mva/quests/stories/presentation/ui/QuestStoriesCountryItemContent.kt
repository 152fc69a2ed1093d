/*
 * Draws the country selector row for the stories list. A one-line caption sits above a bordered,
 * rounded, full-width row that shows the chosen country name and a down arrow. Tapping anywhere in
 * the row calls showCountrySearch through a remembered wrapper callback. The label comes from
 * questStoriesViewState.countryName at composition time, so a new view state is needed to change
 * the text.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState

/**
 * The passed modifier is the base only for the label and the arrow inside the row; the caption and
 * the row itself build their own modifiers.
 */
internal class QuestStoriesCountryItemContent(
  private val showCountrySearch: () -> Unit,
  private val questStoriesViewState: QuestStoriesViewState,
  private val modifier: Modifier
) {
  /**
   * The caption and the row are emitted one after the other into whatever layout calls this, so
   * inside a lazy list item they stack in that item's content order; the scope argument itself is
   * not read.
   */
  @Composable
  @UiComposable
  operator fun invoke(
    it: LazyItemScope,
  ) {
    Text(
      text = stringResource(id = R.string.stories_read_from),
      style = MaterialTheme.typography.headline3,
      color = MaterialTheme.colors.weak,
      textAlign = TextAlign.Start,
      maxLines = 1,
    )
    // Top padding separates the row from the caption, the border draws the rounded outline, and
    // clickable makes the whole row a single tap target for opening country search.
    Row(
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = 0.dp,
          top = dimensionResource(id = R.dimen.padding_8),
          end = 0.dp,
          bottom = 0.dp,
        )
        .border(
          width = 1.dp,
          color = MaterialTheme.colors.thin,
          shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.corner_radius_8)),
        )
        .clickable(
          onClick = remember(showCountrySearch) { QuestStoriesViewCountrySearchCallback(showCountrySearch) },
        )
    ) {
      // An empty country name falls back to the "all countries" label
      val countryText = when {
        // For example, an empty countryName shows the all-countries string, while a name such as
        // Spain is shown as given.
        questStoriesViewState.countryName.isEmpty() -> stringResource(id = R.string.all_countries)
        else -> questStoriesViewState.countryName
      }
      // Weight 1f lets the label take all width the arrow leaves, which pushes the arrow to the
      // end edge; a long name is cut to one line instead of wrapping.
      Text(
        text = countryText,
        style = MaterialTheme.typography.headline5,
        color = MaterialTheme.colors.modest,
        textAlign = TextAlign.Start,
        modifier = modifier
          .weight(weight = 1f)
          .padding(
            start = dimensionResource(id = R.dimen.padding_16),
            top = dimensionResource(id = R.dimen.padding_15),
            end = 0.dp,
            bottom = dimensionResource(id = R.dimen.padding_15),
          ),
        maxLines = 1,
      )
      // The arrow gets only end padding, so it sits that far from the row's end edge and stays
      // vertically centred by the row's alignment.
      Icon(
        painter = painterResource(id = R.drawable.ic_icon_down),
        contentDescription = "",
        modifier = modifier
          .padding(
            start = 0.dp,
            top = 0.dp,
            end = dimensionResource(id = R.dimen.padding_20),
            bottom = 0.dp,
          ),
        tint = MaterialTheme.colors.modest,
      )
    }
  }
}
