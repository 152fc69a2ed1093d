/*
 * Renders the row that prompts the user to write a new post: bind shows the user's image as a
 * circle and makes the whole row invoke writePostAction.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewWritePostBinding
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadCircularImage

@EpoxyModelClass
abstract class WritePostHolder : EpoxyModelWithHolder<WritePostHolder.Holder>() {

  @EpoxyAttribute
  var userImage: String? = null

  override fun getDefaultLayout() = R.layout.view_write_post

  /**
   * Excluded from the hash so a fresh lambda does not mark the model as changed; it must be set
   * before bind, or the lateinit access throws.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var writePostAction: () -> Unit

  override fun bind(holder: Holder) {
    holder.withBinding {
      authorIcon.loadCircularImage(userImage, R.drawable.ic_user_placeholder)
      rootView.click(writePostAction)
    }
  }

  /**
   * Holder binds the already inflated view instead of inflating a new one.
   */
  class Holder : BaseEpoxyHolder<ViewWritePostBinding>() {
    override fun inflate(view: View): ViewWritePostBinding {
      return ViewWritePostBinding.bind(view)
    }
  }
}
