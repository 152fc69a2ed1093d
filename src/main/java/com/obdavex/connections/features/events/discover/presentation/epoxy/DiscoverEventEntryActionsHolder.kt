/*
 * Renders a row of two entry actions, a create-event chip and a watch-replay chip. bind shows or
 * hides the create chip according to showCreateEvent and attaches both click lambdas. It then
 * hands the create chip view to onViewCallback.
 */
package com.obdavex.connections.features.events.discover.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewDiscoverEventEntryActionsBinding
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.visibleIf

@EpoxyModelClass
abstract class DiscoverEventEntryActionsHolder :
    EpoxyModelWithHolder<DiscoverEventEntryActionsHolder.Holder>() {

    @EpoxyAttribute(DoNotHash)
    lateinit var onCreateEventClicked: () -> Unit

    @EpoxyAttribute
    var showCreateEvent: Boolean = false

    @EpoxyAttribute(DoNotHash)
    lateinit var onWatchReplayClicked: () -> Unit

    @EpoxyAttribute(DoNotHash)
    lateinit var onViewCallback: (View) -> Unit

    override fun getDefaultLayout(): Int = R.layout.view_discover_event_entry_actions

    override fun bind(holder: Holder) {
        // If the binding is null, the whole block is skipped, so no click handlers are set and
        // onViewCallback is not called.
        holder.binding?.apply {
            createEventChip.visibleIf(showCreateEvent)
            createEventChip.click(onCreateEventClicked)
            watchReplayChip.click(onWatchReplayClicked)
            // This runs on every bind, even when showCreateEvent is false and the chip is hidden.
            onViewCallback(createEventChip)
        }
    }

    class Holder : BaseEpoxyHolder<ViewDiscoverEventEntryActionsBinding>() {
        override fun inflate(view: View) = ViewDiscoverEventEntryActionsBinding.bind(view)
    }

    companion object {
        const val ID = "watchEventReplaysButton"
    }
}
