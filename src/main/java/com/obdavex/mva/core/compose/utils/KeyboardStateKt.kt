/*
 * Offers two ways to follow the soft keyboard from Compose. The first re-measures the window on
 * every global layout pass and publishes OPENED or CLOSED as state. The second wraps focus and
 * keyboard control in a KeyboardManager whose visibility flag follows the IME window insets.
 */
@file:JvmName("KeyboardStateKt")

package com.obdavex.mva.core.compose.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView

@Composable
fun getKeyboardAsState(): State<KeyboardState> {
    val keyboardState = remember { mutableStateOf(KeyboardState.CLOSED) }
    val view = LocalView.current
    // The listener is registered per view and removed on dispose, so a new view swaps the listener
    // cleanly.
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            updateKeyboardState(view, keyboardState)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }
    return keyboardState
}

private fun updateKeyboardState(
    view: View,
    keyboardState: MutableState<KeyboardState>
) {
    val rect = Rect()

    view.getWindowVisibleDisplayFrame(rect)

    val screenHeight = view.rootView.height

    // The gap between the root view's bottom and the visible frame's bottom is taken as the
    // keyboard's height.
    val keypadHeight = screenHeight - rect.bottom

    // A gap above 15% of the root height counts as open: with height 2000 and bottom 1400 the gap
    // 600 exceeds 300, giving OPENED; with bottom 1950 the gap 50 gives CLOSED.
    keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
        KeyboardState.OPENED
    } else {
        KeyboardState.CLOSED
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberKeyboardManager(): KeyboardManager {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Created once with no keys, so it keeps the first focus manager and keyboard controller it
    // receives.
    val keyboardManager = remember { KeyboardManager(focusManager, keyboardController) }
    val imeVisible = WindowInsets.isImeVisible

    // The flag is copied after composition each time insets report a change in visibility.
    LaunchedEffect(key1 = imeVisible) {
        keyboardManager.updateImeVisibility(imeVisible)
    }
    return keyboardManager
}
