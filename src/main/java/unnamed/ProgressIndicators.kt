/*
 * Loading UI in three layers: ProgressWidget fades an overlay in and out as isLoading changes,
 * ProgressOverlay covers its space with a half-transparent surface and centres the loader, and
 * ProgressBar loops a tinted Lottie animation. The widget's colour passes unchanged through the
 * overlay to the bar.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.obdavex.mva.core.R

@Composable
fun ProgressWidget(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    color: Color = getDim(MaterialTheme.colorScheme)
) {
    AnimatedVisibility(
        visible = isLoading,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ProgressOverlay(
            modifier,
            color
        )
    }
}

@Composable
fun ProgressOverlay(
    modifier: Modifier = Modifier,
    color: Color = getDim(MaterialTheme.colorScheme)
) {
    // fillMaxSize comes before background, so the 50% surface tint covers the whole area and not
    // just the loader.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.5f))
            .pointerInputIf(true),
        contentAlignment = Alignment.Center
    ) {
        ProgressBar(color = color)
    }
}

/**
 * The getZeebra default only applies when ProgressBar is called directly, because ProgressOverlay
 * always passes its own colour, which defaults to getDim.
 */
@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    color: Color = getZeebra(MaterialTheme.colorScheme)
) {
    // composition stays null until the raw resource has been parsed; the animation state and
    // LottieAnimation both take it as it is.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader_animation))

    // Loops the loader animation without end
    val animationState = animateLottieCompositionAsState(
        composition,
        iterations = Int.MAX_VALUE
    )

    // Tints every layer of the animation with the given colour
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = color.toArgb(),
            keyPath = arrayOf("**")
        )
    )

    // Progress is passed as a lambda, so the changing value is read inside LottieAnimation rather
    // than in ProgressBar's composition.
    LottieAnimation(
        composition,
        { animationState.progress },
        modifier = modifier,
        dynamicProperties = dynamicProperties
    )
}
