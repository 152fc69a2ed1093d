/*
 * Tracks the soft keyboard in Compose. getKeyboardAsState re-measures the visible window frame on
 * every global layout and marks the keyboard OPENED when the hidden height exceeds 15% of the root
 * view. rememberKeyboardManager keeps one KeyboardFocusController and clears focus whenever the
 * IME becomes hidden.
 */
package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView

@Composable
fun getKeyboardAsState(): MutableState<KeyboardState> {
    val keyboardState = remember { mutableStateOf(KeyboardState.CLOSED) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = android.graphics.Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val screenHeight = view.rootView.height
                val keypadHeight = screenHeight - rect.bottom
                // Example: with a root of 2000 px and rect.bottom 1200, the hidden height is 800,
                // which is above 300, so OPENED. With rect.bottom 1900 it is 100, so CLOSED, which
                // covers small insets such as a navigation bar.
                keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                    KeyboardState.OPENED
                } else {
                    KeyboardState.CLOSED
                }
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The listener is removed when the view key changes or the composable leaves composition,
        // so the observer does not keep a stale listener.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberKeyboardManager(): KeyboardFocusController {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember has no keys, so the controller keeps the first focus manager and keyboard
    // controller even if those locals change later.
    val controller = remember { KeyboardFocusController(focusManager, keyboardController) }

    val isImeVisible = WindowInsets.isImeVisible
    LaunchedEffect(isImeVisible) {
        // The effect restarts on each change of isImeVisible and also runs on first composition,
        // so a keyboard that starts hidden clears focus at once.
        if (!isImeVisible) controller.focusManager.clearFocus()
    }
    return controller
}
