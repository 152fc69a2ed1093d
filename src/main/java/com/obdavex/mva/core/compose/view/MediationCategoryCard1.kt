/*
 * Chains noRippleClickable onto the given modifier so that a click invokes the onClick callback
 * captured at construction.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.noRippleClickable

internal class MediationCategoryCard1(private val onClick: () -> Unit) {
  @Composable
  fun invoke(modifier: Modifier): Modifier = modifier.noRippleClickable(onClick = { onClick() })
}
