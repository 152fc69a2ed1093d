/*
 * A RecyclerView item holder that forwards clicks on three of its views to the hosting activity's
 * onItemClicked, passing the item position, the item view, a fixed integer code and an extra
 * argument. Clicks on any other view, or with a null view, are ignored.
 */
package unnamed

import android.view.View
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity

class ButtonViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {

    /**
     * Both lateinit fields must be assigned before the first click, or reading them throws.
     */
    lateinit var binding: MediaConsumptionAttachmentBinding
    lateinit var activity: MediaConsumptionActivity
    /**
     * While this is null, a click on the join view does nothing.
     */
    var community: Community? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.getCtaDownloadClickLink -> {
                activity.onItemClicked(
                    adapterPosition,
                    itemView,
                    79,
                    AccessChecker.isUserLevelAtLeastTwo()
                )
            }
            R.id.join -> {
                // Only the non-null community is forwarded, so the activity never receives null
                // for this code.
                community?.let { intervened ->
                    activity.onItemClicked(
                        bindingAdapterPosition,
                        itemView,
                        303,
                        intervened
                    )
                }
            }
            R.id.getTrimmedFeedIfNeeded -> {
                activity.onItemClicked(
                    adapterPosition,
                    itemView,
                    287,
                    Any()
                )
            }
        }

    }
}
