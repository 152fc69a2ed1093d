/*
 * Sets the item's content width and margins from the screen size once, when the holder is built.
 * Phones get 83% of the screen width and tablets get two thirds. A negative left margin and a
 * positive right margin are applied, except for NEW_EPISODES channels, whose content fills its
 * parent.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R

internal class ChannelViewHolder(
    private val binding: ItemVideoBinding,
    private val clickListener: ClickListener,
    channelType: ChannelType
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    companion object {
        const val defaultIndex = 0
    }

    init {
        // If there is no live context, the screen width falls back to 0, so the computed width and
        // both margins become 0.
        val widthScreen = SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels ?: 0
        // For example, on a 1080-pixel screen a phone gets (1080 * 0.83).toInt() = 896, and a
        // tablet gets (1080 / 1.5).toInt() = 720.
        var width = (widthScreen * 0.83).toInt()
        val isTablet = SdkHelpers.contextReference?.get()?.resources?.getBoolean(R.bool.isTablet)
        if (isTablet == true) {
            width = ((SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels ?: 0) / 1.5).toInt()
        }
        val lp = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        lp.width = width
        // The left margin is the padding_20 offset negated, so the item shifts left by the same
        // amount the right margin adds.
        lp.leftMargin =
            (SdkHelpers.contextReference?.get()?.resources?.getDimensionPixelOffset(R.dimen.padding_20) ?: 0) * -1
        lp.topMargin = 0
        lp.rightMargin =
            SdkHelpers.contextReference?.get()?.resources?.getDimensionPixelOffset(R.dimen.padding_20) ?: 0


        // NEW_EPISODES ignores the computed width and margins completely.
        binding.content.layoutParams = when (channelType) {
            ChannelType.NEW_EPISODES -> RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            else -> lp
        }
    }

}
