/*
 * Draws an empty state for a search with no results: a top-aligned, horizontally centered column
 * holding an optional search icon, a title, a centered message and a pill-shaped button.
 * isFiltered picks the title and message strings and also hides the icon. onClick is passed
 * straight to the button, which is the only clickable part.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.obdavex.mva.core.R

/**
 * The caller's modifier comes before fillMaxSize and the top padding, so callers can add to that
 * layout but cannot remove it.
 */
@Composable
fun RecentChatSearchEmptyView(
  modifier: Modifier =
    Modifier,
  isFiltered: Boolean,
  onClick: () -> Unit
) {

  // Both strings follow isFiltered, so a filtered search shows the filter versions of both the
  // title and the message.
  val emptyStateTitle =
    if (isFiltered)
      R.string.inbox_channel_org_search_empty_state_title_filter_name
    else
      R.string.inbox_channel_org_search_empty_state_title_name

  val emptyStateMessage =
    if (isFiltered)
      R.string.inbox_channel_org_search_empty_state_subtitle_filter_name
    else
      R.string.inbox_channel_org_search_empty_state_subtitle_name


  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(top = dimensionResource(id = R.dimen.padding_32)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,

    ) {
    // The icon appears only for an unfiltered search; with a filter, the title becomes the first
    // item.
    if(!isFiltered) {
      Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = "",
        modifier = Modifier
          .size(dimensionResource(id = R.dimen.padding_50)),
        tint = MaterialTheme.colorScheme.getPotent()
      )
    }

    Text(
      text = stringResource(id = emptyStateTitle),
      modifier = Modifier
        .padding(top = dimensionResource(id = R.dimen.padding_25)),
      color = MaterialTheme.colorScheme.getModest(),
      style = MaterialTheme.typography.getHeadline3()
    )

    // TextAlign.Center matters only when the message wraps, because the column already centers
    // each child as a whole.
    Text(
      text = stringResource(id = emptyStateMessage),
      modifier = Modifier
        .padding(top = dimensionResource(id = R.dimen.padding_12dp)),
      color = MaterialTheme.colorScheme.getDelicate(),
      style = MaterialTheme.typography.getBody3(),
      textAlign = TextAlign.Center
    )

    SearchForPeopleButton(
      modifier = Modifier
        .padding(top = dimensionResource(id = R.dimen.padding_25)),
      onClick = onClick
    )

  }
}

/**
 * The caller's modifier comes first, so any padding it holds sits outside both the clickable area
 * and the circle background.
 */
@Composable
fun SearchForPeopleButton(modifier: Modifier, onClick: () -> Unit) {
  // clickable comes before background and padding, so taps register across the whole pill,
  // including its inner padding; the second padding argument sets the vertical inset.
  Row(
    modifier = modifier
      .clickable { onClick() }
      .background(
        color = MaterialTheme.colorScheme.getBox(),
        shape = CircleShape
      )
      .padding(
        horizontal = dimensionResource(id = R.dimen.padding_12dp), dimensionResource(
          id = R.dimen.padding_6
        )
      ),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = painterResource(id = R.drawable.ic_search),
      contentDescription = "",
      modifier = Modifier
        .size(dimensionResource(id = R.dimen.padding_15)),
      tint = MaterialTheme.colorScheme.getPotent()
    )

    // maxLines = 1 keeps the button one line tall, and align repeats the Row's vertical centering
    // for this text.
    Text(
      text = stringResource(
        id = R.string.inbox_channel_org_search_empty_state_subtitle_cta_name
      ),
      modifier = Modifier
        .padding(
          horizontal = dimensionResource(id = R.dimen.padding_6)
        )
        .align(Alignment.CenterVertically),
      color = MaterialTheme.colorScheme.getPotent(),
      style = MaterialTheme.typography.getBody3(),
      maxLines = 1,
    )
  }
}
