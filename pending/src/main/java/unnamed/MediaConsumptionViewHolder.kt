/*
 * Keeps an item binding and the MediaConsumptionActivity as its clicksListener. The binding's root
 * view must be a CardView, or the cast throws.
 */
package unnamed

import androidx.cardview.widget.CardView
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity

class MediaConsumptionViewHolder(
    @JvmField val binding: ItemBinding,
    clicksListener: MediaConsumptionActivity
) : BaseViewHolder(binding.rootView as CardView) {

    @JvmField
    val clicksListener: ClicksListener = clicksListener

    companion object {
        const val VIEW_TYPE = 0
    }

}
