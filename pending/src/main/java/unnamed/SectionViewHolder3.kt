/*
 * Recycler view holder for an attachment row. It keeps the bound section and tag, and sends clicks
 * on the whole row to ClickDispatcher3.
 */
package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.models.SectionModel

class SectionViewHolder3(val binding: AttachmentBinding) :
    RecyclerView.ViewHolder(binding.root as LinearLayout) {
    var tag: Any? = null
    var section: SectionModel? = null

    init {
        itemView.setOnClickListener(
            ClickDispatcher3(this, 26)
        )
    }
}
