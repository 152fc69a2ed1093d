/*
 * Chains noRippleClickable onto the supplied modifier, forwarding each click to the onClick
 * callback stored when this instance was created.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.noRippleClickable

internal class VerticalMedCard1(private val onClick: () -> Unit) {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.noRippleClickable (
                    onClick = { onClick() }
                )
}
