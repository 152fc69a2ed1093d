/*
 * Sets a view's padding to fixed base values plus the current system bar, display cutout and
 * keyboard insets, then consumes the insets so child views do not receive them.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class  InsetsPaddingListener(private val paddingLeft: Int, private val paddingTop: Int, private val paddingRight: Int, private val paddingBottom: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout() or
                    WindowInsetsCompat.Type.ime()
        )
        // Base values are added to the insets, not replaced: paddingBottom 16 with a 48 px
        // keyboard inset gives 64. Negative insets count as zero.
        view.setPadding(
            paddingLeft + (if (insets.left < 0) 0 else insets.left),
            paddingTop + (if (insets.top < 0) 0 else insets.top),
            paddingRight + (if (insets.right < 0) 0 else insets.right),
            paddingBottom + (if (insets.bottom < 0) 0 else insets.bottom),
        )
        return WindowInsetsCompat.CONSUMED
    }

}
