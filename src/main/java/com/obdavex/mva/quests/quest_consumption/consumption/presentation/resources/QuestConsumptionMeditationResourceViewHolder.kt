/*
 * Shows a meditation quest resource as a card and forwards taps on it to a callback along with the
 * bound item. from inflates the media item layout, and the init block styles the card once per
 * holder. bindMeditationResource stores the item, sets the type label and then hands the item to
 * BaseQuestMediaViewHolder.bindData. A tap only reaches the callback after a bind.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.resources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemQuestResourceMediaBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class QuestConsumptionMeditationResourceViewHolder(
    private val meditationBinding: ItemQuestResourceMediaBinding,
    private val questResourceClicked: ((resourceData: QuestResourceData) -> Unit)?
) : BaseQuestMediaViewHolder(meditationBinding), View.OnClickListener {

    /**
     * This must stay above init, because initializers run in the order written and init reads this
     * value.
     */
    private val mContext: Context = itemView.context
    /**
     * Null until the first bind, so onClick drops any earlier taps.
     */
    private var questResourceData: QuestResourceData? = null

    init {
        meditationBinding.root.setOnClickListener(this)
        // The cast needs the card's parent to be a LinearLayout, or construction throws
        // ClassCastException; the margins match those of the course and PDF holders.
        meditationBinding.cvMediaCard.apply {
            radius = DimensUtils.getDimension(mContext, R.dimen.corner_radius_8)
            setCardBackgroundColor(ColorUtils.getColor(mContext, R.color.card))
            (layoutParams as LinearLayout.LayoutParams).apply {
                val topMargin = DimensUtils.getDimension(mContext, R.dimen.padding_10).toInt()
                val leftRightMargin = DimensUtils.getDimension(mContext, R.dimen.padding_20).toInt()
                setMargins(leftRightMargin, topMargin, leftRightMargin, topMargin)
            }.also { layoutParams = it }
        }
    }

    fun bindMeditationResource(resourceData: QuestResourceData) {
        questResourceData = resourceData
        // Only the type label is set here before the item is passed to the base bindData.
        meditationBinding.tvMediaType.text =
            CustomClassUtils.getString(mContext, R.string.meditation)
        super.bindData(resourceData)
    }

    override fun onClick(v: View?) {
        if (questResourceData != null && questResourceClicked != null) {
            // The !! is needed because a var property cannot be smart-cast after the null check
            // above.
            questResourceClicked.invoke(questResourceData!!)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup, questResourceClicked: ((resourceData: QuestResourceData) -> Unit)
        ): QuestConsumptionMeditationResourceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the view to the list itself.
            val binding =
                ItemQuestResourceMediaBinding.inflate(layoutInflater, parent, false)
            return QuestConsumptionMeditationResourceViewHolder(
                binding,
                questResourceClicked
            )
        }
    }

}
