/*
 * Composable wrappers for drawing images and icons. UrlImage gets a Coil painter from getPainter
 * and passes it to MVImage, which draws it with no content description. SvgUrlImage builds its own
 * request with an SVG decoder and may hold back its color filter until the load succeeds. The two
 * icon buttons draw either a drawable resource or a given painter inside a clickable container.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.box
import unnamed.composeResizeURL
import com.obdavex.mva.core.compose.zeebra
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.svg.SvgDecoder

/**
 * Wraps the Image in a Box, so the outer modifier and byAlignment place the image within the Box,
 * while byImageModifier and byImageAlignment act on the Image itself and on the painter inside its
 * bounds.
 */
@Composable
fun MVImage(
    modifier: Modifier = Modifier,
    byImageModifier: Modifier = Modifier,
    byContentScale: ContentScale = ContentScale.Fit,
    painter: Painter,
    byAlignment: Alignment = Alignment.Center,
    byImageAlignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) {
  Box(modifier, contentAlignment = byAlignment) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = byImageModifier,
        alignment = byImageAlignment,
        contentScale = byContentScale,
        alpha = alpha,
        colorFilter = colorFilter)
  }
}

/**
 * Names byImageModifier in its call, so it always reaches the Box-wrapping MVImage and keeps the
 * outer and image modifiers apart.
 */
@Composable
fun UrlImage(
    url: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    @DrawableRes placeholderRes: Int = R.drawable.placeholder_dummy,
) {
  // The same placeholder drawable shows while the URL loads and again if the load fails.
  val painter = getPainter(url, placeholderRes)
  MVImage(
      modifier = modifier,
      byImageModifier = imageModifier,
      byContentScale = contentScale,
      painter = painter,
      byAlignment = alignment,
      alpha = alpha,
      colorFilter = null,
  )
}

/**
 * With no imageModifier parameter, the modifier goes on the outer layer and the image keeps
 * default modifier and alignment.
 */
@Composable
fun UrlImage(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    byAlignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    @DrawableRes placeholderRes: Int = R.drawable.placeholder_dummy,
) {
  val painter = getPainter(url, placeholderRes)
  MVImage(
      modifier = modifier,
      byContentScale = contentScale,
      painter = painter,
      byAlignment = byAlignment,
      alpha = alpha,
      colorFilter = null,
  )
}

/**
 * Applies modifier and alignment straight to the Image, with no Box around it, so only one
 * modifier and one alignment are available.
 */
@Composable
fun MVImage(
    modifier: Modifier = Modifier,
    byContentScale: ContentScale = ContentScale.Fit,
    painter: Painter,
    byAlignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) {
  Image(
      painter = painter,
      contentDescription = null,
      modifier = modifier,
      alignment = byAlignment,
      contentScale = byContentScale,
      alpha = alpha,
      colorFilter = colorFilter)
}

/**
 * The icon argument is a drawable resource id and is read through painterResource. The button size
 * and the icon size are separate, so the icon can be smaller than its circle.
 */
@Composable
fun MVCircularIconButton(
    icon: Int,
    size: Dp,
    iconSize: Dp,
    onClick: () -> Unit,
    contentDescription: String? = null
) {
  // The clip comes before background and clickable, so the fill and the click ripple both keep to
  // the circle instead of the square bounds.
  Box(
      modifier =
          Modifier.size(size).clip(CircleShape).background(MaterialTheme.colorScheme.box)
              .clickable { onClick() },
      contentAlignment = Alignment.Center,
  ) {
    Icon(
        painter = painterResource(icon),
        contentDescription = contentDescription,
        modifier = Modifier.size(iconSize),
        tint = MaterialTheme.colorScheme.zeebra)
  }
}

/**
 * IconButton handles the click and its own touch target. Tint defaults to the content color in
 * effect at the call site.
 */
@Composable
fun MVIconButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
    onClick: () -> Unit,
    painter: Painter
) {
  IconButton(onClick = onClick, modifier = modifier) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = iconModifier,
        tint = tint,
    )
  }
}

/**
 * Set .svg url to display vector image
 *
 * To tint the image, set `isTinted` parameter as true and `colorFilter` parameter with your
 * desired color, eg. `colorFilter` = ColorFilter.tint(color), `isTinted` = true
 */
@Composable
fun SvgUrlImage(
    url: String?,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    imageAlignment: Alignment = Alignment.Center,
    alpha: Float = DefaultAlpha,
    @DrawableRes placeholderRes: Int? = R.drawable.placeholder_dummy,
    colorFilter: ColorFilter? = null,
    isTinted: Boolean = false,
) {
  val context = LocalContext.current

  // The url may be null and is passed to the request as it is.
  val imageRequest =
      ImageRequest.Builder(context)
          .apply {
            data(url)
            // Sets an SVG decoder on the request so that vector files can be decoded. The request
            // in getPainter does not set one.
            decoderFactory(SvgDecoder.Factory())
            // A null placeholderRes leaves the request with no placeholder and no error image, so
            // nothing is drawn while loading or after a failure.
            placeholderRes?.let { placeholder ->
              placeholder(placeholder)
              error(placeholder)
            }
          }
          .build()

  val painter: AsyncImagePainter = rememberAsyncImagePainter(imageRequest)

  // Worked cases: isTinted false with ColorFilter.tint(red) keeps the tint from the start.
  // isTinted true with a null filter gives null.
  val _colorFilter =
      when {
        !isTinted || colorFilter == null -> colorFilter
        // With isTinted and a filter both set, the filter is kept only while the painter state is
        // Success; in every other case the image draws with no filter.
        painter.state.value is AsyncImagePainter.State.Success -> colorFilter
        else -> null
      }

  // This call passes both alignments, so it uses the Box-wrapping overload.
  MVImage(
      modifier = modifier,
      byImageModifier = imageModifier,
      byContentScale = contentScale,
      painter = painter,
      byAlignment = alignment,
      byImageAlignment = imageAlignment,
      alpha = alpha,
      colorFilter = _colorFilter)
}

/**
 * Sends the URL through composeResizeURL before loading it. The same placeholder resource is used
 * for both the loading and the error image.
 */
@Composable
private fun getPainter(
    url: String,
    @DrawableRes placeholderRes: Int,
): Painter {
  val imageRequest =
      ImageRequest.Builder(LocalContext.current)
          .apply {
            data(composeResizeURL(url))
            placeholder(placeholderRes)
            error(placeholderRes)
          }
          .build()
  // The painter is remembered for this request.
  return rememberAsyncImagePainter(imageRequest)
}
