/*
 * Epoxy model that draws one audience row. Epoxy's processor turns the annotated fields into the
 * generated AudienceHolder_, and bind then sets the row's click, shows or hides the selected
 * marker, and picks the title and image from the row type.
 */
package com.obdavex.connections.features.community.create_post.audience.presentation.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewAudienceItemBinding
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.visibleIf
import com.obdavex.mva.core.extensions.loadCropImage

@EpoxyModelClass
abstract class AudienceHolder : EpoxyModelWithHolder<AudienceHolder.Holder>() {

  @EpoxyAttribute
  var image: String? = null

  /**
   * Left out of the hash so that a new lambda on each build does not count as a model change and
   * force a rebind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var select: () -> Unit

  @EpoxyAttribute
  var selected: Boolean = false

  @EpoxyAttribute
  var title: String? = null

  /**
   * Also lateinit, so every row must set a type before it is bound.
   */
  @EpoxyAttribute
  lateinit var type: AudienceHolderType

  override fun getDefaultLayout(): Int = R.layout.view_audience_item

  override fun bind(holder: Holder) {
    // The binding is nullable, and run skips the whole bind when it is null.
    holder.binding?.run {
      root.click(select)
      isAudienceSelected.visibleIf(selected)

      // The image src should be changed based on the audience type
      when (type) {
        AudienceHolderType.NETWORKS -> {
          audienceTitle.text = root.context.getString(R.string.create_post_networks_audience)
          audienceImage.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_label_networks))
        }
        AudienceHolderType.FRIENDS -> {
          audienceTitle.text = root.context.getString(R.string.create_post_friends_audience)
          audienceImage.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_label_friends))
        }
        // Only NETWORK uses image and title; FRIENDS and NETWORKS ignore both and show fixed
        // string and drawable resources.
        AudienceHolderType.NETWORK -> {
          audienceImage.loadCropImage(image)
          audienceTitle.text = title
        }
      }
    }
  }

  class Holder : BaseEpoxyHolder<ViewAudienceItemBinding>() {
    /**
     * Binds to the layout view Epoxy has already inflated, without inflating again.
     */
    override fun inflate(view: View): ViewAudienceItemBinding {
      return ViewAudienceItemBinding.bind(view)
    }
  }

  enum class AudienceHolderType {
    FRIENDS,
    NETWORKS,
    NETWORK,
  }
}
