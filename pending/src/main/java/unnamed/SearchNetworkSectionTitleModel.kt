/*
 * Epoxy model for a list row that shows a section title from a string resource. Binding passes
 * titleRes to the holder's setText. titleRes is part of equals, hashCode and toString, so Epoxy
 * sees a changed title as a changed model. The verify hooks report a model changed during binding
 * or between being added and bound.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class SearchNetworkSectionTitleModel : HolderEpoxyModel<MVTextViewB2CBinder>(),
    GeneratedEpoxyModel<MVTextViewB2CBinder> {
    /**
     * A null value is passed to setText as is.
     */
    var titleRes: Int? = null

    override fun verifyUnchangedDuringBind(
        position: Int,
        holder: MVTextViewB2CBinder,
    ) {
        checkUnchanged(position, "The model was changed during the bind call.")
    }

    override fun verifyUnchangedAfterAdd(
        position: Int,
        holder: MVTextViewB2CBinder,
    ) {
        checkUnchanged(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        // The model is registered with the controller before the debug validation runs.
        addWithDebugValidation(controller)
    }

    override fun bindHolder(holder: MVTextViewB2CBinder) {
        holder.onBinding {
            it.setText(titleRes)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SearchNetworkSectionTitleModel) return false
        if (!super.equals(other)) return false
        if (titleRes != other.titleRes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Combines the parent hash with titleRes, counting null as 0, in line with equals.
        result = 28629151 * result + (titleRes?.hashCode() ?: 0)
        return result
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_search_network_title
    }

    override fun id(id: Long): BaseEpoxyModel<MVTextViewB2CBinder> {
        super.id(id)
        // Returns this model so id calls can be chained.
        return this
    }

    /**
     * Nothing is released on unbind.
     */
    override fun unbindHolder(holder: MVTextViewB2CBinder) {
    }

    override fun toString(): String {
        return "SearchNetworkSectionTitleHolder_{" +
            "titleRes=" + titleRes +
            "}" + super.toString()
    }

    /**
     * A new holder is created each time Epoxy asks for one.
     */
    override fun createNewHolder(): MVTextViewB2CBinder {
        return MVTextViewB2CBinder()
    }
}
