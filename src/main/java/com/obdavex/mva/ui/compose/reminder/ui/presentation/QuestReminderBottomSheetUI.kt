/*
 * Draws a calendar-reminder bottom sheet as a single column: a surface with rounded top corners
 * holding a small bar, an icon, a title, a description, a filled button and a text link, stacked
 * top to bottom. The composable keeps no state. Its two callbacks are its only outputs: one is
 * wired to the button and one to the text link. Sizes, strings and most colours come from
 * dimension, string and colour resources or from theme extensions.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.headline2
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.view.PurpleButton

/**
 * Neither callback is invoked except by a click, so any dismissal of the sheet is left to the
 * caller.
 */
@Composable
fun QuestReminderCalendarBottomSheetUI(
  positiveButtonClicked: () -> Unit,
  negativeButtonClicked: () -> Unit,
) {
  // Only the top corners are rounded, so the bottom edge of the surface stays square.
  Surface(
    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    color = MaterialTheme.colors.specialCard
  ) {
    Column(
      modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.padding_20)),
      verticalArrangement = Arrangement.Top
    ) {
      // Modifier order matters here. Clip comes before background, so the fill is drawn inside the
      // rounded shape. Padding comes before size, so the top gap sits outside the bar's fixed
      // width and height.
      Box(
        modifier = Modifier
          .padding(top = dimensionResource(id = R.dimen.padding_8))
          .align(Alignment.CenterHorizontally)
          .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_100)))
          .background(colorResource(id = R.color.thin))
          .size(
            width = dimensionResource(id = R.dimen.padding_60),
            height = dimensionResource(id = R.dimen.padding_5)
          )
      )
      // Padding is applied before wrapContentSize, so the padding surrounds the image and the
      // image itself keeps its intrinsic size.
      Image(
        painterResource(id = R.drawable.ic_add_to_calendar),
        contentDescription = "",
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .padding(
            start = dimensionResource(R.dimen.padding_20),
            top = dimensionResource(R.dimen.padding_30),
            end = dimensionResource(R.dimen.padding_20)
          )
          .wrapContentSize()
      )
      // The two padding calls add up to top spacing plus an inset on both sides, so the centred
      // text wraps before it reaches the column's own padding.
      Text(
        text = stringResource(id = R.string.add_to_calendar_title),
        modifier = Modifier
          .padding(top = dimensionResource(id = R.dimen.padding_30))
          .padding(horizontal = dimensionResource(id = R.dimen.padding_30))
          .align(Alignment.CenterHorizontally),
        color = MaterialTheme.colors.potent,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headline2
      )
      Text(
        text = stringResource(id = R.string.add_to_calendar_description),
        modifier = Modifier
          .padding(top = dimensionResource(id = R.dimen.padding_4))
          .padding(horizontal = dimensionResource(id = R.dimen.padding_30))
          .align(Alignment.CenterHorizontally),
        color = MaterialTheme.colors.delicate,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body3
      )
      // positiveButtonClicked is passed to the button unchanged as its onClick.
      PurpleButton(
        Modifier
          .fillMaxWidth()
          .padding(
            top = dimensionResource(
              id =
              R.dimen.padding_20
            )
          ),
        Modifier.fillMaxWidth(),
        stringResource(id = R.string.add_to_calendar_cta),
        onClick = positiveButtonClicked
      )
      // Clickable comes after both paddings, so only the text's own bounds respond to taps, not
      // the padding around it. A tap invokes negativeButtonClicked.
      Text(
        text = stringResource(id = R.string.text_done),
        modifier = Modifier
          .padding(
            top = dimensionResource(id = R.dimen.padding_20),
            bottom = dimensionResource(id = R.dimen.padding_20)
          )
          .padding(horizontal = dimensionResource(id = R.dimen.padding_30))
          .align(Alignment.CenterHorizontally)
          .clickable { negativeButtonClicked.invoke() },
        color = colorResource(id = R.color.purple_set),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.button
      )
    }
  }
}
