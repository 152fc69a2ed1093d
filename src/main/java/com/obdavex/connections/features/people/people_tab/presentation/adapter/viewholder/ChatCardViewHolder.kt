/*
 * Builds and fills one introduction card in a RecyclerView. The companion factory inflates the
 * layout. The init block sets the card width once and wires the card and button clicks to
 * callbacks that take the adapter position. setData then fills the name, location, profession,
 * languages and avatar from the entity's node, and labels the button by the whitelist flag.
 */
package com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.R
import com.obdavex.connections.databinding.IntroductionChatCardBinding
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import kotlin.math.roundToInt
import org.jetbrains.anko.sdk27.coroutines.onClick

class ChatCardViewHolder(
    private val binding: IntroductionChatCardBinding,
    onItemClick: (position: Int) -> Unit,
    onActionClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // The position is read at click time, not bind time, so a reused holder reports its current
    // row.
    binding.cvContainer.onClick {
      onItemClick.invoke(absoluteAdapterPosition)
    }
    binding.btnCardAction.onClick {
      onActionClicked.invoke(absoluteAdapterPosition)
    }
    // The card is the screen width divided by 1.2; for example, 1080 px gives 900.
    binding.root.layoutParams.width = (ViewUtil.screenWidth / 1.2).roundToInt()
  }

  fun setData(
    introEntity: IntroductionEntity.IntroductionCardWithWhiteList
  ) {

    val node = introEntity.node

    binding.run {
      tvProfileProfession.isVisible = !node.profession.isNullOrEmpty()
      tvProfileSpokenLanguages.isVisible = !node.spokenLanguages.isNullOrEmpty()
      tvProfileName.text = "${node.firstName} ${node.lastName}".trim().capitalizeIt()
      val location = "${node.currentCity?.name.orEmpty()}, ${node.currentCity?.countryName.orEmpty()}".trim().capitalizeIt()
      // With city and country both empty, the text trims to "," (length 1), so the label is
      // hidden.
      tvProfileLocation.isVisible = location.length >= 3
      val spokenLanguages = node.spokenLanguages?.joinToString{ "${it.languageName}" }

      tvProfileLocation.text = location
      tvProfileProfession.text = node.profession
      tvProfileSpokenLanguages.text = spokenLanguages
      with(binding) {
        ivCardCover.loadUrl(node.avatar)
        btnCardAction.text =
          if (introEntity.isWhiteList) itemView.context.getString(R.string.btn_chat)
          else itemView.context.getString(R.string.view_profile)
      }
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,
      onItemClick: (position: Int) -> Unit,
      onItemActionClicked: (position: Int) -> Unit
    ): ChatCardViewHolder {
      // attachToParent is false because RecyclerView adds the view itself.
      val binding = IntroductionChatCardBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
      return ChatCardViewHolder(binding, onItemClick, onItemActionClicked)
    }
  }
}
