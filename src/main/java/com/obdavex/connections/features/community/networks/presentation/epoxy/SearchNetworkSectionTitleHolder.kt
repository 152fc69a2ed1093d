/*
 * Epoxy row model for a section heading in network search results. It carries an optional string
 * resource id and writes the resolved text into the heading's title view when bound.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewGuestTypeSectionBinding

@EpoxyModelClass
abstract class SearchNetworkSectionTitleHolder :
    EpoxyModelWithHolder<SearchNetworkSectionTitleHolder.Holder>() {

    /**
     * The attribute is nullable, so a heading can be declared without a title.
     */
    @EpoxyAttribute
    @StringRes
    var titleRes: Int? = null

    override fun getDefaultLayout() = R.layout.view_guest_type_section

    override fun bind(holder: Holder) {
        holder.withBinding {
            // With no resource id, the text is set to an empty string, which clears any title a
            // recycled view still shows.
            sectionTitle.text = titleRes?.let { res ->
                root.resources.getString(res)
            } ?: ""
        }
    }

    class Holder : BaseEpoxyHolder<ViewGuestTypeSectionBinding>() {
        override fun inflate(view: View): ViewGuestTypeSectionBinding =
            ViewGuestTypeSectionBinding.bind(view)
    }
}
