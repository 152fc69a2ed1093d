/*
 * View holder over the binding's root that keeps the passed activity, typed as its ClicksListener.
 */
package unnamed

import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity

class MediaItemViewHolder2(
    private val binding: AttachmentItemBinding,
    clicksListener: MediaConsumptionActivity,
) : BaseViewHolder(binding.root) {
    private val clicksListener: ClicksListener = clicksListener
}
