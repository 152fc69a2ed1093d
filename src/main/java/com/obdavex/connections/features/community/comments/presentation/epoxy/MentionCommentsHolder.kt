/*
 * Epoxy model for one row in a mention list. It shows the user's name, a circular avatar loaded
 * from the image URL with a placeholder fallback, and a heart icon only when friend is true.
 * Tapping the row hands the same user to the select callback. user and select are lateinit, so
 * both must be set before binding.
 */
package com.obdavex.connections.features.community.comments.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewMentionItemBinding
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.visibleIf
import com.obdavex.mva.core.extensions.loadCircularImage

/**
 * Epoxy holder
 *
 */
@EpoxyModelClass
abstract class MentionCommentsHolder : EpoxyModelWithHolder<MentionCommentsHolder.Holder>() {

  @EpoxyAttribute
  lateinit var user: UserMentionModel

  @EpoxyAttribute
  var friend: Boolean = false

  @EpoxyAttribute
  var image: String? = null

  /**
   * DoNotHash leaves the callback out of the model's equality, so a fresh lambda on each rebuild
   * does not count as a changed row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var select: (UserMentionModel) -> Unit

  override fun getDefaultLayout() = R.layout.view_mention_item

  override fun bind(holder: Holder) {
    holder.binding?.apply {
      mentionUserName.text = user.name
      avatar.loadCircularImage(
        image,
        R.drawable.ic_user_placeholder,
        false
      )
      mentionHolder.click { select(user) }
      heart.visibleIf(friend)
    }
  }

  class Holder : BaseEpoxyHolder<ViewMentionItemBinding>() {
    override fun inflate(view: View): ViewMentionItemBinding = ViewMentionItemBinding.bind(view)
  }

  companion object {
    const val ID = "MentionItem"
  }
}
