/*
 * Holds a nullable title and a see-all action for an Epoxy list item and binds them through a
 * TwoTextViewBinder by passing itself to ActionDispatcher5 with selector 12. Both bind and
 * bindHolder do that same work; bindHolder first casts the generic holder. Equality and hashing
 * compare title by value but openSeeAll only by whether it is null.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class EventCategoryTitleModel() : EpoxyModelBase2(), BindableModel<TwoTextViewBinder>
 {

    public var title: String? = null
    public var openSeeAll: OpenSeeAllAction? = null

    override fun warnModelChangedDuringBind(position: Int, holder: TwoTextViewBinder) {
        checkModelUnchanged(position, "The model was changed during the bind call.")
    }

    override fun warnModelChangedBetweenAddAndBind(position: Int, holder: TwoTextViewBinder) {
        checkModelUnchanged(position, "The model was changed between being added to the " +
                    "controller and being bound.")
    }

    override fun addTo(modelCollector: EpoxyController) {
        modelCollector.addInternal(this)
        onAddedTo(modelCollector)
    }

    override fun bind(holder: TwoTextViewBinder) {
        holder.withBinding(ActionDispatcher5(this, 12))
    }

    override fun equals(obj: Any?): Boolean {
        if (obj === this) return true
        if (obj !is EventCategoryTitleModel) return false

        val modelEqualsParent: Boolean = super.equals(obj)
        if (!modelEqualsParent) return false

        val that: EventCategoryTitleModel = obj

        if (this.title != that.title) return false
        // Two models with different non-null openSeeAll actions still count as equal here, so
        // replacing one action with another is not seen as a model change.
        if ((this.openSeeAll
             == null) !=
            (that.openSeeAll
             == null)) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        // 28629151 is 31 to the fifth power
        result = 28629151 * result + (this.title?.hashCode() ?: 0)
        // This matches equals: openSeeAll adds only 1 or 0, so models that equals treats as equal
        // also hash alike.
        result = 31 * result + (if (this.openSeeAll != null) 1 else 0)

        return result
    }

    override fun getDefaultLayout(): Int {
        // layout resource id
        return 2131624571
    }

    override fun withId(id: Long): ModelBase<TwoTextViewBinder> {
        super.withId(id)
        return this
    }

    override fun unbind(holder: TwoTextViewBinder) {
    }

    override fun toString(): String {
        return "EventCategoryTitleHolder_{" +
                "title=" + this.title +
                ", openSeeAll=" + this.openSeeAll +
                "}" +
                super.toString()
    }

    override fun bindHolder(holder: ViewBindingFactory) {
        // A holder of any other type throws ClassCastException here; createHolder returns a
        // TwoTextViewBinder.
        val binder: TwoTextViewBinder = holder as TwoTextViewBinder
        binder.withBinding(ActionDispatcher5(this, 12))
    }

    override fun createHolder(): ViewBindingFactory {
        return TwoTextViewBinder()
    }
}
