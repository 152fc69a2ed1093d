/*
 * View holder for a card with a header that expands or collapses a details group. The init block
 * sets up the WebView and sends header clicks through ViewClickHandler with code 5. toggleDetails
 * animates the passed view and the arrow. Expanding shows the group at once. Collapsing hands the
 * group to a delayed runnable.
 */
package unnamed

import android.view.View
import android.view.animation.AnimationUtils
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity

class MediaConsumptionDetailsViewHolder(
    private val binding: CardLayoutBinding,
    clicksListener: MediaConsumptionActivity
) : BaseViewHolder(
    binding.root
) {
    /**
     * Filled from the activity passed in, so MediaConsumptionActivity must be usable as a
     * ClicksListener.
     */
    private val clicksListener: ClicksListener

    init {
        this.clicksListener = clicksListener
        val webView = binding.webView
        // A color of 0 is fully transparent, so the card behind shows through the WebView.
        webView.setBackgroundColor(0)
        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)
        // The WebView doesn't scroll on its own; it scrolls with the card.
        webView.setScrollContainer(false)
        binding.headerToggle.setOnClickListener(ViewClickHandler(this, 5))
    }

    /**
     * Collapses the details group when it is visible and expands it when it is gone.
     */
    fun toggleDetails(view: View) {
        val mcaTypeDetails = binding.detailsGroup
        val mcaSectionArrow = binding.headerArrow
        // An INVISIBLE group matches neither branch, so the call does nothing in that state.
        if (mcaTypeDetails.getVisibility() == View.VISIBLE) {
            val animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.mv_slide_out_top)
            if (animation != null) {
                animation.reset()
                view.clearAnimation()
                view.startAnimation(animation)
            }
            GradientModifierHelper.animateArrowDown(mcaSectionArrow)
            // This branch never changes the group's visibility itself. ActionRunnable4 with code
            // 18 runs 200 ms later, while the slide-out animation plays.
            mcaTypeDetails.postDelayed(ActionRunnable4(this, 18), 200L)
        } else if (mcaTypeDetails.getVisibility() == View.GONE) {
            val animation =
                AnimationUtils.loadAnimation(view.getContext(), R.anim.mv_slide_in_bottom)
            if (animation != null) {
                animation.reset()
                view.clearAnimation()
                view.startAnimation(animation)
            }
            GradientModifierHelper.animateArrowUp(mcaSectionArrow)
            // Expanding shows the group at once, while its slide-in animation is still running.
            mcaTypeDetails.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        /**
         * Constant 0, likely the adapter item type for this holder.
         */
        const val VIEW_TYPE = 0
    }
}
