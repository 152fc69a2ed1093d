/*
 * Base for fixed-size, non-cancelable tablet dialogs with a transparent background; subclasses
 * supply only the content view. The size is a share of the display, computed when the fragment is
 * constructed and applied to the window in onStart.
 */
package com.obdavex.uicomponents.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.obdavex.mva.core.R
import unnamed.ColorMath
import unnamed.SdkHelpers

abstract class BaseTabletDialogFragment : DialogFragment() {
    /**
     * For example a 1000px-wide display gives 691.1, truncated to 691 in onStart; 0.0 when no
     * context is reachable.
     */
    private val dialogWidth = SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels?.times(
        0.6911
    ) ?: 0.0

    /**
     * Likewise a 2000px-high display gives 1312.6 and a 1312px window.
     */
    val dialogHeight = SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.heightPixels?.times(
        0.6563
    ) ?: 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dpHeight = ColorMath.roundToInt(
            dialogHeight.times(0.0469) / requireContext().resources.displayMetrics.density
        )
        val dpWidth = ColorMath.roundToInt(
            dialogWidth.times(0.1399) / requireContext().resources.displayMetrics.density
        )
        return createContentView()
    }

    abstract fun createContentView(): View

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Applied on every start, replacing the window size the theme would give.
            setLayout(dialogWidth.toInt(), dialogHeight.toInt())
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
