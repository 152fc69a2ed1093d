/*
 * Provides Compose pieces for decorative images: a clickable circular icon with a border, images
 * drawn from a Painter with or without a wrapping Box, and variants that load from a URL. The URL
 * composables get an ImagePainter from rememberImagePainter with a drawable placeholder and pass
 * it to an MVImage overload. The SVG variant adds an SvgDecoderFactory and can hold back its color
 * filter until the painter reports success. The shimmer variant puts an overlay over the image and
 * fades it in or out using isFallbackPainter, which treats a missing, loading or failed state the
 * same way. Every image here passes a null contentDescription, so none carries an accessibility
 * label.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
fun CircularIcon(@DrawableRes iconRes: Int, size: Dp, iconSize: Dp, iconTint: Color, borderColor: Color,alpha: Float = 1.0f, onClick: () -> Unit) {
    // Order matters: size fixes the bounds before clip, and clip comes before border and
    // clickable, so the ring and the press indication both stay inside the circle. Alpha is first,
    // so it fades the border and icon together. The interaction source is remembered so it
    // survives recomposition.
    val modifier = Modifier
        .alpha(alpha)
        .size(size)
        .clip(CircleShape)
        .border(1.dp, borderColor, CircleShape)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = LocalIndication.current , onClick = { onClick() }
        )
    // The Box fills the size given to the circle and centres the icon, which is sized separately
    // by iconSize, so an iconSize larger than size is cut off by the clip.
    Box(modifier = modifier,contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(iconRes),
            modifier = Modifier.size(iconSize),
            tint = iconTint,
            contentDescription = null)
    }
}
/**
 * Two modifiers are split here: modifier shapes the Box and imageModifier shapes the Image.
 * boxAlignment places the Image inside the Box, and alignment places the painter's content inside
 * the Image's own bounds.
 */
@Composable
fun MVImage(
    modifier: Modifier = Modifier,
    imageModifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    painter: Painter,
    boxAlignment: Alignment = Alignment.Center,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    Box(
        modifier = modifier,
        contentAlignment = boxAlignment,
    ) {
        Image(
            painter = painter,
            modifier = imageModifier,
            alignment = alignment,
            contentDescription = null,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
}
/**
 * This overload has no wrapping Box and no imageModifier, so calls that omit imageModifier resolve
 * here rather than to the Box version.
 */
@Composable
fun MVImage(
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    painter: Painter,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,

    ) {
    Image(
        painter = painter,
        modifier = modifier,
        alignment = alignment,
        contentDescription = null,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,

    )
}
/**
 * This extension needs a ShimmerModifiers receiver because the overlay calls ShimmerOverlayBox on
 * it. size is used only for that overlay, not for the image.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ShimmerModifiers.MVImage(
    painterState: ImagePainter,
    modifier: Modifier,
    imageModifier: Modifier,
    size: Dp =
        Spacing.Space0,
    contentScale: ContentScale,
    boxAlignment: Alignment = Alignment.Center,
    alpha: Float = 1.0f,
    alignment: Alignment = Alignment.Center
) {
    // The image and the overlay share one Box, so the overlay is drawn on top of the image and
    // aligned by boxAlignment.
    Box(contentAlignment = boxAlignment, modifier = modifier) {
        Image(
            painter = painterState, modifier = imageModifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            contentDescription = null
        )

        // Overlay shown while the image has no result yet
        AnimatedVisibility(
            visible = isFallbackPainter(painterState),
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                this@MVImage.ShimmerOverlayBox(size,painterState)
            }
        )
    }
}

// region Url images
/**
 * SVG Url Image
 */
@Composable
fun SvgUrlImage(
    url: String?,
    modifier: Modifier,
    imageModifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    boxAlignment: Alignment = Alignment.Center,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    @DrawableRes placeholder: Int? = R.drawable.placeholder_dummy,
    colorFilter: ColorFilter? = null,
    filterOnSuccessOnly: Boolean = false
) {
    // A null url becomes an empty string, so rememberImagePainter always gets non-null data. A
    // null placeholder is passed through unchanged.
    val painterState = rememberImagePainter(
        data = url ?: "",
        placeholderRes = placeholder,
        decoderFactory = SvgDecoderFactory()
    )
    // The filter is dropped only when filterOnSuccessOnly is true, a filter is given, and the
    // state is not Success. For example, with a tint filter and the state Loading, the placeholder
    // draws untinted. Once the state is Success, the same call gets the tint. With
    // filterOnSuccessOnly false, the filter always applies.
    MVImage(
        modifier = modifier,
        imageModifier = imageModifier,
        contentScale = contentScale,
        boxAlignment = boxAlignment,
        alignment = alignment,
        painter = painterState,
        alpha = alpha,
        colorFilter = if (filterOnSuccessOnly && colorFilter != null && painterState.state
                !is ImagePainter.State.Success
        ) {
            null
        } else colorFilter
    )
}

/**
 * Here the alignment argument becomes boxAlignment, placing the image inside its Box. The
 * painter's alignment within the image is left at the centre default.
 */
@Composable
fun UrlImage(
    url: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    @DrawableRes placeholder: Int = R.drawable.placeholder_dummy
) {
    MVImage(
        modifier = modifier,
        imageModifier = imageModifier,
        contentScale = contentScale,
        painter = rememberImagePainter(
            data = url,
            placeholderRes = placeholder
        ),
        boxAlignment = alignment,
        alpha = alpha
    )
}
/**
 * Without imageModifier this resolves to the MVImage overload that has no Box. In this version,
 * alignment positions the painter's content within the modifier's bounds.
 */
@Composable
fun UrlImage(
    url: String,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1.0f,
    @DrawableRes placeholder: Int = R.drawable.placeholder_dummy
) {
    MVImage(
        modifier = modifier,
        contentScale = contentScale,
        painter = rememberImagePainter(
            data = url,
            placeholderRes = placeholder,
        ),
        alpha = alpha,
        alignment = alignment
    )
}



// True while the painter has no state yet, is loading or has failed
fun isFallbackPainter(painterState: ImagePainter?) =
    painterState?.state == null || painterState?.state is ImagePainter.State.Loading || painterState?.state is ImagePainter.State.Error

// endregion
