/*
 * Audio form of the quest media row. It styles the card once at creation, labels the row as audio
 * and leaves the rest of the binding to the base holder. The whole row is its click listener, and
 * a tap passes the most recently bound resource to the optional callback. from makes new instances
 * by inflating the shared media layout without attaching it to the parent.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemQuestResourceMediaBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData

class QuestConsumptionAudioResourceViewHolder(
  private val audioResourceBinding: ItemQuestResourceMediaBinding,
  private val questResourceClicked: ((QuestResourceData) -> Unit)?
) : BaseQuestMediaViewHolder(audioResourceBinding), View.OnClickListener {

  private val mContext = itemView.context
  private var questResourceData: QuestResourceData? = null

  init {
      audioResourceBinding.root.setOnClickListener(this)
      with(audioResourceBinding.cvMediaCard) {
          radius = DimensUtils.getDimension(mContext, R.dimen.corner_radius_8)
          setCardBackgroundColor(ColorUtils.getColor(mContext, R.color.card))
          // The cast expects the card's parent to be a LinearLayout and throws otherwise. Setting
          // layoutParams again applies the new margins.
          val layoutParams = this.layoutParams as LinearLayout.LayoutParams
          val verticalMargin = DimensUtils.getDimension(mContext, R.dimen.padding_10).toInt()
          val horizontalMargin = DimensUtils.getDimension(mContext, R.dimen.padding_20).toInt()
          layoutParams.setMargins(
              horizontalMargin,
              verticalMargin,
              horizontalMargin,
              verticalMargin
          )
          this.layoutParams = layoutParams
      }
  }

  fun bindAudioResource(resourceData: QuestResourceData) {
    questResourceData = resourceData

    audioResourceBinding.tvMediaType.text = mContext?.getText(R.string.audio)

    bindData(resourceData)
  }

  override fun onClick(v: View?) {
    // A tap before any bind does nothing, since questResourceData is still null. A null callback
    // also ignores the tap.
    questResourceData?.let {
      questResourceClicked?.invoke(it)
    }
  }

  companion object {

    fun from(parent: ViewGroup, questResourceClicked: (QuestResourceData) -> Unit): QuestConsumptionAudioResourceViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val audioResourceBinding =
          ItemQuestResourceMediaBinding.inflate(layoutInflater, parent, false)

      return QuestConsumptionAudioResourceViewHolder(audioResourceBinding, questResourceClicked)
    }
  }
}
