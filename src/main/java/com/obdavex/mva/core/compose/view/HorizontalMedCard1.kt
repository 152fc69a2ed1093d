/*
 * Wraps the caller's modifier with noRippleClickable, and each click runs the onClick callback
 * this instance was constructed with.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.noRippleClickable

internal class HorizontalMedCard1(private val onClick: () -> Unit) {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.noRippleClickable (
                    onClick = { onClick() }
                )
}
