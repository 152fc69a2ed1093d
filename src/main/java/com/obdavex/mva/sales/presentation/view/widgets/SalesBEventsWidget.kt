/*
 * Builds a vertical, centered events panel: the caller's num string as a headline, a fixed title
 * and an invitation line from string resources, then a full-width image. Everything sits in one
 * Column with a themed background and 40 dp top padding, and it keeps no state and takes no
 * callbacks.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.title1
import com.obdavex.mva.core.compose.title2

@Composable
fun SalesBEventsWidget(num: String){
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.panda)
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // num is shown exactly as passed, with no formatting, so the caller decides its text.
        Text(
            text = num,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colors.purpleSet,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.title2
        )
        Text(
            text = stringResource(R.string.events),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            color = MaterialTheme.colors.potent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.title1
        )
        // The two chained paddings add up: 20 dp on each side plus 40 dp below, which spaces the
        // text away from the image.
        Text(
            text = stringResource(R.string.join_large_mv_university_meetup),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 40.dp),
            color = MaterialTheme.colors.potent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        // FillWidth scales the drawable to the width it is given while keeping its aspect ratio,
        // so its height follows that width.
        Image(
            painter = painterResource(R.drawable.sales_b_events),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
    }
}
