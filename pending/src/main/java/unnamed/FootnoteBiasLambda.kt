/*
 * Picks one of two callbacks by kind. Kind 0 takes a ConstraintSet and sets the same horizontal
 * bias on two views of the FootnoteView in ref. Any other kind takes an Animator, may report a
 * blocked swipe dismiss, and clears the swipe view's update listener.
 */
package unnamed

import android.animation.Animator
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView

/**
 * kind == 0 -> applies [bias] as horizontal bias to two views of a [FootnoteView]
 * kind == 1 -> animator callback of a [SwipeDismissTouchListener]
 */
class FootnoteBiasLambda(
	val ref: Any,
	val bias: Float,
	val kind: Int,
) : (Any) -> Unit {

	override fun invoke(p1: Any) {
		if (kind == 0) {
			p1 as ConstraintSet
			val footnote = (ref as FootnoteView)
			p1.setHorizontalBias((footnote.h.b as LinearLayoutCompat).id, bias)
			p1.setHorizontalBias((footnote.i.b as ConstraintLayout).id, bias)
		} else {
			p1 as Animator
			ref as SwipeDismissTouchListener

			// Here bias acts only as a flag: any nonzero value fires onSwipeDismissBlocked, and 0f
			// skips it.
			if (bias != 0f) {
				ref.onSwipeDismissBlocked.invoke()
			}

			ref.swipeView.animate().setUpdateListener(null)
		}
	}
}
