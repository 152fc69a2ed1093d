/*
 * Draws a clickable image that swaps between two drawables by a checked flag and is clipped to a
 * rounded shape of the given size.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun CircularCheckBox(
  checked: Boolean,
  @DrawableRes checkedRes: Int,
  @DrawableRes uncheckedRes: Int,
  contentDescription: String,
  size: Dp,
  onClick: () -> Unit = {}
) {
  Image(
    painter = painterResource(
      id = if (checked) {
        checkedRes
      } else {
        uncheckedRes
      }
    ),
    contentDescription = contentDescription,
    modifier = Modifier
      .size(size)
      .clip(RoundedCornerShape(size))
      .clickable { onClick() }
  )
}
