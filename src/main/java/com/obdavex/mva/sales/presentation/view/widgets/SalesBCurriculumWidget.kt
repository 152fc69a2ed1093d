/*
 * Renders the curriculum part of the sales screen. An outer column fills the available space on
 * the panther background and stacks a padded, centred text column above a box that layers two
 * images. The text comes from the nullable num argument and two string resources. Nothing is
 * remembered, so output depends only on num, the resources and the theme, and a private preview
 * renders it with a sample value.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.panther
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.stillBrightPurple
import com.obdavex.mva.core.compose.title1
import com.obdavex.mva.core.compose.title2

/**
 * Sales section with num, title and subtitle centred in a padded inner column, followed by two
 * stacked images. A null num is rendered as empty text.
 */
@Composable
fun SalesBCurriculumWidget(num: String?) {
  // Background comes after fillMaxSize, so the panther colour covers the whole area. Both children
  // fill the width, so this column needs no horizontal alignment.
  Column(
      modifier =
          Modifier.fillMaxSize()
              .background(
                  color = MaterialTheme.colors.panther,
              ),
      verticalArrangement = Arrangement.Top,
  ) {
    // This column has no bottom padding, so the gap below the texts comes from the Box's 20dp top
    // padding.
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // orEmpty turns a null num into an empty string, so Text always gets a String.
      Text(
          text = num.orEmpty(),
          color = MaterialTheme.colors.stillBrightPurple,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.title2,
      )
      Text(
          text = stringResource(id = R.string.ai_guided_curriculum),
          modifier = Modifier.padding(top = 10.dp),
          color = MaterialTheme.colors.polar,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.title1,
      )
      // padding(10.dp) applies to all four sides, so this text sits 30dp from each edge (20dp from
      // the column plus 10dp of its own).
      Text(
          text = stringResource(id = R.string.get_result_that_last),
          modifier = Modifier.padding(10.dp),
          color = MaterialTheme.colors.polar,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.body1,
      )
    }

    // Box draws its children in declaration order, so the background image is drawn first and the
    // foreground image on top of it.
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 30.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
      // align(Center) overrides the box's TopCenter alignment for this child, so both images are
      // centred on each other.
      Image(
          painter = painterResource(id = R.drawable.sales_b_ai_guided_curriculum_background),
          contentDescription = null,
          modifier = Modifier.fillMaxWidth().align(Alignment.Center),
          contentScale = ContentScale.FillWidth,
      )
      // Padding comes before fillMaxWidth, so the image gets the box width minus 20dp on each
      // side. For example, a 360dp box leaves 320dp, and FillWidth scales the image to that width
      // over the background image.
      Image(
          painter = painterResource(id = R.drawable.sales_b_ai_guided_curriculum),
          contentDescription = null,
          modifier =
              Modifier.padding(start = 20.dp, end = 20.dp).fillMaxWidth().align(Alignment.Center),
          contentScale = ContentScale.FillWidth,
      )
    }
  }
}

@Preview
@Composable
private fun previewCurriculum() {
    // Uses a fixed sample value so the preview shows the number line.
    SalesBCurriculumWidget(num = "5")
}
