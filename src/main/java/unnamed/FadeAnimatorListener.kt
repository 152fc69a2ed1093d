/*
 * Switches between two views around an AnimatorSet. 500 ms after the set starts, it disables the
 * initial view and shows the final view at zero alpha. When the set ends, it hides the initial
 * view, enables the final one and detaches itself from the set.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

internal class FadeAnimatorListener(
    private val finalStateView: View,
    private val initialStateView: View,
    private val animatorSet: AnimatorSet,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        // The setup is delayed by 500 ms through finalStateView's post queue instead of running
        // when the set starts.
        finalStateView.postDelayed({
            startAnimationState(
                animation = animation,
                initialStateView = initialStateView,
                finalStateView = finalStateView,
            )
        }, 500L)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        initialStateView.visibility = View.GONE
        finalStateView.isEnabled = true
        // Removing itself means a later run of the same set does not repeat this listener's start
        // or end work.
        animatorSet.removeListener(this)
    }

    private fun startAnimationState(animation: Animator, initialStateView: View, finalStateView: View) {
        super.onAnimationStart(animation)
        initialStateView.isEnabled = false
        // Setting alpha to 0 before making the view VISIBLE keeps it from showing at full opacity.
        finalStateView.alpha = 0f
        finalStateView.visibility = View.VISIBLE
    }
}
