/*
 * Runs as a DisposableEffect body: it seeds the state with the view's current IME insets,
 * registers an InsetsLayoutListener for the view tree's global layout events, and returns a
 * ViewListenerDisposer for the view and that listener.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Lambda

class InsetsLayoutListenerEffect(val view: View, val state: MutableState<Insets?>) : Lambda<Any>(1),
    Function1<DisposableEffectScope, Any> {

    override fun invoke(composable: DisposableEffectScope): Any {
        val compat = ViewCompat.getRootWindowInsets(view)
        // Root insets are null while the view is not attached, and the state is then left
        // unchanged.
        if (compat != null) {
            state.value = compat.getInsets(WindowInsetsCompat.Type.ime())
        }
        val listener = InsetsLayoutListener(view, state, 2)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return ViewListenerDisposer(this.view, listener, 15)
    }
}
