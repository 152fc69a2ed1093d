/*
 * Binds one introduction card to a fixed-width RecyclerView item and forwards taps to the
 * adapter's callbacks by position. The companion factory inflates the binding without attaching it
 * and passes both callbacks to the constructor, whose init wires the click listeners once. setData
 * can then run again each time the row is recycled, and it rewrites each view it touches from the
 * entity. The node's primary status decides the action button's label and icon.
 */
package com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.R
import com.obdavex.connections.databinding.FriendRequestStatusCardBinding
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.math.roundToInt

class FriendRequestStatusCardViewHolder(
  private val binding: FriendRequestStatusCardBinding,
  onItemClick: (position: Int) -> Unit,
  onActionClicked: (position: Int, type: ButtonActionType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // The position is read when the tap happens rather than when the row is bound, so it stays
    // current after items move.
    binding.cvContainer.onClick {
      onItemClick(absoluteAdapterPosition)
    }
    binding.btnCardAction.onClick {
      // The same action type is sent whichever label the button shows, so the callback does not
      // say whether the request was already sent.
      onActionClicked(
        absoluteAdapterPosition,
        ButtonActionType.SEND_UNDO_FRIEND_REQUEST_ACTION
      )
    }

    // The width is the screen width divided by 1.2, so a 1080 px screen gives a 900 px card.
    binding.root.layoutParams.width = (ViewUtil.getScreenWidth() / 1.2).roundToInt()
  }

  fun setData(introEntity: IntroductionEntity.IntroductionCardWithWhiteList) {
    val node = introEntity.node

    binding.tvProfileProfession.visibility =
      if (node.profession.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.tvProfileSpokenLanguages.visibility =
      if (node.spokenLanguages.isNullOrEmpty()) View.GONE else View.VISIBLE

    // trim removes the joining space when one name part is blank, so "Ana " becomes "Ana".
    binding.tvProfileName.text = "${node.firstName} ${node.lastName}".trim().capitalizeIt()

    // With no city and no country this becomes ", " and trims to ",", which has length 1, so the
    // check below hides it; "Lima, Peru" passes.
    val profileLocation =
      "${node.currentCity?.name.orEmpty()}, ${node.currentCity?.countryName.orEmpty()}".trim()
        .capitalizeIt()

    // Hide the location when neither city nor country is known
    binding.tvProfileLocation.visibility = if (profileLocation.length < 3) {
      View.GONE
    } else {
      View.VISIBLE
    }

    // joinToString uses ", " by default, so English and French become "English, French"; a null
    // list leaves the text null.
    val languageNames = node.spokenLanguages
      ?.map { it.languageName }
      ?.joinToString { it.toString() }

    binding.tvProfileLocation.text = profileLocation
    binding.tvProfileProfession.text = node.profession
    binding.tvProfileSpokenLanguages.text = languageNames
    binding.ivCardCover.loadUrl(node.avatar)

    // Only the exact value "outcoming" selects the sent label and the undo icon; any other status,
    // including null, gets the send label and plus icon.
    val cardActionLabel =
      if (node.primaryStatus == "outcoming") {
        binding.root.context.getString(R.string.friend_request_sent)
      } else {
        binding.root.context.getString(R.string.btn_send_friend_request)
      }

    val cardActionIcon =
      if (node.primaryStatus == "outcoming") {
        binding.root.context.getDrawable(R.drawable.ic_user_request_undo_intro)
      } else {
        binding.root.context.getDrawable(R.drawable.ic_user_plus_intro)
      }

    binding.btnCardAction.apply {
      text = cardActionLabel
      icon = cardActionIcon
    }
  }

  companion object {
    fun from(
      parent: ViewGroup,
      onItemClick: (position: Int) -> Unit,
      onItemActionClicked: (position: Int, actionType: ButtonActionType) -> Unit
    ): FriendRequestStatusCardViewHolder {
      // attachToRoot is false because the RecyclerView adds the item view itself.
      val binding = FriendRequestStatusCardBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return FriendRequestStatusCardViewHolder(
        binding,
        onItemClick,
        onItemActionClicked
      )
    }
  }
}
