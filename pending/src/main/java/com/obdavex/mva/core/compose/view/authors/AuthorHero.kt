/*
 * Draws an author header: a full-size background image, a blurred band along the bottom holding
 * the author's name or logo and role, optional caller content and an optional surface overlay.
 * AuthorHero creates one blur state, registers the background from AuthorHeaderAvatar as its
 * source through withHazeState, and applies blurEffect to the name band so the band blurs the
 * image behind it. The loading flag passes from AuthorHero into AuthorHeaderName, which can swap
 * text for shimmer placeholders. Children of the outer Box draw in declaration order, so later
 * ones cover earlier ones.
 */
package com.obdavex.mva.core.compose.view.authors

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectNode
import unnamed.BlurEffectScope
import unnamed.BlurStyle
import unnamed.BlurTint
import unnamed.ColorCodes
import unnamed.Dimens
import unnamed.ImagePainter
import unnamed.Radius
import unnamed.TypographyStyles
import unnamed.blurEffect
import unnamed.cardContainerColor
import unnamed.conditional
import unnamed.createLinearGradient
import unnamed.isCompactWidth
import unnamed.isFallbackPainter
import unnamed.isMediumWidth
import unnamed.mvImageBasic
import unnamed.rememberBlurState
import unnamed.shimmerEffect
import unnamed.svgUrlImage
import unnamed.withHazeState

@Composable
fun AuthorHero(
    padding: Dp,
    name: String?,
    role: String?,
    modifier: Modifier,
    imageUrl: String?,
    overlayAlpha: Float = 0f,
    isLoading: Boolean = false,
    backgroundImage: ImagePainter?,
    contentScale: ContentScale = ContentScale.Crop,
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Blur state shared by the background image and the header
    val hazeState = rememberBlurState()
    // The same two colours serve as the blur tints and as the gradient fallback, running from
    // transparent at the top of the band to COLOR_08 at 80% alpha at the bottom.
    val listOfColor = listOf(
        Color.Transparent,
        ColorCodes.COLOR_08.copy(alpha = 0.8f),
    )

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Background image
        AuthorHeaderAvatar(
            backgroundImage = backgroundImage,
            modifier = Modifier.fillMaxSize().withHazeState(hazeState),
            contentScale = contentScale,
        )

        // The scope is cast to HazeEffectNode before h is called with a gradient spanning startY 0
        // to endY 1; the cast throws ClassCastException if the scope is any other type.
        val configureHaze: BlurEffectScope.() -> Unit = {
            val gradient = createLinearGradient(startY = 0.0f, endY = 1.0f)
            (this as HazeEffectNode).h(gradient)
        }
        val style = TypographyStyles.getHeadline5(MaterialTheme.typography)
        val hazeStyle = BlurStyle(tints = listOfColor.map { BlurTint(it) })

        // Blur and gradient come before padding in the chain, so they cover the padded area too;
        // with padding 16.dp the band gets 32.dp on top and 16.dp on the other sides.
        AuthorHeaderName(
            modifier =
            Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .blurEffect(hazeState, hazeStyle, configureHaze)
                // Older devices get a plain gradient background behind the blur
                .conditional(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    background(Brush.verticalGradient(listOfColor))
                }
                .padding(start = padding, end = padding, top = padding * 2, bottom = padding),
            isLoading = isLoading,
            name = name,
            role = role,
            spacing = Dimens.space8,
            nameColor = ColorCodes.COLOR_09,
            imageUrl = imageUrl,
            headlineStyle = style,
            roleColor = ColorCodes.COLOR_15,
        )

        // Caller content is invoked in the Box scope after the name band, so it draws over the
        // band but under the overlay.
        content?.invoke(this)
        // The overlay is skipped at the default alpha of 0; at 0.5 the surface colour at half
        // alpha covers every earlier child.
        if (overlayAlpha > 0f) {
            Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface.copy(alpha = overlayAlpha)))
        }
    }
}

@Composable
fun AuthorHeaderName(
    spacing: Dp,
    name: String?,
    role: String?,
    isLoading: Boolean,
    nameColor: Color,
    imageUrl: String?,
    modifier: Modifier,
    roleColor: Color,
    headlineStyle: TextStyle,
    isActive: Boolean = false,
) {
    // AuthorHero never passes isActive, so it stays false and a loading hero shows no name band at
    // all; the shimmer branches below are only reached when a caller sets isActive to true.
    if (isLoading && !isActive) return

    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        modifier = modifier,
    ) {
        if (isLoading) {
            // Loading state for name
            Box(
                Modifier
                    .height(60.dp)
                    .fillMaxWidth(0.7f)
                    .shimmerEffect(shape = Radius.large),
            )
        } else {
            // A non-blank imageUrl shows the author's logo in place of the name; a null name falls
            // back to empty text.
            if (!imageUrl.isNullOrBlank()) {
                svgUrlImage(
                    modifier = Modifier.fillMaxWidth(
                        if (!isCompactWidth()) {
                            if (isMediumWidth()) {
                                0.9f
                            } else {
                                .55f
                            }
                        } else {
                            .7f
                        },
                    ),
                    url = imageUrl,
                    contentDescription = null,
                    imageModifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(max = 100.dp),
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.CenterStart,
                    contentAlignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(nameColor),
                    crossfade = true,
                )
            } else {
                Text(
                    text = name ?: "",
                    color = nameColor,
                    style = TypographyStyles.getLargeTitle(MaterialTheme.typography),
                )
            }
        }

        // The role placeholder is 20.dp high and 40% wide, smaller than the 60.dp by 70%
        // placeholder for the name.
        if (isLoading) {
            // Loading state for role
            Box(
                Modifier
                    .height(20.dp)
                    .fillMaxWidth(0.4f)
                    .shimmerEffect(shape = Radius.small),
            )
        } else {
            // Actual content
            Text(
                text = role ?: "",
                color = roleColor,
                style = headlineStyle,
            )
        }
    }
}

@Composable
fun AuthorHeaderAvatar(
    backgroundImage: ImagePainter?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Any non-null painter is drawn, including a fallback one, over the card container colour.
        if (backgroundImage != null) {
            mvImageBasic(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        cardContainerColor(MaterialTheme.colorScheme),
                    ),
                contentScale = contentScale,
                imagePainter = backgroundImage,
            )
        }
        // A fallback painter gets both the image and a shimmer layered on top of it. The shimmer
        // Box reuses the caller's modifier, so in AuthorHero it also fills the area and is
        // registered with the blur state.
        if (backgroundImage == null || backgroundImage.isFallbackPainter) {
            Box(
                modifier
                    .shimmerEffect(),
            )
        }
    }
}
