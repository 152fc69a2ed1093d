/*
 * Holds an ItemQuestBinding row for a RecyclerView and, when constructed, resets the row's
 * margins: the top margin comes from padding_0, and the start and end margins both come from
 * padding_20.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R

class PastStreaksViewHolder(
    val binding: ItemQuestBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType: Int = 0
    }

    init {
        val context: Context = itemView.context
        // The cast requires the root view to already have RecyclerView layout params when the
        // holder is built.
        val params = itemView.getLayoutParams() as RecyclerView.LayoutParams
        val px = context.getResources().getDimensionPixelSize(R.dimen.padding_20)
        params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.padding_0)
        params.setMarginStart(px)
        params.setMarginEnd(px)
        itemView.setLayoutParams(params)
    }
}
