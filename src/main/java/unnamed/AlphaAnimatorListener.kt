package unnamed

import android.animation.Animator
import android.view.View

/**
 * Visibility around an alpha fade of [view]: [mode] 0 (fade in) makes the view VISIBLE when the
 * fade starts; 1 (fade out) makes it INVISIBLE when the fade ends, not when it is cancelled.
 * Removes itself from [animator] once the fade is over.
 */
class AlphaAnimatorListener(
    private val view: View,
    private val animator: Animator,
    private val mode: Int
) : Animator.AnimatorListener {

    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        if (mode == 0) view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (mode == 1 && !cancelled) view.visibility = View.INVISIBLE
        animator.removeListener(this)
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
