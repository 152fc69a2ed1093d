/*
 * Draws a full-screen linear gradient background with one soft radial glow drifting across it.
 * AnimatedCircularGlowBubble keeps two Animatable fractions of the canvas size and a looping
 * effect that moves them from edge to edge. The Canvas reads their values while drawing, so each
 * animation frame repaints the glow at the new point.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.random.Random

@Composable
fun AnimatedCircularGlowBubble(color: Color) {
    // Fixed seeds make the start point the same on every run, and remember keeps it across
    // recompositions.
    val startX = remember { Random(10).nextFloat() }
    val startY = remember { Random(20).nextFloat() }

    val animatableX = remember { Animatable(startX) }
    val animatableY = remember { Animatable(startY) }

    // Keyed on Unit, the loop starts once when the bubble enters composition and runs until the
    // effect is cancelled when it leaves. Each pass moves X to its near edge over 3 s, then Y over
    // 1.5 s, then each to its far edge. With startX 0.3, X goes to 0 and then to 1.
    LaunchedEffect (Unit) {
        while (true) {
            animatableX.animateTo(
                targetValue = if (startX < .5f) 0f else 1f,
                animationSpec = tween(durationMillis = 3000, easing = LinearEasing)
            )
            animatableY.animateTo(
                targetValue = if (startY < .5f) 0f else 1f,
                animationSpec = tween(durationMillis = 1500, easing = LinearEasing)
            )
            animatableX.animateTo(
                targetValue = if (startX < .5f) 1f else 0f,
                animationSpec = tween(durationMillis = 3000, easing = LinearEasing)
            )
            animatableY.animateTo(
                targetValue = if (startY < .5) 1f else 0f,
                animationSpec = tween(durationMillis = 1500, easing = LinearEasing)
            )
        }
    }

    Canvas(modifier = Modifier.fillMaxSize()) {
        val x = animatableX.value * size.width
        val y = animatableY.value * size.height

        drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(
                    color.copy(alpha = 0.9f),
                    Color.Transparent
                ),
                center = Offset(x, y)
            )
        )
    }
}

@Composable
fun EveAnimatedBackground() {
    Box(modifier = Modifier.fillMaxSize().background(
        brush = Brush.linearGradient(
            listOf(
                accentColorC,
                accentColorA,
                accentColorB
        )))){
        AnimatedCircularGlowBubble(accentTranslucent)
    }
}
