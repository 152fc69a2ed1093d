/*
 * Renders one sales section as a single column, centred horizontally on the panda background. The
 * column holds the caller's num string, then a title and a description from string resources, then
 * a full-width decorative image. The composable keeps no state, so what it shows depends only on
 * num, the resources and the current theme.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
fun SalesBCommunityWidget(num: String) {
    // Padding is applied after background, so the 40dp band above and below the content is painted
    // in the panda colour rather than left outside it.
    Column(
        modifier =
            Modifier
                .background(
                    color = MaterialTheme.colors.panda,
                )
                .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // num is shown exactly as passed and is non-null here, unlike in the curriculum widget.
        Text(
            text = num,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colors.purpleSet,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.title2,
        )
        Text(
            text = stringResource(id = R.string.community_title),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            color = MaterialTheme.colors.potent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.title1,
        )
        // Only this text takes its horizontal inset from a dimension resource, so its width can
        // differ by resource qualifier while the other texts keep a fixed 20dp.
        Text(
            text = stringResource(id = R.string.community_description),
            modifier =
                Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.sales_b_subtitle_horizontal_padding),
                    vertical = 20.dp,
                ),
            color = MaterialTheme.colors.potent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )

        // FillWidth with fillMaxWidth scales the image to the column width and keeps its aspect
        // ratio, so its height follows the width. A null contentDescription marks it as decorative
        // for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.sales_b_community_cards),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}
