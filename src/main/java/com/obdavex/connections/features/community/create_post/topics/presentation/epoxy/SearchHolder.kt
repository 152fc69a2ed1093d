/*
 * Epoxy row model for a search field: binding attaches a text-change listener that forwards each
 * edited text to the newTextListener supplied by the controller.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewSearchItemBinding
import com.obdavex.connections.utils.extensions.createTextChangeListener

@EpoxyModelClass
abstract class SearchHolder : EpoxyModelWithHolder<SearchHolder.Holder>() {

    companion object {
        const val ID = "search"
    }

    /**
     * DoNotHash keeps the lambda out of the model's equality check, so a new listener instance
     * alone does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var newTextListener: (String) -> Unit

    override fun getDefaultLayout(): Int = R.layout.view_search_item

    override fun bind(holder: Holder) {
        holder.binding?.search?.apply {
            // Null text is passed on as an empty string.
            createTextChangeListener { newTextListener(it.orEmpty()) }
        }
    }

    class Holder : BaseEpoxyHolder<ViewSearchItemBinding>() {
        override fun inflate(view: View) = ViewSearchItemBinding.bind(view)
    }
}
