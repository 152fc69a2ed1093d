/*
 * An Epoxy list model that shows a start date string in a view inflated from the week_date_text
 * layout. The controller adds it through addTo, then bind writes startDate into the binding's
 * dateText. The two change hooks check that the model's state was not altered after it was added
 * or while it was being bound. Equality and hash code combine the superclass value with both
 * dates, so Epoxy's diffing treats a change to either date as a model change.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class AnnouncementDateHolder :
  EpoxyModelWithHolder<AnnouncementDateViewHolder>(),
  GeneratedModelHooks<AnnouncementDateViewHolder> {
  /**
   * Must be assigned before bind, equals or hashCode reads it, or lateinit access throws.
   */
  lateinit var startDate: String

  var endDate: String? = null

  override fun onModelChangedDuringBind(
    index: Int,
    view: Any?,
  ) {
    val holder = view as AnnouncementDateViewHolder?
    validateStateHasNotChanged(index, "The model was changed during the bind call.")
  }

  override fun onModelChangedBeforeBind(
    index: Int,
    view: Any?,
  ) {
    val holder = view as AnnouncementDateViewHolder?
    validateStateHasNotChanged(
      index,
      "The model was changed between being added to the controller and being bound.",
    )
  }

  override fun addTo(controller: EpoxyController) {
    // The model is registered with the controller first, and only then is the onAddedTo callback
    // run.
    controller.addInternal(this)
    onAddedTo(controller)
  }

  override fun bind(holder: AnnouncementDateViewHolder) {
    val binding = holder.binding
    // The binding is null outside the view lifecycle, so this fails fast with an
    // IllegalStateException that names the holder class.
    checkNotNull(binding) { "Accessing binding outside of lifecycle: ${AnnouncementDateViewHolder::class.java.simpleName}" }
    if (binding.root.context != null) {
      (binding as TextBinding).dateText.text = startDate
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is AnnouncementDateHolder) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (this.startDate != other.startDate) {
      return false
    }
    return this.endDate == other.endDate
  }

  override fun hashCode(): Int {
    // 28629151 == 31^5
    var result = super.hashCode() * 28629151 + (this.startDate?.hashCode() ?: 0)
    // endDate takes part in equality and hashing even though bind does not display it.
    result = 31 * result + (this.endDate?.hashCode() ?: 0)
    return result
  }

  override fun getDefaultLayout(): Int = R.layout.week_date_text

  override fun setId(id: Long): EpoxyModelBase<AnnouncementDateViewHolder> {
    super.setId(id)
    return this
  }

  override fun unbind(holder: AnnouncementDateViewHolder) {
    // Nothing to release
  }

  override fun toString(): String = "AnnouncementDateHolder_{startDate=$startDate, endDate=$endDate}" + super.toString()

  override fun createNewHolder(): AnnouncementDateViewHolder = AnnouncementDateViewHolder()
}
