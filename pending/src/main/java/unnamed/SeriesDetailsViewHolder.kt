/*
 * Binds one attachment row of the series details list, keeping the activity as its click listener
 * and giving the row's nested RecyclerView a horizontal, non-reversed linear layout.
 */
package unnamed

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity

internal class SeriesDetailsViewHolder(
  private val binding: AttachmentItemBinding,
  clickListener: SeriesDetailsActivity,
) : RecyclerView.ViewHolder(binding.root as RelativeLayout) {
  private val clickListener: SeriesDetailsOnClickListener = clickListener

  init {
    (binding.recyclerView as RecyclerView).layoutManager =
      LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
  }
}
