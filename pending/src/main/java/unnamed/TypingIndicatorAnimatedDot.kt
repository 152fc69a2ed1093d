/*
 * Draws one 5 dp round dot whose opacity comes from an Animatable that starts at half alpha. A
 * coroutine launched for this index passes that Animatable to TaskCoroutine, and the current alpha
 * is applied to the theme's typing-dot color.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TypingIndicatorAnimatedDot(index: Int) {
    val alphaAnimation = remember { Animatable(initialValue = 0.5f) }

    // Keyed on index, so the coroutine restarts only when index changes; the remembered Animatable
    // survives that restart and keeps its current value.
    LaunchedEffect(key1 = index) {
        TaskCoroutine(index = index, alphaAnimation = alphaAnimation)
    }

    // Reading alphaAnimation.value here makes this composable recompose whenever the animated
    // value changes.
    val typingDotColor = ChatThemeLocals.colors.current.typingDot.copy(alpha = alphaAnimation.value)

    Box(
        modifier = Modifier
            .background(
                color = typingDotColor,
                shape = CircleShape,
            )
            .size(5.dp)
    )
}
