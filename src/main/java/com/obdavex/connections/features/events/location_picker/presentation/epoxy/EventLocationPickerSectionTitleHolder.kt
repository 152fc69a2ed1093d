/*
 * Renders a section heading in the location picker's Epoxy list by writing the title attribute
 * into the section layout's text view through the holder's view binding.
 */
package com.obdavex.connections.features.events.location_picker.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewEventLocationPickerSectionBinding

@EpoxyModelClass
internal abstract class EventLocationPickerSectionTitleHolder : EpoxyModelWithHolder<EventLocationPickerSectionTitleHolder.Holder>() {

    /**
     * A null title is passed straight to the text view, so the heading shows as empty.
     */
    @EpoxyAttribute var title: String? = null

    override fun getDefaultLayout() = R.layout.view_event_location_picker_section

    override fun bind(holder: Holder) {
        holder.withBinding {
            sectionTitle.text = title
        }
    }

    class Holder : BaseEpoxyHolder<ViewEventLocationPickerSectionBinding>() {
        override fun inflate(view: View) = ViewEventLocationPickerSectionBinding.bind(view)
    }
}
