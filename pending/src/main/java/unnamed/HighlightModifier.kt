/*
 * Builds a modifier that paints a highlight behind its content, driven by one animated value. An
 * Animatable starting at 0 is shared by both halves: a LaunchedEffect keyed on key runs
 * HighlightAnimation, which gets that Animatable, the constant 1000 and the saveable state.
 * HighlightDrawing reads the same Animatable inside drawBehind, together with color and alpha.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.CoroutineScope

internal class HighlightModifier(val key: String, val color: Long, val alpha: Float) {
    // Body of the composed modifier; the incoming modifier is not used, a fresh one is returned.
    @Composable
    operator fun Modifier.invoke(): Modifier {
        val animatable = remember { Animatable(0f) }
        val stateInit = remember { InitialStateProvider(22) }
        @Suppress("UNCHECKED_CAST")
        val state = rememberSaveable(init = stateInit as () -> MutableState<Any?>)
        val effect = remember(key, state, animatable, 1000) {
            HighlightAnimation(key, animatable, 1000, state, null)
        }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key, effect as suspend CoroutineScope.() -> Unit)
        // This stays the same drawing lambda until the animatable, color or alpha changes.
        val draw = remember(animatable, color, 1.0f, alpha) {
            HighlightDrawing(animatable, color, alpha)
        }
        @Suppress("UNCHECKED_CAST")
        return Modifier.drawBehind(draw as DrawScope.() -> Unit)
    }
}
