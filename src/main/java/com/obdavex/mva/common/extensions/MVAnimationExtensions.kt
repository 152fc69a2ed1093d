/*
 * Extension functions that animate a View: half-turn rotations about its centre, a horizontal
 * shake, slide animations loaded from resources, and a 200 ms fade that also switches visibility.
 * Rotations and slides use view animations, which move only what is drawn, while the fade uses the
 * property animator from animate(), which changes alpha itself.
 */
package com.obdavex.mva.common.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import com.obdavex.mva.R

fun View.rotateDown() {
    RotateAnimation(
        0f,
        180f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 200
        // fillAfter keeps the view drawn at 180 degrees after the animation ends, so a later
        // rotateUp starts from where this one finished.
        fillAfter = true
        interpolator = LinearInterpolator()
        startAnimation(this)
    }
}

fun View.rotateUp() {
    RotateAnimation(
        180f,
        0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 200
        fillAfter = true
        interpolator = LinearInterpolator()
        startAnimation(this)
    }
}

fun View.shake() {
    TranslateAnimation(0f, 10f, 0f, 0f).apply {
        duration = 200
        // CycleInterpolator(7f) swings the offset back and forth seven times within the 200 ms,
        // turning the 10 px translation into a shake.
        interpolator = CycleInterpolator(7f)
        clearAnimation()
        startAnimation(this)
    }
}

fun View.slideDown() {
    AnimationUtils.loadAnimation(this.context, R.anim.slide_down)
        ?.apply {
            reset()
            clearAnimation()
            startAnimation(this)
        }
}

fun View.slideUp() {
    AnimationUtils.loadAnimation(this.context, R.anim.slide_up)
        ?.apply {
            reset()
            clearAnimation()
            startAnimation(this)
        }
}

fun View.toggleAlphaAnimation(makeVisible: Boolean, onAnimationEnd: (() -> Unit)? = null) {
    // Cancelling first stops any fade still running from an earlier call before alpha is reset.
    animate().cancel()
    if (makeVisible) {
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    alpha = 1f
                    onAnimationEnd?.invoke()
                }
            })
    } else {
        alpha = 1f
        animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // GONE is set only once the fade-out finishes, so the view stays on screen
                    // while it fades.
                    visibility = View.GONE
                    onAnimationEnd?.invoke()
                }
            })
    }
}
