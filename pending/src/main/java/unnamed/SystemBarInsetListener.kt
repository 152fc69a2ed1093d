/*
 * Handles window insets and committed keyboard content for a bar view given at construction. When
 * insets arrive, it is that stored view, not the view the insets arrived on, that is shown,
 * resized and coloured. The system-bar insets are then reported as used up.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

class SystemBarInsetListener(private val view: View) : OnApplyWindowInsetsListener, InputConnectionCompat.OnCommitContentListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // size the bar view to the top system bar inset and colour it for the current theme
        this.view.visibility = View.VISIBLE
        this.view.layoutParams.height = insets.top
        val status = ContextProvider.currentTheme()
        when (status == ColorTheme.InstabugColorThemeLight) {
            true -> {
                this.view.setBackgroundColor(AppStateHelper.refreshInterval)
            }
            else -> {
                this.view.setBackgroundColor( ContextCompat.getColor(
                this.view.context,
                R.color.materialSystemBar,
            ))
            }
        }

        // Returning CONSUMED means views further down get no system-bar insets from this dispatch.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(view, inputContentInfo, flags, opts)
    }
}
