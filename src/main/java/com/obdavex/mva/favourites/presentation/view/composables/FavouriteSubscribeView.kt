/*
 * Builds a Compose prompt that offers a subscription, with a title, a description, a subscribe
 * button, a "not now" text link and a small rounded bar, all centred in one column. The sheet
 * wrapper supplies the width, the rounded top corners and the card colour, then hands both
 * callbacks unchanged to the inner view. The inner view holds no state, so the caller decides what
 * each tap does, such as closing the sheet. A preview draws the inner view alone with empty
 * callbacks.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.headline2
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.view.PurpleButton

@Composable
fun FavouriteSubscribeBottomSheetView(
  ctaClicked: () -> Unit,
  notNowClicked: () -> Unit,
) {
  // The clip comes before the background so the colour is cut to the rounded top corners; with the
  // order swapped, the corners would be painted square.
  Surface(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .clip(
        RoundedCornerShape(
          topStart = dimensionResource(R.dimen.padding_20),
          topEnd = dimensionResource(R.dimen.padding_20)
        )
      )
      .background(color = MaterialTheme.colors.specialCard),
    content = {
      FavouriteSubscribeView(
        Modifier,
        ctaClicked,
        notNowClicked
      )
    }
  )
}

@Composable
fun FavouriteSubscribeView(
  modifier: Modifier,
  ctaClicked: () -> Unit,
  notNowClicked: () -> Unit,
) {
  // The column keeps only the horizontal padding, so the first text's top padding and the bar's
  // bottom padding set the gaps at the top and bottom of the sheet.
  Column(
    modifier = modifier
      .wrapContentSize()
      .padding(horizontal = dimensionResource(R.dimen.padding_20)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = stringResource(R.string.level_up_banner_title),
      modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_40)),
      color = MaterialTheme.colors.potent,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.headline2,
    )
    Text(
      text = stringResource(R.string.bookmark_bottomsheet_desc),
      modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_8)),
      color = MaterialTheme.colors.modest,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body3
    )
    PurpleButton(
      modifier = Modifier
        .padding(top = dimensionResource(R.dimen.padding_16))
        .fillMaxWidth(),
      boxModifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.subscribe_to_obdavex),
      onClick = { ctaClicked() }
    )
    // Padding comes before clickable, so the gap above the text is not part of the tap target;
    // only the text itself calls notNowClicked.
    Text(
      text = stringResource(R.string.not_now_text),
      modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_20))
        .clickable { notNowClicked() },
      color = MaterialTheme.colors.purpleSet,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.button
    )
    // A fixed-height gap that separates the link from the bar below it.
    Spacer(
      modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.padding_50))
    )
    // Padding is applied first and the size next, so the clip and background cover only the sized
    // bar and leave the bottom padding clear.
    Box(
      modifier = Modifier
        .padding(bottom = dimensionResource(R.dimen.padding_8))
        .size(
          width = dimensionResource(R.dimen.padding_120),
          height = dimensionResource(R.dimen.padding_5)
        )
        .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_100)))
        .background(color = MaterialTheme.colors.thin)
    )
  }
}

/**
 * The preview renders without the wrapping surface, so it shows neither the rounded corners nor
 * the card background.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO, device = Devices.PIXEL_C)
private fun BookmarkSubscribeDefault() {
  FavouriteSubscribeView(Modifier, {}, {})

}
