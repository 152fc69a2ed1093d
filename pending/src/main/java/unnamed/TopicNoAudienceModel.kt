/*
 * Epoxy model for a checkbox row whose bind sets the checked state from selected and attaches
 * select as the root's click action. Equality and hashCode cover selected and whether select has
 * been assigned, not which provider it holds. Because of this, swapping one provider for another
 * does not count as a model change.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class TopicNoAudienceModel : EpoxyModelBase2<CheckBoxViewBinder2>(), BindableModel<CheckBoxViewBinder2> {
    var selected: Boolean = false
    lateinit var select: TopicAudienceProvider

    /**
     * Both report hooks check that the model state has not changed since the model was added to
     * the controller, and each gives a message that names the phase.
     */
    override fun reportChangedBeforeBind(position: Int, holder: CheckBoxViewBinder2) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun reportChangedDuringBind(position: Int, holder: CheckBoxViewBinder2) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        return other is TopicNoAudienceModel && super.equals(other) &&
            (selected == other.selected) &&
            (this::select.isInitialized == other::select.isInitialized)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // 28629151 is 31^5
        result = (result * 28629151) + (if (selected) 1 else 0)
        // Only the initialized flag of select is hashed, which matches equals.
        result = (result * 31) + (if (this::select.isInitialized) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TopicNoAudienceHolder_{" +
            "selected=" + selected +
            "}" + super.toString()
    }

    override fun getDefaultLayout(): Int = R.layout.topic_no_audience

    override fun bind(holder: CheckBoxViewBinder2) {
        // The nullable cast lets a null binding skip binding entirely, while a binding of another
        // type makes the cast throw.
        val binding = holder.binding as TopicNoAudienceBinding?
        binding?.apply {
            // select is lateinit, so binding before it is assigned throws.
            root.setOnClickAction(select)
            checkBox.isChecked = selected
        }
    }

    override fun createNewHolder(): CheckBoxViewBinder2 = CheckBoxViewBinder2()

    /**
     * Delegates to the base id and returns this same instance.
     */
    override fun id(id: Long): EpoxyModelBase<CheckBoxViewBinder2> {
        super.id(id)
        return this
    }

    override fun unbind(holder: CheckBoxViewBinder2) {
    }
}
