/*
 * RecyclerView holder around a card binding whose section and payload are set from outside; card
 * clicks go through a dispatcher built with this holder and code 4.
 */
package unnamed

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.models.SectionModel

class SectionViewHolder4(
    val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.root as CardView) {

    var section: SectionModel? = null
    var payload: Any? = null

    init {
        itemView.setOnClickListener(ClickDispatcher3(this, 4))
    }
}
