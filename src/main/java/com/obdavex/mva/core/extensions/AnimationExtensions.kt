/*
 * View extensions that run alpha animations and switch isEnabled and visibility around them. Each
 * one starts its animator at once and returns it to the caller. The start steps are posted with
 * the same startDelay given to the animator, and each listener removes itself once its steps are
 * done so they run only once.
 */
package com.obdavex.mva.core.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.crossFadeWith(
  otherView: View,
  duration: Long = 1000L,
  startDelay: Long = 0,
  visibility: Int = View.GONE
): AnimatorSet {
  // The receiver fades in while otherView fades out, both over the set's single duration.
  val viewFadeIn: Animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0F, 1F)
  val viewFadeOut: Animator = ObjectAnimator.ofFloat(otherView, View.ALPHA, 1F, 0F)
  val animatorSet = AnimatorSet()
  animatorSet.addListener(object : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
      this@crossFadeWith.postDelayed({
        super.onAnimationStart(animation)
        /** Prevent user to click on this View */
        this@crossFadeWith.isEnabled = false
        /** Animate these two views to cross-fade */
        otherView.alpha = 0f
        otherView.visibility = View.VISIBLE
      }, startDelay)
    }

    override fun onAnimationEnd(animation: Animator) {
      super.onAnimationEnd(animation)
      // otherView ends with the visibility argument, GONE by default, so the faded view stops
      // taking space.
      otherView.visibility = visibility
      /** Once animation is finished, allow to click again */
      this@crossFadeWith.isEnabled = true
      // Removing the listener keeps these steps from running again if the returned set is started
      // a second time.
      animatorSet.removeListener(this)
    }
  })
  animatorSet.duration = duration
  animatorSet.startDelay = startDelay
  animatorSet.playTogether(viewFadeIn, viewFadeOut)
  animatorSet.start()
  return animatorSet
}

fun View.fadeIn(
  duration: Long = 1000L,
  startDelay: Long = 0
): ObjectAnimator {
  val fadeAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
  fadeAnim.addListener(object : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
      this@fadeIn.postDelayed({
        super.onAnimationStart(animation)
        // Visibility and isEnabled are set after startDelay, so a hidden view only shows up once
        // the fade begins.
        this@fadeIn.visibility = View.VISIBLE
        this@fadeIn.isEnabled = true
        fadeAnim.removeListener(this)
      }, startDelay)
    }
  })
  fadeAnim.duration = duration
  fadeAnim.startDelay = startDelay
  fadeAnim.start()
  return fadeAnim
}

fun View.fadeOut(
  duration: Long = 1000L,
  startDelay: Long = 0,
  endVisibility: Int? = null
): ObjectAnimator {
  val fadeAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
  fadeAnim.addListener(object : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
      this@fadeOut.postDelayed({
        super.onAnimationStart(animation)
        // prevent clicking on this view
        this@fadeOut.isEnabled = false
        // With no endVisibility there is nothing to do at the end, so the listener drops itself
        // here and the view stays visible at alpha 0.
        if (endVisibility == null) {
          fadeAnim.removeListener(this)
        }
      }, startDelay)
    }

    override fun onAnimationEnd(animation: Animator) {
      // For example fadeOut(endVisibility = View.GONE) hides the view once alpha reaches 0.
      endVisibility?.let {
        this@fadeOut.visibility = endVisibility
        fadeAnim.removeListener(this)
      }
    }
  })
  fadeAnim.duration = duration
  fadeAnim.startDelay = startDelay
  fadeAnim.start()
  return fadeAnim
}
