/*
 * Renders one row of the reaction list from an itemModel: a reaction icon, the full name and a
 * circular avatar with a placeholder. Tapping either the avatar or the name calls profileAction
 * with the user's auth0UserId. Holder turns the inflated layout into a view binding, and bind
 * fills that binding in.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewReactedUserItemBinding
import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel
import com.obdavex.connections.features.community.reactions.domain.model.ReactionFilterType
import com.obdavex.mva.core.extensions.clickWithAnim
import com.obdavex.mva.core.extensions.loadCircularImage

@EpoxyModelClass
abstract class ReactionListHolder : EpoxyModelWithHolder<ReactionListHolder.Holder>() {
  @EpoxyAttribute
  var itemModel: ReactionModel.ReactionItemModel? = null

  /**
   * DoNotHash leaves the lambda out of model equality, so a fresh lambda alone does not count as a
   * change. The property is lateinit, so it must be set before a click fires, or reading it
   * throws.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var profileAction: (String?) -> Unit

  /**
   * Every call is null-safe on the binding, so a null binding leaves the row unchanged.
   */
  private fun bindReaction(binding: ViewReactedUserItemBinding?) {
    // A null or unlisted reaction clears the image.
    when (itemModel?.reaction) {
      ReactionFilterType.LIKE -> binding?.reaction?.setImageResource(R.drawable.ic_like_solid_small)
      ReactionFilterType.LOVE -> binding?.reaction?.setImageResource(R.drawable.ic_emo_love_small)
      ReactionFilterType.SAD -> binding?.reaction?.setImageResource(R.drawable.ic_emo_sad_small)
      ReactionFilterType.LAUGH -> binding?.reaction?.setImageResource(R.drawable.ic_emo_laugh_small)
      ReactionFilterType.HUG -> binding?.reaction?.setImageResource(R.drawable.ic_emo_hug_small)
      else -> binding?.reaction?.setImageDrawable(null)
    }
  }

  override fun getDefaultLayout(): Int = R.layout.view_reacted_user_item

  override fun bind(holder: Holder) {
    holder.withBinding {
      bindReaction(this)

      username.setText(itemModel?.fullName)

      userImage.loadCircularImage(
          itemModel?.avatar,
          R.drawable.ic_user_placeholder
      )

      // The listener reads itemModel when the tap happens, so it sends the id this model holds at
      // that moment, which may be null.
      userImage.clickWithAnim {
        profileAction(itemModel?.auth0UserId)
      }

      username.clickWithAnim {
        profileAction(itemModel?.auth0UserId)
      }
    }
  }

  class Holder : BaseEpoxyHolder<ViewReactedUserItemBinding>() {
    override fun inflate(view: View): ViewReactedUserItemBinding = ViewReactedUserItemBinding.bind(view)
  }

}
