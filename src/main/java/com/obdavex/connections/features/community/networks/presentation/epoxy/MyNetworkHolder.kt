/*
 * Epoxy row model for one of the user's networks. It shows the name, image, an optional "new"
 * label, a new-posts count and a last-update line, and the whole row is clickable. bind writes
 * every view through the holder's binding, so recycled rows never keep old values.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.MyNetworkItemBinding
import com.obdavex.connections.utils.date.formatPostDate
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.visibleIf
import com.obdavex.mva.core.extensions.loadImage

@EpoxyModelClass
abstract class MyNetworkHolder : EpoxyModelWithHolder<MyNetworkHolder.Holder>() {
    @EpoxyAttribute
    lateinit var networkName: String

    /**
     * This attribute is excluded from equality, so a fresh lambda on rebuild does not trigger a
     * rebind. It is lateinit and must be set before bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClicked: () -> Unit

    @EpoxyAttribute
    var networkImage: String? = null

    @EpoxyAttribute
    var newLabelOn: Boolean = false

    @EpoxyAttribute
    var newPostsCount: Int = 0

    @EpoxyAttribute
    var lastUpdate: String? = null

    override fun getDefaultLayout() = R.layout.my_network_item

    override fun bind(holder: Holder) {
        holder.withBinding {
            newNetworkLabel.visibleIf(newLabelOn)
            // Inside withBinding, bare names resolve to binding views, so the model's own values
            // need this@MyNetworkHolder.
            networkImage.loadImage(this@MyNetworkHolder.networkImage, R.drawable.placeholder_dummy, false)
            networkTitle.text = networkName
            // Hidden when the count is 0 or negative. For a count of 3, the text is still filled
            // using the argument "3".
            newPostsCount.visibleIf(this@MyNetworkHolder.newPostsCount > 0)
            newPostsCount.text =
                root.context.getString(R.string.new_posts_in_network, "${this@MyNetworkHolder.newPostsCount}")
            // A null lastUpdate passes an empty string as the format argument instead of skipping
            // the line.
            updatedTime.text =
                root.context.getString(R.string.network_updated, lastUpdate?.formatPostDate() ?: "")
            // The listener goes on root, so a tap anywhere on the row fires it.
            root.click(onItemClicked)
        }
    }

    class Holder : BaseEpoxyHolder<MyNetworkItemBinding>() {
        override fun inflate(view: View): MyNetworkItemBinding = MyNetworkItemBinding.bind(view)
    }
}
