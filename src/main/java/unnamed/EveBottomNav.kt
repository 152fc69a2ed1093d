/*
 * Draws a circular gradient badge with an icon, behind which two animated sweep angles keep
 * moving. AnimatedCircularBackground remembers two Animatables and starts infiniteShake on them
 * once. It passes both to CircularBackgroundDrawer, which paints each frame on a fixed 56 dp
 * canvas. EveBottomNav clips its box to a circle, fills it with a three-colour gradient, then
 * stacks the animated background and the icon.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.random.Random

@Composable
fun AnimatedCircularBackground(color: Color, elevation: Float) {
    // The fixed seeds 10 and 20 give the same starting angles on every run, and remember keeps
    // them across recompositions.
    val incomingSweepAngle = remember { Random(10).nextFloat() }
    val outgoingSweepAngle = remember { Random(20).nextFloat() }

    val animatedIncomingSweepAngle: Animatable<Float, AnimationVector1D> = remember {
        Animatable(incomingSweepAngle)
    }

    val animatedOutgoingSweepAngle: Animatable<Float, AnimationVector1D> = remember {
        Animatable(outgoingSweepAngle)
    }

    // The keys are constants, so the effect starts once when the composable enters composition and
    // is cancelled only when it leaves.
    LaunchedEffect(0, 1500, 3500) {
        infiniteShake(animatedIncomingSweepAngle, animatedOutgoingSweepAngle)
    }

    Canvas(
        modifier = Modifier.size(56.dp),
        onDraw = CircularBackgroundDrawer(
            elevation, animatedIncomingSweepAngle, animatedOutgoingSweepAngle,
            color
        )
    )
}


@Composable
fun EveBottomNav(
    modifier: Modifier,
    size: Int = 50,
    color: Color = Color.Cyan.copy(alpha = 0.6f),
    minDurationMillis: Int = 1500,
    maxDurationMillis: Int = 3500,
    elevation: Float = 0.45f
) {
    // Clipping before the background makes the gradient fill a circle rather than the square
    // bounds.
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(Brush.linearGradient(listOf(accentColorC, accentColorA, accentColorB))),
        contentAlignment = Alignment.Center
    ) {
        // The background is emitted first so the 26 dp icon draws on top of it, centred by the
        // Box.
        AnimatedCircularBackground(color = color, elevation)
        mvImageBasic(Modifier.size(26.dp), painter = painterResource(R.drawable.ic_eve))
    }
}
