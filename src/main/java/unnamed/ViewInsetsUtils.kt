package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads this group by the window insets on top of the padding it has when this is called.
 * When [consumeInsets] is set, the insets are not passed on to the children.
 */
fun ViewGroup.applyWindowInsetsPadding(consumeInsets: Boolean) {
    // Captured once, so each inset dispatch adds to the original padding instead of piling up. A
    // top padding of 16 plus a 24 status bar always gives 40, never 64.
    val paddingLeft = this.paddingLeft
    val paddingTop = this.paddingTop
    val paddingRight = this.paddingRight
    val paddingBottom = this.paddingBottom

    ViewCompat.setOnApplyWindowInsetsListener(this) {
            view: View?, windowInsets: WindowInsetsCompat ->

        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
        )
        // set padding from system bars (statusBars, navigationBar, cutout, etc..)
        view?.setPadding(
            paddingLeft + insets.left,
            paddingTop + insets.top,
            paddingRight + insets.right,
            paddingBottom + insets.bottom
        )
        if (consumeInsets) {
            // System bar and cutout insets are zeroed so children do not pad for them again; other
            // inset types still pass down.
            WindowInsetsCompat.Builder(windowInsets)
                .setInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.displayCutout(),
                    Insets.of(0, 0, 0, 0)
                )
                .build()
        } else {
            // Passed on unchanged, so children may apply the same insets themselves.
            windowInsets
        }
    }
}
