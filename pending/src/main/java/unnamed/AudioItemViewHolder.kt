/*
 * Wraps a feed item binding as a RecyclerView row and keeps typed references to its image, title,
 * source and container views. On creation it sizes the container to a fixed width, read from a
 * dimension resource through a shared context reference, and lets the height wrap its content.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

class AudioItemViewHolder(val binding: FeedItemBinding,
                             val clickListener: ClickListener2) :
    RecyclerView.ViewHolder(binding.root as RelativeLayout)  {
    val channelAudioImageView: AspectRatioImageView
    val channelTitleTextView: MVTextViewB2C
    val channelSourceTextView: MVTextViewB2C
    val audioItemLayout: RelativeLayout

    init {
        // Each cast throws ClassCastException when the holder is built if the bound view has
        // another type.
        channelAudioImageView = binding.channelAudioImageView as AspectRatioImageView
        channelTitleTextView = binding.channelTitleTextView as MVTextViewB2C
        channelSourceTextView = binding.channelSourceTextView as MVTextViewB2C
        audioItemLayout = binding.audioItemLayout as RelativeLayout

        // Falls back to a width of 0 when no context is available
        val context = SdkHelpers.contextReference?.get() as Context?
        val audioHeightWidth = context?.getResources()?.getDimensionPixelOffset(
            R.dimen.channel_audio_item_height_width
        ) ?: 0
        // The width comes from the dimension named for both height and width, but only the width
        // uses it; the height wraps its content.
        val layoutParams = FrameLayout.LayoutParams(
            audioHeightWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        audioItemLayout.setLayoutParams(layoutParams)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
