/*
 * Shows one incoming friend request as a horizontally sized card in a RecyclerView. The `from`
 * factory inflates the layout, and `init` attaches the click listeners once for each holder.
 * `setData` then fills the text and image views from the introduction's node each time an item is
 * bound. The callbacks pass the adapter position, which the adapter has to map back to its item.
 */
package com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.databinding.RespondToFriendRequestCardBinding
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import org.jetbrains.anko.sdk27.coroutines.onClick
import kotlin.math.roundToInt

class RespondToFriendRequestCardViewHolder(
    private val binding: RespondToFriendRequestCardBinding,
    onItemClick: (Int) -> Unit,
    onActionClicked: (Int, ButtonActionType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(
            parent: ViewGroup,
            onItemClick: (Int) -> Unit,
            onItemActionClicked: (Int, ButtonActionType) -> Unit
        ): RespondToFriendRequestCardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing the parent with attachToRoot false gives the root layout params from the
            // parent without attaching it, and `init` resizes those params.
            val viewBinder = RespondToFriendRequestCardBinding.inflate(layoutInflater, parent, false)
            return RespondToFriendRequestCardViewHolder(viewBinder, onItemClick, onItemActionClicked)
        }
    }

    init {
        binding.cvLockedCardLayout.onClick {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves. During a removal it can be RecyclerView.NO_POSITION.
            onItemClick.invoke(absoluteAdapterPosition)
        }

        binding.btnApprove.onClick {
            onActionClicked(absoluteAdapterPosition, ButtonActionType.APPROVE_FRIEND_REQUEST)
        }

        binding.btnNotNow.onClick {
            onActionClicked(absoluteAdapterPosition, ButtonActionType.REJECT_FRIEND_REQUEST)
        }

        // The card is narrower than the screen: a 1080 px screen gives 1080 / 1.14 = 947.4, which
        // rounds to 947 px.
        binding.root.layoutParams.width = (ViewUtil.getScreenWidth() / 1.14).roundToInt()
    }


    fun setData(introEntity: IntroductionEntity.IntroductionCardWithWhiteList) {
        introEntity.node.run {
            binding.tvProfileProfession.isVisible =
                !this.profession.isNullOrEmpty()
            binding.tvProfileSpokenLanguages.isVisible =
                !this.spokenLanguages.isNullOrEmpty()
            // Trimming drops the separating space when one name is blank, so "Ann " becomes "Ann".
            binding.tvProfileName.text = "${firstName} ${lastName}".trim().capitalizeIt()
            // With no city and no country the text is ", ", which trims to "," of length 1.
            val location = "${currentCity?.name.orEmpty()}, ${currentCity?.countryName.orEmpty()}"
                .trim().capitalizeIt()
            // Hide the location when neither city nor country is known
            binding.tvProfileLocation.isVisible = location.length >= 3
            // The default separator is ", ", so ["English", "French"] becomes "English, French". A
            // null list leaves the text null.
            val spokenLanguages = this.spokenLanguages?.map { it.languageName }
                ?.joinToString { "$it" }
            binding.tvProfileLocation.text = location
            binding.tvProfileProfession.text = profession
            binding.tvProfileSpokenLanguages.text = spokenLanguages
            binding.ivCardCover.loadUrl(avatar)
        }
    }

}
