/*
 * Renders one location row in an Epoxy list, showing its name and address and running a callback
 * when the row is tapped. The mapper at the end turns an EventLocationItemModel into a configured
 * row model keyed by the location id.
 */
package com.obdavex.connections.features.events.location_picker.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.EventLocationPickerItemBinding
import com.obdavex.connections.features.events.location_picker.domain.model.EventLocationItemModel
import com.obdavex.mva.core.extensions.click

@EpoxyModelClass
internal abstract class EventLocationPickerItemHolder : EpoxyModelWithHolder<EventLocationPickerItemHolder.Holder>() {

    @EpoxyAttribute var name: String? = null

    @EpoxyAttribute var address: String? = null

    /**
     * Left out of the model's equality and hash, so a new lambda on each rebuild does not count as
     * a change; being lateinit, it must be set before bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onItemClicked: () -> Unit

    override fun getDefaultLayout() = R.layout.event_location_picker_item

    override fun bind(holder: Holder) {
        // When the holder has no binding, nothing is bound.
        holder.binding?.let {
            it.name.text = name
            it.address.text = address
            it.root.click(onItemClicked)
        }
    }

    class Holder : BaseEpoxyHolder<EventLocationPickerItemBinding>() {
        override fun inflate(view: View) = EventLocationPickerItemBinding.bind(view)
    }
}

internal fun EventLocationItemModel.mapToEventLocationPickerItemHolder(onItemClicked: () -> Unit): EventLocationPickerItemHolder_ {
    return EventLocationPickerItemHolder_()
        .id(id)
        .name(name)
        .address(address)
        .onItemClicked(onItemClicked)
}
