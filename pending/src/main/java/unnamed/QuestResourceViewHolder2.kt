/*
 * Styles a quest resource row and forwards taps on it. The constructor sets the inner card's
 * corner radius, background color and margins, and registers the holder as the root card's click
 * listener. A tap passes selectedResource to onItemClick. selectedResource must therefore be set
 * for the bound item before taps arrive, and if either one is null the tap does nothing.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.quest.QuestResourceData

class QuestResourceViewHolder2(
    binding: ItemBinding,
    private val onItemClick: ((QuestResourceData) -> Unit)?,
    private val viewType: Int
) : QuestResourceViewHolder(binding), View.OnClickListener {

    private val context: Context = itemView.context
    /**
     * Public and mutable so it can change per bound item; onClick reads it at tap time, so the
     * latest value wins.
     */
    var selectedResource: QuestResourceData? = null

    init {
        (binding.rootCard as CardView).setOnClickListener(this)
        val card = binding.innerCard as CardView
        card.setRadius(context.getResources().getDimension(R.dimen.corner_radius_8))
        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.card))
        // The cast requires the inner card's parent to be a LinearLayout, since its layout params
        // take that type.
        val lp = card.getLayoutParams() as LinearLayout.LayoutParams
        // getDimension returns pixels as a float and toInt truncates, e.g. 26.25 becomes 26.
        val m = context.getResources().getDimension(R.dimen.padding_10).toInt()
        val mh = context.getResources().getDimension(R.dimen.padding_20).toInt()
        // Horizontal margins use padding_20 and vertical margins use padding_10.
        lp.setMargins(mh, m, mh, m)
        card.setLayoutParams(lp)
    }

    override fun onClick(v: View?) {
        when (viewType) {
            0 -> selectedResource?.let { onItemClick?.invoke(it) }
            else -> selectedResource?.let { onItemClick?.invoke(it) }
        }
    }
}
