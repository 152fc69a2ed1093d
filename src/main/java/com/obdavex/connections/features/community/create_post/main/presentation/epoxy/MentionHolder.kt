/*
 * Shows one user row in a mention list: Epoxy sets the model's attributes, then bind fills the
 * name, loads a circular avatar with a placeholder, shows a heart only for friends, and sends the
 * row's user to the select callback when tapped.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.epoxy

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

@EpoxyModelClass
abstract class MentionHolder : EpoxyModelWithHolder<MentionHolder.Holder>() {
  @EpoxyAttribute
  lateinit var user: UserMentionModel

  @EpoxyAttribute
  var image: String? = null

  @EpoxyAttribute
  var friend: Boolean = false

  /**
   * Left out of the model hash, so passing a new lambda on each rebuild does not count as a change
   * to the row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var select: (UserMentionModel) -> Unit

  override fun getDefaultLayout(): Int = R.layout.view_mention_item

  override fun bind(holder: Holder) {
    // When the holder has no binding, bind does nothing.
    holder.binding?.let { view ->
      with(view) {
        mentionUserName.text = user.name
        avatar.loadCircularImage(
          image,
          R.drawable.ic_user_placeholder,
          false,
        )
        // Passes this row's user, so the callback knows which row was tapped.
        mentionHolder.click {
          select(user)
        }
        heart.visibleIf(friend)
      }
    }
  }

  class Holder : BaseEpoxyHolder<ViewMentionItemBinding>() {
    /**
     * Wraps the view that Epoxy has already inflated from the default layout.
     */
    override fun inflate(view: View): ViewMentionItemBinding = ViewMentionItemBinding.bind(view)
  }

  companion object {
    const val ID = "MentionItem"
  }
}
