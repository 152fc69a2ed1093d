/*
 * Builds a fixed promotional panel for meet-ups with a caller-supplied number headline, a title
 * and a description from string resources, and an illustration that layers a screenshots image
 * over a map. Only `num` changes between calls, and every other text and image comes from
 * resources.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.title1
import com.obdavex.mva.core.compose.title2

@Composable
fun SalesBMeetUpsWidget(
  num: String,
) {
  // The background is applied before the padding, so the panda color also fills the 40dp top gap
  // and the 15dp bottom gap.
  Column(
    modifier = Modifier
      .background(MaterialTheme.colors.panda)
      .padding(top = 40.dp, bottom = 15.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // `num` is shown as given, with no formatting, so callers pass the final display text.
    Text(
      text = num,
      modifier = Modifier.padding(horizontal = 20.dp),
      color = MaterialTheme.colors.purpleSet,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.title2
    )
    Text(
      text = stringResource(id = R.string.meet_ups),
      modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
      color = MaterialTheme.colors.potent,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.title1
    )
    // The horizontal inset comes from a dimension resource rather than a fixed dp, so it can
    // differ by resource configuration.
    Text(
      text = stringResource(id = R.string.meet_ups_description),
      modifier = Modifier.padding(
        horizontal = dimensionResource(
          id = R.dimen.sales_b_subtitle_horizontal_padding
        )
      ),
      color = MaterialTheme.colors.potent,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1
    )

    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 45.dp),
      contentAlignment = Alignment.TopCenter
    ) {
      // matchParentSize takes no part in measuring the Box, so the map takes the size that the
      // screenshots image sets. With FillHeight it scales to that height and keeps its aspect
      // ratio. It is drawn first, so it sits behind the screenshots.
      Image(
        painter = painterResource(id = R.drawable.sales_b_meetups_map),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        contentScale = ContentScale.FillHeight
      )
      // The offset moves the screenshots up by 15dp without changing their measured size, so the
      // Box keeps its height while the image shifts into the 45dp top padding.
      Image(
        painter = painterResource(id = R.drawable.sale_b_meetups_screenshots),
        contentDescription = null,
        modifier = Modifier
          .fillMaxSize()
          .padding(horizontal = 30.dp)
          .offset(y = (-15).dp),
        contentScale = ContentScale.Fit
      )
    }
  }
}
