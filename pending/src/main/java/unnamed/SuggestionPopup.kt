/*
 * Shows a suggestion view in a full-width popup placed above the message composer. Touches outside
 * the popup dismiss it. show measures the view at screen width and then opens the popup or moves
 * the one already showing.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

internal class SuggestionPopup(
    private val suggestionView: View,
    private val anchorView: MessageComposerView,
    dismissListener: PopupWindow.OnDismissListener
) :
    PopupWindow(suggestionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        isOutsideTouchable = true
        inputMethodMode = INPUT_METHOD_NEEDED
        setOnDismissListener(dismissListener)
    }

    fun show() {
        // Measure suggestion view with the full screen width
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            Resources.getSystem().displayMetrics.widthPixels,
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        suggestionView.measure(widthSpec, heightSpec)
        // The offset lifts the popup above the anchor's top edge: a 120 px composer and a 300 px
        // view give a y offset of -420.
        val viewHeight = anchorView.height + suggestionView.measuredHeight

        if (isShowing) {
            // -1 keeps the current popup width and height
            update(anchorView, 0, -viewHeight, -1, -1)
        } else {
            showAsDropDown(anchorView, 0, -viewHeight)
        }
    }
}
