/*
 * Shows a PDF quest resource using the same item layout as the course holder. It differs from that
 * holder in which spacer shows, in its label texts and in a hidden rating. from inflates the
 * layout, and init styles the card once. bindCourseResource stores the item, fills the texts,
 * calls the base bindData and then hides the rating. A tap on the root view passes the stored item
 * to the callback, but only once a bind has happened.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.resources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemResourcesCoursesAndPdfBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.quests.details.presentation.view.adapter.resources.BaseResourceCourseViewHolder
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class QuestConsumptionPdfResourceViewHolder(
    private val pdfResourceBinding: ItemResourcesCoursesAndPdfBinding,
    private val questResourceClicked: ((resourceData: QuestResourceData) -> Unit)?
) : BaseResourceCourseViewHolder(pdfResourceBinding), View.OnClickListener {
    /**
     * Initialized before init, which reads it, since Kotlin runs initializers in the order they
     * are written.
     */
    private var mContext: Context = itemView.context
    /**
     * Null until the first bind, so taps before then do nothing.
     */
    private var questResourceData: QuestResourceData? = null


    companion object {
        fun from(
            parent: ViewGroup,
            questResourceClicked: ((resourceData: QuestResourceData) -> Unit)
        ): QuestConsumptionPdfResourceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the inflated view itself.
            val binding = ItemResourcesCoursesAndPdfBinding.inflate(layoutInflater, parent, false)
            return QuestConsumptionPdfResourceViewHolder(
                binding,
                questResourceClicked
            )
        }
    }

    init {
        pdfResourceBinding.root.setOnClickListener(this)
        // The layout-params cast below requires the card's parent to be a LinearLayout, or
        // building the holder throws ClassCastException.
        pdfResourceBinding.resourceCoursesCard.apply {
            radius = DimensUtils.getDimension(mContext, R.dimen.corner_radius_8)
            setCardBackgroundColor(ColorUtils.getColor(mContext, R.color.card))
            (layoutParams as LinearLayout.LayoutParams).apply {
                val topMargin = DimensUtils.getDimension(mContext, R.dimen.padding_10).toInt()
                val leftRightMargin = DimensUtils.getDimension(mContext, R.dimen.padding_20).toInt()
                setMargins(leftRightMargin, topMargin, leftRightMargin, topMargin)
            }.also { layoutParams = it }
        }
    }

    fun bindCourseResource(resourceData: QuestResourceData) {
        questResourceData = resourceData
        // Unlike the course holder, this one shows the first spacer; both spacers are set on every
        // bind so the result does not rest on XML defaults.
        pdfResourceBinding.resourceCoursesSpace.show()
        pdfResourceBinding.resourceCoursesSpaceOne.gone()
        pdfResourceBinding.resourceMediaType.show()
        pdfResourceBinding.resourceMediaDescription.show()
        pdfResourceBinding.resourceMediaType.text =
            CustomClassUtils.getString(mContext, R.string.PDF)
        pdfResourceBinding.resourceMediaDescription.text = resourceData.description
        pdfResourceBinding.resourceCoursesSubtitleTextView.text = resourceData.authorName
        pdfResourceBinding.resourcesActionTextView.text =
            CustomClassUtils.getString(mContext, R.string.open)
        // Called after the texts are set, so the base call can still change any of these views.
        super.bindData(resourceData)
        // Placed after super.bindData so that this hide is the last visibility set for the rating
        // within this method.
        pdfResourceBinding.tvMediaRating.gone()
    }

    override fun onClick(v: View?) {
        if (questResourceData != null && questResourceClicked != null) {
            // questResourceData is a var, so it cannot be smart-cast after the null check and
            // needs !!.
            questResourceClicked.invoke(questResourceData!!)
        }
    }

}
