/*
 * Draws a square avatar with rounded corners from any image model Coil accepts, and shows a tinted
 * profile icon until the image has loaded. A String model is first passed through
 * composeResizeURL, and other values go to the image request unchanged. The same painter feeds
 * MVImage, which is clipped to the computed shape, and also the check on its loading state. As a
 * result the icon covers the image while loading, after an error or with no model, and fades out
 * only on success.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import unnamed.composeResizeURL
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.utils.MobilePortraitPreview

@Composable
fun MVAvatar(
  imageUrl: Any?,
  modifier: Modifier
) {
  val context     = LocalContext.current
  // Only String values are rewritten; null, Uri or other models reach Coil as they are.
  val resolvedUrl = when (imageUrl) {
    is String -> imageUrl.composeResizeURL()
    else -> imageUrl
  }
  val imagePainter = rememberAsyncImagePainter(
    model = ImageRequest.Builder(context)
      .data(resolvedUrl)
      .build(),
  )

  BoxWithConstraints(
    modifier = modifier.aspectRatio(1f)
  ) {
    // maxWidth is in pixels, so it is converted to dp to compare against the 180dp scale below.
    val size            = with(LocalDensity.current) { constraints.maxWidth.toDp() }
    val maxCornerRatio  = 0.26f
    val minCornerRatio  = 0.08f
    // Corner ratio shrinks linearly from 0.26 to 0.08 as the avatar grows up to 180dp
    val factor          = (size / 180.dp).coerceIn(0f, 1f)
    // Example: a 90dp avatar gives factor 0.5 and ratio 0.26 - 0.18 × 0.5 = 0.17, so its corners
    // are about 15.3dp; at 180dp or wider the ratio stays at 0.08.
    val cornerSizeRatio = maxCornerRatio - (maxCornerRatio - minCornerRatio) * factor
    val cornerSize      = size * cornerSizeRatio
    val clipShape       =
      RoundedCornerShape(cornerSize)

    MVImage(
      modifier = Modifier
        .fillMaxSize()
        .clip(clipShape),
      modifierImage = Modifier.fillMaxSize(),
      painter = imagePainter,
      contentScale = ContentScale.Crop,
    )
    // The icon is drawn after the image, so it sits on top and hides it in every painter state
    // except Success.
    AnimatedVisibility(
      visible = imagePainter.state.let { it !is AsyncImagePainter.State.Success },
      modifier = Modifier.fillMaxSize(),
      enter = fadeIn(),
      exit = fadeOut(),
    ) {
      Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_profile_avatar),
        contentDescription = null,
        modifier = Modifier
          .fillMaxSize()
          .background(MaterialTheme.colorScheme.surface)
          .border(
            width = 1.dp,
            color = MaterialTheme.colorScheme.thin,
            shape = clipShape,
          )
          .padding(size * 0.23f),
        tint = MaterialTheme.colorScheme.thin,
      )
    }
  }
}

@MobilePortraitPreview
@Composable
private fun PreviewWidget() {
  MVTheme(isPreview = true) {
    MVAvatar(
      imageUrl = "https://cdn.example/avatar.jpg",
      modifier = Modifier,
    )
  }
}
