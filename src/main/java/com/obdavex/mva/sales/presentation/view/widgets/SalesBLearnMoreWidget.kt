/*
 * Draws a centered "learn more" label with a chevron below it, which can bob up and down forever
 * and can sit on a gradient backdrop. The public function picks the backdrop from the floating
 * flag and passes the caller's modifier and both flags to the private layout. The private layout
 * owns the animation and the padding.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.stillLightPotent
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.polar

@Composable
private fun LearnMoreWidget(modifier: Modifier, animate: Boolean, floating: Boolean) {
    // The transition is created on every path, even when animate is false; then both ends are
    // 0.dp, so the offset stays at zero although the transition still runs.
    val infiniteTransition = rememberInfiniteTransition()
    // With animate true the column moves from -5.dp to 10.dp over 1000 ms and back, a 15.dp swing;
    // Reverse plays each cycle backwards instead of jumping back to the start.
    val chevronUpOffSet by infiniteTransition.animateValue(
        initialValue = if (animate) (-5).dp else 0.dp,
        targetValue = if (animate) 10.dp else 0.dp,
        typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Offset comes after padding and width, so the whole padded block shifts vertically without
    // changing its measured size.
    Column(
        modifier = modifier
            .padding(
                start = 20.dp,
                top = if (floating) 25.dp else 0.dp,
                end = 20.dp,
                bottom = if (floating) 10.dp else 17.dp,
            )
            .fillMaxWidth()
            .offset(y = chevronUpOffSet),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.learn_more),
            color = MaterialTheme.colors.stillLightPotent,
            style = MaterialTheme.typography.headline4
        )
        // The empty contentDescription gives the chevron no spoken label of its own; the text
        // above carries the meaning.
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = "",
            tint = MaterialTheme.colors.stillLightPotent
        )
    }
}

@Composable
fun SalesBLearnMoreWidget(animate: Boolean, floating: Boolean, modifier: Modifier = Modifier) {
    // The color stops run from transparent at the top to solid polar at 20% of the box height and
    // stay polar below that.
    if (floating) {
        // Floating variant fades in over a transparent-to-polar gradient
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        colorStops = arrayOf(
                            0F to Color.Transparent,
                            0.2F to MaterialTheme.colors.polar
                        ),
                    )
                )
        ) {
            // The caller's modifier goes to the inner column, not the Box, so the gradient
            // backdrop always fills the width whatever the caller passes.
            LearnMoreWidget(modifier, animate, true)
        }
    } else {
        // Without the backdrop there is no top padding, and the bottom padding is 17.dp instead of
        // 10.dp.
        LearnMoreWidget(modifier, animate, false)
    }
}
