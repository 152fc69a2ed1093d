/*
 * Row holder for the series-details list. On creation it lays the attachments out horizontally,
 * not reversed, and makes the title and icon visible.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity

class SeriesDetailsListViewHolder(
    private val binding: AttachmentItemBinding,
    clickListener: SeriesDetailsActivity,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The field's type is ClickListener, so the activity passed in must implement that interface.
     */
    private val clickListener: ClickListener = clickListener

    companion object {

        const val DEFAULT_TYPE = 0
    }

    init {
        binding.rvAttachments.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.tvTitle.visibility = View.VISIBLE
        binding.ivIcon.visibility = View.VISIBLE
    }
}
