/*
 * Draws a Lottie animation in Compose. The short overload derives a progress state from its
 * arguments and forwards to the full overload with fixed settings. The full overload keeps a
 * drawable, a matrix and an engine override across recompositions. It shows an empty Box when
 * there is nothing to draw, and otherwise sizes a Canvas from the composition bounds and hands
 * every setting to its draw lambda.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

@Composable
public fun LottieAnimation(
    composition: jcb?,
    modifier: Modifier = Modifier,
    progress: icb? = null,
    speed: Float = 1f,
    iterations: Int = 1,
    properties: edb? = null,
) {
    val lottieAnimationState = to1.d(composition, true, progress, speed, iterations)
    // Progress is passed as a lambda, so the state is read only when the lambda is invoked rather
    // than during this composition, and isPlaying and the other flags get fixed values here.
    LottieAnimation(
        composition = composition,
        progress = { lottieAnimationState.progress },
        modifier = modifier,
        isPlaying = false,
        iterateForever = false,
        restartOnPlay = true,
        enableMergePaths = false,
        renderMode = qyg.AUTOMATIC,
        useCompositionFrameRate = false,
        properties = properties,
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
        maintainOriginalImageBounds = true,
        applyOpacityToLayers = false,
        dynamicProperties = null,
        renderingEngine = wb0.AUTOMATIC,
        cacheComposition = false,
    )
}

@Composable
public fun LottieAnimation(
    composition: jcb?,
    progress: () -> Float,
    modifier: Modifier,
    isPlaying: Boolean = false,
    iterateForever: Boolean = false,
    restartOnPlay: Boolean = true,
    enableMergePaths: Boolean = false,
    renderMode: qyg = qyg.AUTOMATIC,
    useCompositionFrameRate: Boolean = false,
    properties: edb? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    maintainOriginalImageBounds: Boolean = true,
    applyOpacityToLayers: Boolean = false,
    dynamicProperties: Map<String, Any>? = null,
    renderingEngine: wb0 = wb0.AUTOMATIC,
    cacheComposition: Boolean = false,
) {
    val drawable = remember { ddb() }
    val matrix = remember { Matrix() }
    // Keyed on composition, so a new composition resets the override to null.
    val renderingEngineOverride = remember(composition) { mutableStateOf<wb0?>(null) }

    // Nothing to draw without a composition that has a length
    if (composition == null || composition.b() == 0f) {
        // The Box keeps the modifier's size and placement while drawing nothing.
        Box(modifier = modifier)
        return
    }

    val bounds = composition.k
    val context = LocalContext.current

    // The bounds width and height go to zbb, which is applied after the caller's modifier.
    Canvas(
        modifier = modifier.then(zbb(bounds.width(), bounds.height())),
        onDraw = wbb(
            bounds,
            contentScale,
            alignment,
            matrix,
            drawable,
            enableMergePaths,
            cacheComposition,
            renderMode,
            renderingEngine,
            composition,
            dynamicProperties,
            properties,
            isPlaying,
            iterateForever,
            restartOnPlay,
            useCompositionFrameRate,
            maintainOriginalImageBounds,
            applyOpacityToLayers,
            context,
            progress,
            renderingEngineOverride,
        ),
    )
}
