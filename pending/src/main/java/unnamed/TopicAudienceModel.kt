/*
 * Epoxy model for a selectable audience row; bind puts the name and checked state on the checkbox
 * and the select action on the row root.
 */
package unnamed

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass(layout = 2131624600)
abstract class TopicAudienceHolder : BindableItemTopicAudience<TopicAudienceViewHolder>() {
    @EpoxyAttribute
    @JvmField
    var name: String? = null

    @EpoxyAttribute
    @JvmField
    var selected: Boolean = false

    /**
     * DoNotHash means that swapping only the action does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var select: SelectAction

    override fun bind(holder: TopicAudienceViewHolder) {
        with(holder.binding ?: return) {
            root setOnClickAction select
            checkBoxAudience.text = name
            checkBoxAudience.isChecked = selected
        }
    }
}
