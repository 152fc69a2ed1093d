/*
 * Rewrites a ConstraintSet so a footnote view's top attaches to an anchor view's bottom; any
 * variant other than 0 takes the second branch.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView

class UpdateConstraintsLambda(
    val footnoteView: FootnoteView,
    val anchorView: View,
    val variant: Int,
): Function1<ConstraintSet, Unit> {
    override fun invoke(constraintSet: ConstraintSet) {
        // Both variants place the footnote below the anchor view.
        when (variant) {
            0 -> {
                // Clearing first drops whatever top constraint the set held for the footnote, so
                // only the new anchor remains.
                constraintSet.clear(footnoteView.id, ConstraintSet.TOP)
                constraintSet.connect(footnoteView.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.BOTTOM)
            }
            else -> {
                constraintSet.clear(footnoteView.id, ConstraintSet.TOP)
                constraintSet.connect(footnoteView.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.BOTTOM)
            }
        }
    }
}
