/*
 * Tracks the on-screen keyboard for Compose: rememberKeyboardAnimation returns a remembered state
 * holding IME visibility, keyboard height and animation progress. While visible is true, a
 * DisposableEffect installs on the current view an ImeViewKt callback built from a lambda that
 * copies the IME visibility, bottom IME inset and progress into that state. Disposal, or a change
 * of view or visible, removes the callback, and with visible false none is installed.
 */
package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberKeyboardAnimation(
    visible: Boolean = true
): MutableState<KeyboardAnimationState> {
    val imeViewRef = LocalView.current

    val imeVisible = WindowInsets.isImeVisible
    // remember has no key, so imeVisible only seeds the first value; later updates come from the
    // callback.
    val keyboardAnimations = remember { mutableStateOf(KeyboardAnimationState(0f, 0f, imeVisible)) }

    DisposableEffect(imeViewRef, visible) {
        (if (!visible) null else ImeViewKt@ { insets : WindowInsetsCompat, animationProgress : Float ->
            keyboardAnimations.value =
                keyboardAnimations.value.copy(
                    imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime()),
                    keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom.toFloat(),
                    animationProgress = animationProgress
                )
        })?.let {
            val callback = ImeViewKt(imeViewRef, it)
            ViewCompat.setWindowInsetsAnimationCallback(imeViewRef, callback)
            onDispose {
                ViewCompat.setWindowInsetsAnimationCallback(imeViewRef, null)
            }
        } ?: onDispose { }
    }
    return keyboardAnimations
}
