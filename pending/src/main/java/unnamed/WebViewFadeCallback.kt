/*
 * Once the matching visual-state callback completes, cross-fades a web view activity from its
 * loading animation to the page, while other callback ids do nothing. Each match increments the
 * activity's timeout counter. It then fades the WebView in and the Lottie loader out together,
 * over 1000 ms after a 500 ms delay.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.webkit.WebView
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.uicomponents.base.WebViewActivity

class WebViewFadeCallback(private val activity: WebViewActivity) : WebView.VisualStateCallback() {
    override fun onComplete(l: Long) {
        // Only the visual state request posted with this id triggers the cross-fade
        if (l != 666L)
            return
        activity.timeout++
        val webView = activity.binding.webView as WebView
        val loader = activity.binding.idMvWingsLoader as LottieAnimationView
        val fadeInWebView = ObjectAnimator.ofFloat(webView, View.ALPHA, 0f, 1f)
        val fadeOutLottie = ObjectAnimator.ofFloat(loader, View.ALPHA, 1f, 0f)
        val animator = AnimatorSet()
        animator.addListener(FadeAnimatorListener(webView, loader, animator))
        animator.duration = 1000
        animator.startDelay = 500
        animator.playTogether(fadeInWebView, fadeOutLottie)
        animator.start()
    }

}
