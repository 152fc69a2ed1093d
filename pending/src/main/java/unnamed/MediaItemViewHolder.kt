/*
 * Binds one media row that has a play toggle, a now-playing group and a duration label. setPlaying
 * checks the toggle, retints it and swaps which of the now-playing group and the duration label is
 * visible. applyTint picks purple_set when checked and white otherwise. The init block tints the
 * toggle from its starting state and installs ClickListener instances for the row container and
 * the toggle, told apart by code 0 or 1.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.ToggleButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.R
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity

class MediaItemViewHolder(
    val binding: ItemBinding3,
    val clicksListener: MediaConsumptionActivity,
    val onExpanded: DescriptionToggleFunction
) : BaseViewHolder(
    binding.root
) {
    val collapsedLines: Int = 3

    fun setPlaying(value: Boolean) {
        with(binding) {
            (playToggle as ToggleButton).apply {
                isChecked = value
                // Tints from isChecked after it was assigned, so the tint always matches value.
                applyTint(isChecked)
            }
            // The playing branch returns early, so the steps below run only when value is false.
            if (value) {
                (groupNowPlaying as Group).show()
                // INVISIBLE rather than GONE keeps the duration's space in the layout while the
                // now-playing group shows.
                duration.visibility = View.INVISIBLE
                (nowPlayingAnimation as LottieAnimationView).c()
                return
            }
            (groupNowPlaying as Group).visibility = View.INVISIBLE
            duration.show()
            (nowPlayingAnimation as LottieAnimationView).apply {
                p = false
                l.k()
            }
        }
    }

    fun applyTint(value: Boolean) {
        with(binding) {
            // One color wrapped in a ColorStateList gives every toggle state the same tint.
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    if (value) R.color.purple_set else R.color.white
                )
            ).apply {
                (playToggle as ToggleButton)
                    .backgroundTintList = this
            }
        }
    }

    /**
     * Sets the initial tint before any setPlaying call, so a recycled row starts consistent with
     * its toggle.
     */
    init {
        with(binding) {
            with(playToggle as ToggleButton) {
                applyTint(this.isChecked)
                itemContainer.setOnClickListener(
                    ClickListener(
                        this@MediaItemViewHolder,
                        0
                    )
                )
                setOnClickListener(
                    ClickListener(
                        this@MediaItemViewHolder,
                        1
                    )
                )
            }
        }
    }

    companion object {
        const val viewType: Int = 0
    }
}
