/*
 * Epoxy row model for the option of choosing no topic: unlike the named-topic row it sets no
 * label, only the checkbox state from selected, and it sends row clicks to the select callback.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewNoTopicAudienceItemBinding
import com.obdavex.mva.core.extensions.click

@EpoxyModelClass
abstract class TopicNoAudienceHolder : EpoxyModelWithHolder<TopicNoAudienceHolder.Holder>() {

    companion object {
        const val ID = "topicNone"
    }

    /**
     * DoNotHash leaves this callback out of the diff, so among the attributes only a change in
     * selected makes Epoxy rebind this row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var select: () -> Unit

    @EpoxyAttribute
    var selected: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.view_no_topic_audience_item

    override fun bind(holder: Holder) {
        holder.binding?.run {
            root.click(select)
            topicCheckBox.isChecked = selected
        }
    }

    class Holder : BaseEpoxyHolder<ViewNoTopicAudienceItemBinding>() {
        override fun inflate(view: View) = ViewNoTopicAudienceItemBinding.bind(view)
    }
}
