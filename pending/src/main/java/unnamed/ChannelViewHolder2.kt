/*
 * Holds the views of one video item from its binding, exposing the image and three text views as
 * fields, and resets both layout guidelines once when the holder is created.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

class ChannelViewHolder2(
    val binding: ItemVideoBinding,
    val clickListener: ClickListener2
) : RecyclerView.ViewHolder(binding.root) {

    val channelVideoImageView: AspectRatioImageView = binding.channelVideoImageView
    val channelTitleTextView: MVTextViewB2C = binding.channelTitleTextView
    val channelSourceTextView: MVTextViewB2C = binding.channelSourceTextView
    val videoLengthTextView: MVTextViewB2C = binding.videoLengthTextView

    /**
     * Setting both offsets to zero places each guideline flush with its parent edge.
     */
    init {
        with(binding) {
            guideline.setGuidelineBegin(0)
            guidelineEnd.setGuidelineEnd(0)
        }
    }

}
