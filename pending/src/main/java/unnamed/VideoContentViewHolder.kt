/*
 * Binds one video item in a course list. init sends toggle clicks to a ToggleClickListener on this
 * holder and item clicks to the fragment passed in. A video counts as playing only when it is both
 * current and playing. updatePlayingState uses that test to check the toggle and to swap the item
 * number for a playing indicator with a tinted Lottie animation, and updateTint picks the toggle's
 * tint from the same test.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.R
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment
import com.obdavex.uicomponents.views.MVTextViewB2C

class VideoContentViewHolder(
    @JvmField val binding: CardItemBinding,
    clickListener: StandAloneCourseConsumptionFragment
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    init {
        binding.run {
            (toggleButton as ToggleButton).setOnClickListener(ToggleClickListener(this@VideoContentViewHolder, 25))
            itemView.setOnClickListener(ItemClickListener(clickListener, this@VideoContentViewHolder, 10))
        }
    }

    fun updatePlayingState(video: StandAloneCourseConsumptionModel.VideoContent) {
        val isPlaying = video.isCurrent && video.isPlaying
        binding.run {
            val toggle = toggleButton as ToggleButton
            // The binding fields are cast to concrete view types, so a layout with different views
            // would throw here.
            val number: View = textView as MVTextViewB2C
            val playingIndicator: View = container as LinearLayout
            val lottie = animation as LottieAnimationView

            toggle.isChecked = isPlaying

            if (isPlaying) {
                playingIndicator.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the number's space, so the row keeps its size
                // when the indicator swaps in.
                number.visibility = View.INVISIBLE

                lottie.c()
                val keyPath = AnimationKeyPath("**")
                val filter: ColorFilter = AnimationProperties.COLOR_FILTER
                // The tint comes from a provider bound to this holder and is applied under the
                // "**" key path.
                val provider = TintFilterProvider(this@VideoContentViewHolder, 28)
                lottie.l.a(keyPath, filter, ValueCallbackWrapper(provider, 1))
                lottie.c()
                // Returning here keeps the not-playing steps below from undoing the playing state.
                return
            }
            playingIndicator.visibility = View.INVISIBLE
            number.visibility = View.VISIBLE

            lottie.p = false
            lottie.l.k()
        }
    }

    fun updateTint(video: StandAloneCourseConsumptionModel.VideoContent) {
        // A playing video uses purple_set; otherwise a fixed resource id is used, resolved against
        // the item's context.
        val iconColor = if (video.isCurrent && video.isPlaying) R.color.purple_set else 2131101720
        val context = itemView.context
        val tint = ColorStateList.valueOf(ContextCompat.getColor(context, iconColor))
        (binding.toggleButton as ToggleButton).backgroundTintList = tint
    }
}
