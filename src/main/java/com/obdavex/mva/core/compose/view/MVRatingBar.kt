/*
 * Draws a row of star icons for choosing a whole-number rating: stars up to the current value are
 * filled and the rest are empty. The value lives either in a MutableIntState passed in by the
 * caller or in one remembered here. Tapping a star stores that star's position in the state, then
 * reports the same number as a Float through onRatingChanged.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.utils.AllPreviews
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.extensions.conditional
import com.obdavex.mva.core.compose.extensions.noRippleClickable

@Composable
fun MVRatingBar(
    modifier: Modifier = Modifier,
    count: Int = 5,
    spacing: Dp = Spacing.sm,
    starColor: Color = MaterialTheme.colorScheme.zeebra,
    enabled: Boolean = true,
    onRatingChanged: (Float) -> Unit = {},
    rating: MutableIntState? = null
) {
    // If rating is given, the caller owns the value and can see each tap; otherwise the remembered
    // state starts at 0, so every star begins empty.
    val ratingState = rating ?: remember { mutableIntStateOf(0) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top
    ) {
        // Positions start at 1, so with count 5 and a value of 3, stars 1 to 3 are filled and 4 to
        // 5 are empty.
        for (i in 1..count) {
            Icon(
                painter = painterResource(
                    if (i <= ratingState.intValue) R.drawable.ic_star_filled
                    else R.drawable.ic_star_empty
                ),
                contentDescription = null,
                modifier = Modifier
                    .conditional(enabled) {
                        noRippleClickable {
                            // The state is written before the callback runs, so the redrawn stars
                            // already match the number reported.
                            ratingState.intValue = i
                            onRatingChanged(i.toFloat())
                        }
                    },
                tint = starColor
            )
        }
    }
}

@AllPreviews
@Composable
private fun MVRatingBarPreview() {
    // No rating state is passed, so the preview uses its own remembered value starting at 0.
    MVRatingBar(
        count = 5,
        onRatingChanged = {}
    )
}
