/*
 * A RecyclerView view holder for an audio channel item that exposes the item's image and text
 * views from its binding. When it is built, it also sizes the item's root layout to half of the
 * screen width left after subtracting a fixed padding, with a height that wraps its content.
 */
package unnamed

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

/**
 * View holder for an audio channel item.
 */
class AudioChannelViewHolder(
    private val binding: FeedItemBinding,
    private val clickListener: OnChannelClickListener
) : RecyclerView.ViewHolder(binding.root) {


    companion object {
        const val VIEW_TYPE = 0
    }

    val channelAudioImageView: AspectRatioImageView = binding.channelAudioImageView
    val channelTitleTextView: MVTextViewB2C = binding.channelTitleTextView
    val channelSourceTextView: MVTextViewB2C = binding.channelSourceTextView
    val invisibleChannelTitleTextView: MVTextViewB2C = binding.invisibleChannelTitleTextView

    init {
        val audioItemLayout: View = binding.audioItemLayout

        // The screen width comes from a shared context reference. If that reference or its
        // resources are unavailable, the width falls back to 0.
        val displayMetrics: DisplayMetrics? = SdkHelpers.getContextReference()?.get()?.resources?.displayMetrics
        val screenWidth: Int = displayMetrics?.widthPixels ?: 0
        // Integer division truncates. For example, with a 1080 px screen and a padding_60 that
        // resolves to 180 px, the width is (1080 - 180) / 2 = 450 px.
        val viewWidth: Int = (screenWidth - getContextDimension(R.dimen.padding_60)) / 2
        val featuredVideoLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        featuredVideoLayoutParams.bottomMargin = getContextDimension(R.dimen.padding_15)
        featuredVideoLayoutParams.topMargin = getContextDimension(R.dimen.padding_15)
        // Only the right side gets a horizontal margin, and the top and bottom margins are equal.
        featuredVideoLayoutParams.leftMargin = 0
        featuredVideoLayoutParams.rightMargin = getContextDimension(R.dimen.padding_20)
        audioItemLayout.layoutParams = featuredVideoLayoutParams
    }

}
