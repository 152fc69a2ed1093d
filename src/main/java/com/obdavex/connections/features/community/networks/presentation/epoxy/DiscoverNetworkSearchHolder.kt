/*
 * Epoxy model for one network in search results. It shows the image, title and a description line,
 * and styles a join button as joined, joinable or locked. The mapping extension in the companion
 * file fills its attributes and puts the network type name into description. On bind, the Holder's
 * view binding supplies the views. The button's look and its click target both depend on joined
 * and available, with joined taking priority.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.SearchDiscoverNetworkItemBinding
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.models.ImageModel
import org.jetbrains.anko.textColor

@EpoxyModelClass
abstract class DiscoverNetworkSearchHolder : EpoxyModelWithHolder<DiscoverNetworkSearchHolder.Holder>() {
  @EpoxyAttribute
  var title: String? = null

  @EpoxyAttribute
  lateinit var image: ImageModel

  @EpoxyAttribute
  var description: String? = null

  @EpoxyAttribute
  var joined: Boolean = false

  @EpoxyAttribute
  var available: Boolean = false

  /**
   * Left out of Epoxy's equality, so new lambda instances alone do not trigger a rebind. Being
   * lateinit, bind throws if any callback was never set.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var onMembershipClicked: () -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var onJoinNetworkClicked: () -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var onItemClicked: () -> Unit

  override fun getDefaultLayout() = R.layout.search_discover_network_item

  override fun bind(holder: Holder) {
    // Without a binding, nothing is bound.
    holder.binding?.apply {
      image.loadImage(this@DiscoverNetworkSearchHolder.image.url, R.drawable.placeholder_dummy, false)
      title.text = this@DiscoverNetworkSearchHolder.title
      description.text = this@DiscoverNetworkSearchHolder.description

      joinNetwork.apply {
        // Deferred via post, so styling lands after bind returns, while the click target below is
        // assigned immediately.
        post {
          when {
            joined -> {
              text = context.getText(R.string.discover_network_joined)
              textColor = ContextCompat.getColor(context, R.color.white)
              background = ContextCompat.getDrawable(context, R.drawable.discover_network_joined_button_background)
              icon = null
            }
            available -> {
              text = context.getText(R.string.discover_network_join)
              textColor = ContextCompat.getColor(context, R.color.white)
              background = ContextCompat.getDrawable(context, R.drawable.discover_network_join_button_background)
              icon = null
            }
            else -> {
              text = null
              textColor = ContextCompat.getColor(context, R.color.black)
              background = ContextCompat.getDrawable(context, R.drawable.discover_network_list_locked_button_background)
              icon = ContextCompat.getDrawable(context, R.drawable.ic_lock_upsales_black_18)
            }
          }
        }
      }

      // Joined networks get a no-op click handler
      joinNetwork.click(
        when {
          !joined && available -> onJoinNetworkClicked
          // Example: joined=false and available=false sends taps to the membership callback,
          // matching the locked style.
          !joined && !available -> onMembershipClicked
          else -> ({})
        }
      )

      root.click(onItemClicked)
    }
  }

  /**
   * Binds the search item layout's generated binding to the inflated view.
   */
  class Holder : BaseEpoxyHolder<SearchDiscoverNetworkItemBinding>() {
    override fun inflate(view: View): SearchDiscoverNetworkItemBinding = SearchDiscoverNetworkItemBinding.bind(view)
  }
}
