/*
 * Draws one tile of the news feed's networks strip as an Epoxy model. In bind, type picks the
 * style: a NETWORK tile shows its own image and title, while SEE_ALL and DISCOVER show a fixed
 * icon and string and ignore image and title. The nested Holder wraps the inflated view in its
 * view binding.
 */
package com.obdavex.connections.features.community.newsfeed.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewFeedNetworksBinding
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedTypeModel
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.show

@EpoxyModelClass
abstract class NetworksHolder : EpoxyModelWithHolder<NetworksHolder.Holder>() {

  @EpoxyAttribute
  lateinit var networkId: String

  @EpoxyAttribute
  var image: String? = null

  @EpoxyAttribute
  lateinit var title: String

  override fun getDefaultLayout() = R.layout.view_feed_networks

  @EpoxyAttribute
  lateinit var type: NetworkFeedTypeModel

  /**
   * Kept out of the model's hash, so a new lambda instance with the same data does not count as a
   * change.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var onItemClicked: (String, NetworkFeedTypeModel) -> Unit

  override fun bind(holder: Holder) {
    holder.withBinding {
      // Each branch sets the visibility of both the icon and the image, because a recycled view
      // keeps whatever the previous tile left.
      when (type) {
        NetworkFeedTypeModel.NETWORK -> {
          actionIcon.gone()
          networkImage.show()
          networkImage.loadImage(image)
          networkTitle.text = title
        }
        NetworkFeedTypeModel.SEE_ALL -> {
          actionIcon.show()
          networkImage.gone()
          networkTitle.text = networkTitle.context.getString(R.string.see_all_networks_feed)
          actionIcon.setImageResource(R.drawable.ic_see_all_networks_feed)
        }
        NetworkFeedTypeModel.DISCOVER -> {
          actionIcon.show()
          networkImage.gone()
          networkTitle.text = networkTitle.context.getString(R.string.discover_networks_feed)
          actionIcon.setImageResource(R.drawable.ic_discover_networks)
        }
      }
      // Every type reports networkId and type, so the callback tells the tiles apart by type.
      rootView.click { onItemClicked(networkId, type) }
    }
  }

  class Holder : BaseEpoxyHolder<ViewFeedNetworksBinding>() {
    override fun inflate(view: View): ViewFeedNetworksBinding {
      return ViewFeedNetworksBinding.bind(view)
    }
  }
}
