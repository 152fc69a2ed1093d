/*
 * Describes one Epoxy list item that shows a title string in a text view. The controller adds the
 * model through c, and both e and u bind through bind. Equality and hash combine the base model's
 * values with title, so a different title makes the item compare as changed.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class TitleSectionModel : EpoxyModelWithHolder<MVTextViewB2CBindingFactory>(), GeneratedModel<MVTextViewB2CBindingFactory> {
    @JvmField
    var title: String? = null

    override fun a(position: Int, holder: MVTextViewB2CBindingFactory) {
        t(position, "The model was changed during the bind call.")
    }

    override fun b(position: Int, holder: MVTextViewB2CBindingFactory) {
        t(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun c(controller: EpoxyController) {
        controller.addInternal(this)
        d(controller)
    }

    override fun e(holder: MVTextViewB2CBindingFactory) {
        bind(holder)
    }

    fun bind(holder: MVTextViewB2CBindingFactory) {
        val binding = holder.binding
        // The holder must have a binding, or the exception below is thrown. The text is set only
        // when the root view has a context.
        if (binding != null) {
            if (binding.root.context != null) {
                // This cast fails if the holder carries a binding of another type.
                binding as MVTextViewB2CBinding
                binding.titleView.text = title
            }
        } else {
            throw IllegalStateException("Accessing binding outside of lifecycle: " + holder.javaClass.simpleName)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TitleSectionModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val o = other as TitleSectionModel
        // Two null titles count as equal; otherwise String equality decides.
        if (title == null) {
            if (o.title != null) {
                return false
            }
        } else if (title != o.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with a base hash of 1 and a null title, the result is 28629151.
        var i = super.hashCode() * 28629151
        val currentTitle = title
        return i + (currentTitle?.hashCode() ?: 0)
    }

    override fun i(): Int {
        return 2131624583
    }

    override fun l(id: Long): EpoxyModel<*> {
        super.l(id)
        return this
    }

    override fun s(holder: MVTextViewB2CBindingFactory) {
    }

    override fun toString(): String {
        return "GuestTypeSectionHolder_{title=" + title + "}" + super.toString()
    }

    override fun u(holder: EpoxyHolder) {
        bind(holder as MVTextViewB2CBindingFactory)
    }

    override fun v(): EpoxyHolder {
        return MVTextViewB2CBindingFactory()
    }
}
