/*
 * Renders one meditation row of the quest resource list and reports taps on it by adapter
 * position. The constructor registers the holder as the row's click listener once.
 * bindMeditationResource then runs on every bind and switches the row between an unlocked look and
 * a locked look. Taps reach the adapter through resourceClicked, which carries only the position
 * and not the data.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.databinding.ItemResourceMediaBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData

class MeditationResourceViewHolder(
    private val meditationItemBinding: ItemResourceMediaBinding, private val resourceClicked: (Int) -> Unit
) : BaseMediaResourceViewHolder(meditationItemBinding), View.OnClickListener {

    init {
        meditationItemBinding.root.setOnClickListener(this)
    }

    companion object {

        fun from(parent: ViewGroup, resourceClicked: (Int) -> Unit): MeditationResourceViewHolder {
            val itemMeditationResourceBinding =
                ItemResourceMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MeditationResourceViewHolder(itemMeditationResourceBinding, resourceClicked)
        }
    }

    /**
     * Each property set in one branch is also set in the other, because a recycled holder would
     * otherwise keep a previous row's lock icon, tint or enabled state.
     */
    fun bindMeditationResource(resourceData: QuestResourceData, questOwned: Boolean, questEnrolledAt: String?) {
        super.bindData(resourceData)
        meditationItemBinding.resourceMediaType.gone()
        meditationItemBinding.resourceMediaDescription.gone()
        // A row is unlocked only when the quest is owned and an enrolment value is present; for
        // example, an owned quest with an empty enrolment string still takes the locked branch.
        if (questOwned && !questEnrolledAt.isNullOrEmpty()) {
            meditationItemBinding.root.isClickable = true
            meditationItemBinding.root.isEnabled = true
            meditationItemBinding.lockImageview.gone()
            meditationItemBinding.resourcePlayIcon.setImageDrawable(
                ResourceUtils.setDrawableColor(
                    meditationItemBinding.root.context,
                    R.drawable.ic_play,
                    ResourceUtils.getColor(R.color.zeebra)
                )
            )
        } else {
            // With the root disabled and not clickable, touching a locked row does not reach
            // onClick.
            meditationItemBinding.root.isClickable = false
            meditationItemBinding.root.isEnabled = false
            meditationItemBinding.resourcePlayIcon.setImageDrawable(
                ResourceUtils.setDrawableColor(
                    meditationItemBinding.root.context,
                    R.drawable.ic_play,
                    ResourceUtils.getColor(R.color.weak)
                )
            )
            meditationItemBinding.lockImageview.show()
            meditationItemBinding.lockImageview.setImageResource(R.drawable.ic_lock_bordered)
        }
    }

    override fun onClick(v: View?) {
        // adapterPosition can be -1 while the holder has no current position, so the adapter's
        // callback checks the range before looking up the item.
        resourceClicked(adapterPosition)
    }
}
