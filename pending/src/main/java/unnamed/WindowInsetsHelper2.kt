/*
 * Holds an inset type mask and a helper that pads a view by window insets. The helper reads the
 * view's padding once, when it is called, and hands it to the listener as plain numbers. Padding
 * changed after that call is therefore not part of the base.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object WindowInsetsHelper2 {
    /**
     * Combines the keyboard, system bar and display cutout inset types with bitwise or, giving one
     * mask that covers all three.
     */
    val insetsMask: Int = WindowInsetsCompat.Type.ime() or
            WindowInsetsCompat.Type.systemBars() or
            WindowInsetsCompat.Type.displayCutout()

    /**
     * Installs an insets listener on [view] that gets the view's current padding as its base.
     */
    fun applyWindowInsetsPadding(
        view: View,
        applyHorizontal: Boolean,
        applyVertical: Boolean,
        insetTypes: Int,
        callback: InsetsCallback?,
    ) {
        // Call this before anything else applies inset padding to the view, since the snapshot
        // taken here becomes the base. Calling it again replaces the earlier listener on the view.
        val paddingLeft = view.paddingLeft
        val paddingTop = view.paddingTop
        val paddingRight = view.paddingRight
        val paddingBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            InsetsPaddingListener(
                insetTypes,
                paddingLeft,
                paddingTop,
                applyHorizontal,
                paddingRight,
                paddingBottom,
                applyVertical,
                callback
            )
        )
    }
}
