package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/** A small square cover image (56dp, rounded corners) loaded from [url]. */
@Composable
fun SmallUrlImage(url: String, modifier: Modifier = Modifier) {
  UrlImage(
    url = url,
    modifier = modifier.size(56.dp).clip(RoundedCornerShape(4.dp)),
    contentScale = ContentScale.Crop,
  )
}

/** A mini square thumbnail (34dp, rounded corners) loaded from [url]. */
@Composable
fun MiniUrlImage(url: String, modifier: Modifier = Modifier) {
  UrlImage(
    url = url,
    modifier = modifier.size(34.dp).clip(RoundedCornerShape(4.dp)),
    contentScale = ContentScale.Crop,
  )
}
