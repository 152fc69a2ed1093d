/*
 * Holds the typed views of a card row built from an ItemBinding, along with the click listener
 * passed in by the caller. The init block gives the cover image a fixed pixel width from a
 * dimension resource and lets its height wrap.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVTextViewB2C

class EpisodeCardViewHolder(
    binding: ItemBinding,
    val clickListener: EpisodeCardClickListener
) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * Each of these casts throws ClassCastException when the bound view is not of the declared
     * type.
     */
    val coverImageView: AspectRatioImageView = binding.channelEpisodeCoverImageView as AspectRatioImageView
    val nameTextView: MVTextViewB2C = binding.nameTextView as MVTextViewB2C
    val channelNameView: MVTextViewB2C = binding.channelName as MVTextViewB2C
    val episodeCard: RelativeLayout = binding.episodeCard as RelativeLayout
    val lockIcon: AppCompatImageView = binding.ivMediaLock as AppCompatImageView

    init {
        // Set cover image width
        val resources = itemView.context.resources
        // FrameLayout.LayoutParams are created here, so the width applies as intended only when
        // the cover's parent lays out with FrameLayout parameters.
        val params = FrameLayout.LayoutParams(
            resources.getDimensionPixelOffset(R.dimen.channel_episode_cover_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This replaces any layout params set in XML, so margins or gravity declared there are
        // dropped.
        coverImageView.layoutParams = params
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
