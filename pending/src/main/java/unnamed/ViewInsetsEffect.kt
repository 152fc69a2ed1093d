/*
 * A DisposableEffect body that seeds insetsState with the view's current system-bar insets. It
 * then attaches an InsetsLayoutListener to the view tree and removes that same listener when the
 * effect is disposed.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ViewInsetsEffect(
    private val view: View,
    private val insetsState: MutableState<Insets>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val onGlobalLayoutListener = InsetsLayoutListener(
            view = view,
            insetsState = insetsState,
        )
        with(view) {
            // Root insets are null when the view is not attached yet; insetsState then keeps its
            // previous value.
            ViewCompat.getRootWindowInsets(this)
                ?.also {
                    insetsState.value = it.getInsets(WindowInsetsCompat.Type.systemBars())
                }
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        // Removal needs the same listener instance that was added, which is why it is captured
        // here.
        return scope.onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener) }
    }
}
