/*
 * Runs a two-stage intro for post-quiz screens: a motion layout plays over a loading container,
 * then a loaded container cross-fades in and the host is told that loading is done. Subclasses
 * supply the transition duration and fill both containers through the setup hooks. onViewCreated
 * wires the motion layout, calls those hooks, and then starts showLoading. The transition
 * listener, onMotionAnimationComplete and the callback follow in that order, separated by delays
 * posted on one main-thread handler. onDestroyView clears that handler together with the binding
 * and the running animator.
 */
package com.obdavex.mva.onramp.presentation.view.fragment

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obdavex.mva.core.extensions.crossFadeWith
import com.obdavex.mva.core.extensions.fadeIn
import com.obdavex.mva.core.extensions.loadDrawable
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.databinding.FragmentBasePostQuizBinding

abstract class BasePostQuizFragment : Fragment() {

    interface Callbacks {
        fun onLoadingComplete()
    }

    /**
     * If this is still null when the 2000 ms delay fires, the completion notice is dropped.
     */
    var callbacks: Callbacks? = null

    private var _binding: FragmentBasePostQuizBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so delayed work that touches
     * views depends on the handler being cleared there.
     */
    protected val binding get() = _binding!!

    protected var animator: Animator? = null

    protected val handler = Handler(Looper.getMainLooper())

    protected abstract fun setupLoadingViews()

    protected abstract fun setupLoadedViews()

    /**
     * Any running fade is cancelled before the cross-fade so that an earlier fade does not keep
     * animating the containers alongside it. The host is notified 2000 ms later.
     */
    fun onMotionAnimationComplete() {
        animator?.cancel()
        animator = binding.loadedContainer.crossFadeWith(binding.loadingContainer)
        handler.postDelayed({
            callbacks?.onLoadingComplete()
        }, 2000)
    }

    private fun setupMotionLayout() {
        val context = requireView().context

        // load drawables
        val drawableLeft = ContextCompat.getDrawable(context, R.drawable.img_quest_cover_left)
        val drawableRight = ContextCompat.getDrawable(context, R.drawable.img_quest_cover_right)

        binding.ivBgLeft.loadDrawable(drawableLeft)
        binding.ivBgRight.loadDrawable(drawableRight)
        // update transition duration
        binding.motionLayout.setTransitionDuration(getTransitionDuration())
        // add callback to listen for transition completion
        binding.motionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Acts only on the first arrival at end_set while the layout is visible. Hiding it
                // first means a later completion posts nothing.
                if (currentId == R.id.end_set) {
                    motionLayout?.apply {
                        if (visibility == View.VISIBLE) {
                            visibility = View.GONE
                            handler.postDelayed({
                                onMotionAnimationComplete()
                            }, 500)
                        }
                    }
                }
            }
        })
    }

    /**
     * Read in setupMotionLayout, which runs before showLoading starts the transition.
     */
    protected abstract fun getTransitionDuration(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBasePostQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        animator?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMotionLayout()
        setupLoadingViews()
        setupLoadedViews()

        showLoading()
    }

    protected fun setupSpannableText(@StringRes mainRes: Int, @StringRes subRes: Int, tv: TextView): Spannable {
        val spannableText = SpannableString(getString(mainRes))
        val subText = getString(subRes)
        // Finds the first case-insensitive match. For the main text "Your score is high" and the
        // sub text "high", the result is 14, so characters 14 to 18 turn yellow_set over the polar
        // base. A result of -1 leaves the whole text polar.
        val startIndex = spannableText.indexOf(subText, 0, true)
        spannableText.setSpan(
            ForegroundColorSpan(
                ColorUtils.getColor(requireContext(), R.color.polar)
            ),
            0,
            spannableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (startIndex > -1) {
            spannableText.setSpan(
                ForegroundColorSpan(
                    ColorUtils.getColor(requireContext(), R.color.yellow_set)
                ),
                startIndex,
                startIndex + subText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = spannableText
        return spannableText
    }

    /**
     * Fades the loading container in and plays the motion layout toward its end state, which later
     * triggers the listener set in setupMotionLayout.
     */
    protected open fun showLoading() {
        animator?.cancel()
        animator = binding.loadingContainer.fadeIn()
        binding.motionLayout.transitionToEnd()
    }
}
