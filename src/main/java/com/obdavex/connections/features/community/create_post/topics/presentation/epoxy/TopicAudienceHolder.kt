/*
 * Epoxy row model for one selectable topic: binding sets the checkbox label from name and its
 * checked state from selected, and routes clicks on the whole row to the select callback.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewTopicAudienceItemBinding
import com.obdavex.mva.core.extensions.click

@EpoxyModelClass
abstract class TopicAudienceHolder : EpoxyModelWithHolder<TopicAudienceHolder.Holder>() {

    @EpoxyAttribute
    var name: String? = null

    /**
     * DoNotHash excludes this callback from equality, so a changed callback instance alone does
     * not cause the row to rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var select: () -> Unit

    @EpoxyAttribute
    var selected: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.view_topic_audience_item

    override fun bind(holder: Holder) {
        // Nothing is bound when the holder has no binding.
        holder.binding?.run {
            root.click(select)
            topicCheckBox.text = name
            topicCheckBox.isChecked = selected
        }
    }

    class Holder : BaseEpoxyHolder<ViewTopicAudienceItemBinding>() {
        override fun inflate(view: View) = ViewTopicAudienceItemBinding.bind(view)
    }
}
