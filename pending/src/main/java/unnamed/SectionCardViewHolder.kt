/*
 * Holds one feed card row and styles it once, at construction, by page type. Consumption pages get
 * a flat, square-cornered card; other pages get rounded corners, elevation and a different side
 * margin. The image container then takes those side margins, and the card and avatar frame get a
 * 16:9 height from the screen width. Clicks on the whole row go to IndexedClickListener; section
 * and item start null and are assigned after construction.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.SectionModel

class SectionCardViewHolder(
    val binding: FeedItemBinding,
    pageType: PageType,
) :
    RecyclerView.ViewHolder(binding.root) {

    private val rootView: RelativeLayout = binding.root
    private val cardView: CardView = binding.subtitleView
    private val imageView: RelativeLayout = binding.imageView
    private val frameLayout: FrameLayout = binding.avatarView

    var section: SectionModel? = null
    var item: Any? = null

    init {
        itemView.setOnClickListener(IndexedClickListener(this, 23))

        var layoutMargin = rootView.context.resources.getDimensionPixelOffset(R.dimen.video_section_margin)
        when (pageType) {
            PageType.CONSUMPTION -> {
                cardView.radius = 0f
                cardView.cardElevation = 0f
            }
            PageType.OTHER -> {
                layoutMargin = rootView.context.resources.getDimensionPixelOffset(R.dimen.audio_section_margin)
                cardView.radius = rootView.context.resources.getDimensionPixelOffset(R.dimen.corner_radius_4).toFloat()
                cardView.cardElevation = rootView.context.resources.getDimensionPixelOffset(R.dimen.elevation).toFloat()
            }
        }

        // The cast assumes the image container sits in a LinearLayout; any other parent makes this
        // throw.
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = layoutMargin
        params.rightMargin = layoutMargin

        // Card height follows a 16:9 ratio of the screen width
        val screenWidth = SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels ?: 0
        // For example, a 1080-pixel width gives 1080 / 1.777… = 607.5, truncated to 607; with no
        // context reference the width falls back to 0, so the height becomes 0.
        val height = (screenWidth / (16.0 / 9.0)).toInt()

        cardView.layoutParams.height = height
        frameLayout.layoutParams.height = height
    }
}
