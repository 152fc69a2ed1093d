/*
 * Keeps a Compose state in step with the window on every global layout pass of the view. Type 0
 * estimates whether the keyboard is open, type 1 tracks system bar insets, and any other type
 * tracks IME insets.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obdavex.mva.core.compose.utils.KeyboardState

class InsetsLayoutListener(val view: View, val state: MutableState<*>, val type: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (type) {
            0 -> {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.getRootView().height
                // The keyboard counts as open when the gap below the visible frame exceeds 15% of
                // the root height. A 2000-pixel root with visible bottom 1400 gives 600 > 300, so
                // OPENED.
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) {
                    (state as MutableState<KeyboardState>).value = KeyboardState.OPENED
                } else {
                    (state as MutableState<KeyboardState>).value = KeyboardState.CLOSED
                }
            }
            1 -> {
                val insets = state as MutableState<Insets>
                // Without root insets, as for a detached view, the state keeps its last value.
                ViewCompat.getRootWindowInsets(view)?.let { windowInsets ->
                    val newInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Writes only when the insets differ, so layout passes with unchanged insets
                    // leave the state alone.
                    if (insets.value != newInsets) {
                        insets.value = newInsets
                    }
                }
            }
            else -> {
                val insets = state as MutableState<Insets>
                ViewCompat.getRootWindowInsets(view)?.let { windowInsets ->
                    val newInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                    if (insets.value != newInsets) {
                        insets.value = newInsets
                    }
                }
            }
        }
    }
}
