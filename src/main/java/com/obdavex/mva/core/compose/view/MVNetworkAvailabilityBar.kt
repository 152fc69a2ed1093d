/*
 * Draws a full-width banner that reports whether the device is online or offline. The single
 * isOnline flag picks the text, the text color and the background color from the theme. A trailing
 * spacer adds space for the navigation bar below the text. A preview renders the banner inside
 * MVTheme for each value the Boolean provider supplies.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.greenSet
import com.obdavex.mva.core.compose.headLine5
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.white
import com.obdavex.mva.core.compose.utils.AllPreviews
import com.obdavex.mva.core.compose.utils.BooleanProvider

@Composable
fun MVNetworkBanner(
  isOnline: Boolean,
  modifier: Modifier = Modifier
) {
  // The background is set on the Column, so it also fills the spacer below the text.
  val bgColor = if (isOnline) {
    MaterialTheme.colorScheme.greenSet
  } else {
    MaterialTheme.colorScheme.box
  }
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(bgColor),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    val statusText = stringResource(
      id = if (isOnline) R.string.you_are_online else R.string.you_are_offline
    )
    val style = MaterialTheme.typography.headLine5
    // The text color switches along with the background, so each state keeps its own pairing.
    val statusColor = if (isOnline) MaterialTheme.colorScheme.white else MaterialTheme.colorScheme.modest
    Text(
      text = statusText,
      modifier = Modifier.padding(horizontal = Spacing.xl, vertical = Spacing.xs2),
      color = statusColor,
      style = style
    )
    // The spacer has no content, so its height is just the navigation-bar inset; with no inset it
    // has zero height.
    Spacer(modifier = Modifier
      .fillMaxWidth()
      .navigationBarsPadding()
      .wrapContentHeight())
  }
}

/**
 * The preview runs once for each value BooleanProvider yields.
 */
@AllPreviews
@Composable
private fun MVNetworkBannerPReview(
  @PreviewParameter(BooleanProvider::class) isOnline: Boolean
) {
  // The banner reads MaterialTheme colors and typography, so it must be wrapped in MVTheme here.
  MVTheme(material3 = true) {
    MVNetworkBanner(isOnline = isOnline)
  }
}
