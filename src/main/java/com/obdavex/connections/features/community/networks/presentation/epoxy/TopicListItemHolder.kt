/*
 * Epoxy model that binds one network topic row: a title, the author's avatar, the last-update
 * text, a post-count badge and a click handler. Attributes are set through the generated
 * TopicListItemHolder_ builder, and bind copies them into the view binding that Holder inflates
 * from the default layout's view.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.NetworkDetailsTopicItemBinding
import com.obdavex.connections.utils.date.formatPostDate
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.visibleIf
import com.obdavex.mva.core.extensions.loadCircularImage

@EpoxyModelClass
abstract class TopicListItemHolder : EpoxyModelWithHolder<TopicListItemHolder.Holder>() {

    /**
     * DoNotHash leaves the lambda out of the model's equality check, so a new lambda instance
     * alone does not count as a changed model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onItemClicked: () -> Unit
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var userAvatarUrl: String? = null
    @EpoxyAttribute var lastUpdate: String? = null
    @EpoxyAttribute var postCount: Int = 0
    override fun getDefaultLayout(): Int = R.layout.network_details_topic_item

    override fun bind(holder: Holder) {
        // Nothing is bound while the holder has no binding.
        holder.binding?.apply {
            title.text = this@TopicListItemHolder.title
            userImage.visibleIf(!this@TopicListItemHolder.userAvatarUrl.isNullOrBlank())
            userImage.loadCircularImage(
                this@TopicListItemHolder.userAvatarUrl,
                com.obdavex.mva.core.R.drawable.ic_user_placeholder,
                false
            )
            // A null lastUpdate gives an empty date argument instead of the text "null".
            updatedTime.text = root.context.getString(
                R.string.network_updated,
                this@TopicListItemHolder.lastUpdate?.formatPostDate()?.toString().orEmpty()
            )
            // Counts above 99 are capped in the badge
            this@TopicListItemHolder.postCount.let {
                postCount.text = if (it > 99)  "99+" else it.toString()
            }
            // The plural form is chosen from the uncapped count, so 150 shows "99+" alongside the
            // plural for 150.
            postString.text = root.context.resources.getQuantityString(
                R.plurals.topic_list_post_count,
                this@TopicListItemHolder.postCount
            )
            root.click(onItemClicked)
        }
    }

    class Holder : BaseEpoxyHolder<NetworkDetailsTopicItemBinding>() {
        override fun inflate(view: View): NetworkDetailsTopicItemBinding {
            return NetworkDetailsTopicItemBinding.bind(view)
        }
    }
}
