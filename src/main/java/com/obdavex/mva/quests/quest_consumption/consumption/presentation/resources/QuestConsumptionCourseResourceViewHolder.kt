/*
 * Shows a quest resource of the course kind as a card in a list and passes taps on it to a
 * callback. A caller builds the holder through from, which inflates the item layout that this
 * holder shares with the PDF holder. The init block styles the card once per holder.
 * bindCourseResource fills the texts and keeps the bound item, so that a later tap on the root
 * view can hand that item to the callback. A tap only reaches the callback after a bind has
 * happened.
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

class QuestConsumptionCourseResourceViewHolder(
    private val courseResourceBinding: ItemResourcesCoursesAndPdfBinding,
    private val questResourceClicked: ((resourceData: QuestResourceData) -> Unit)?
) : BaseResourceCourseViewHolder(courseResourceBinding), View.OnClickListener {
    /**
     * Kotlin runs property initializers and init blocks in the order written, so this must stay
     * above the init block that reads it.
     */
    private val mContext: Context = itemView.context
    /**
     * Stays null until bindCourseResource runs, so onClick ignores taps that come before the first
     * bind.
     */
    private var questResourceData: QuestResourceData? = null


    companion object {
        fun from(
            parent: ViewGroup,
            questResourceClicked: ((resourceData: QuestResourceData) -> Unit)
        ): QuestConsumptionCourseResourceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself, while
            // passing parent still lets the XML layout params resolve against it.
            val binding = ItemResourcesCoursesAndPdfBinding.inflate(layoutInflater, parent, false)
            return QuestConsumptionCourseResourceViewHolder(
                binding,
                questResourceClicked
            )
        }
    }

    init {
        courseResourceBinding.root.setOnClickListener(this)
        // Styling runs once per holder, not on each bind; the layout-params cast below needs the
        // card's parent to be a LinearLayout, or building the holder throws ClassCastException.
        courseResourceBinding.resourceCoursesCard.apply {
            radius = DimensUtils.getDimension(mContext, R.dimen.corner_radius_8)
            setCardBackgroundColor(ColorUtils.getColor(mContext, R.color.card))
            (layoutParams as LinearLayout.LayoutParams).apply {
                val topMargin = DimensUtils.getDimension(mContext, R.dimen.padding_10).toInt()
                val leftRightMargin = DimensUtils.getDimension(mContext, R.dimen.padding_20).toInt()
                // The sides use padding_20 and the top and bottom use padding_10; the edited
                // params are assigned back through also so the view requests a new layout.
                setMargins(leftRightMargin, topMargin, leftRightMargin, topMargin)
            }.also { layoutParams = it }
        }
    }

    fun bindCourseResource(resourceData: QuestResourceData) {
        questResourceData = resourceData
        // Both spacers are hidden on every bind, so their visibility does not depend on the XML
        // defaults of the layout shared with the PDF holder.
        courseResourceBinding.resourceCoursesSpace.gone()
        courseResourceBinding.resourceCoursesSpaceOne.gone()
        courseResourceBinding.resourceMediaType.show()
        courseResourceBinding.resourceMediaDescription.show()
        courseResourceBinding.resourceMediaType.text = CustomClassUtils.getString(
            mContext, R.string.course
        )
        courseResourceBinding.resourceMediaDescription.text = resourceData.description
        courseResourceBinding.resourceCoursesSubtitleTextView.text = resourceData.authorName
        courseResourceBinding.resourcesActionTextView.text = CustomClassUtils.getString(
            mContext, R.string.open_course
        )
        // Runs last, so where the base bindData writes to the same views, its values are the ones
        // that remain.
        super.bindData(resourceData)
    }

    override fun onClick(v: View?) {
        if (questResourceData != null && questResourceClicked != null) {
            // questResourceData needs !! because Kotlin cannot smart-cast a mutable property after
            // a null check, while the val callback casts without it.
            questResourceClicked.invoke(questResourceData!!)
        }
    }

}
