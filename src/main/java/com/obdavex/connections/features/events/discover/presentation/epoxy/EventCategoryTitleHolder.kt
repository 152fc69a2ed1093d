/*
 * Renders a category heading row with a title and an optional "See all" button. Epoxy inflates the
 * layout from getDefaultLayout, Holder wraps that view in a view binding, and bind copies the
 * title and click action onto it.
 */
package com.obdavex.connections.features.events.discover.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ViewEventCategoryTitleBinding
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.visibleIf

@EpoxyModelClass
abstract class EventCategoryTitleHolder : EpoxyModelWithHolder<EventCategoryTitleHolder.Holder>() {

    /**
     * DoNotHash leaves the command out of the model's equals and hashCode, so a new lambda on each
     * build does not alone force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var openSeeAll: Command? = null

    @EpoxyAttribute
    var title: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.view_event_category_title
    }

    override fun bind(holder: Holder) {
        holder.withBinding {
            categoryTitle.text = title
            seeAllButton.click(openSeeAll)
            // "See all" is shown only when there is an action for it
            seeAllButton.visibleIf(openSeeAll != null)
        }
    }

    class Holder : BaseEpoxyHolder<ViewEventCategoryTitleBinding>() {

        /**
         * Binds the view Epoxy already inflated from getDefaultLayout, so the binding class must
         * match that layout.
         */
        override fun inflate(view: View): ViewEventCategoryTitleBinding {
            return ViewEventCategoryTitleBinding.bind(view)
        }
    }
}
