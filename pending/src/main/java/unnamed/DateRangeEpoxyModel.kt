/*
 * Epoxy model that shows a start and an end date as one line of text in layout_date. v() creates
 * the holder and u() fills its text view. equals and hashCode cover both dates, so the controller
 * sees a change whenever either date changes.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

/**
 * This class is just for holding two date values
 */
class DateRangeEpoxyModel : hw5<TextViewBindingFactory>(), jx7<TextViewBindingFactory> {
  /**
   * Both dates are lateinit, so they must be set before equals, hashCode, toString or binding
   * runs; otherwise reading them throws.
   */
  lateinit var startDate: String
  lateinit var endDate: String

  override fun i(): Int {
    return R.layout.layout_date
  }

  override fun s(holder: TextViewBindingFactory) {
  }

  override fun v(): TextViewBindingFactory {
    return TextViewBindingFactory()
  }

  override fun l(id: Long): gw5<TextViewBindingFactory> {
    super.l(id)
    return this
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DateRangeEpoxyModel) return false
    if (!super.equals(other)) return false

    if (startDate != other.startDate) {
      return false
    }
    if (endDate != other.endDate) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // The parent hash is scaled, then startDate is added and the sum multiplied by 31, then
    // endDate is added. Swapping the two dates therefore usually gives a different hash.
    var result = super.hashCode() * 28629151
    result = (result + startDate.hashCode()) * 31
    result += endDate.hashCode()
    return result
  }

  override fun toString(): String {
    return "DateHolder_{startDate=" + startDate + ", endDate=" + endDate + "}" + super.toString()
  }

  override fun u(viewHolder: TextViewBindingFactory) {
    // With startDate "A" and endDate "B", the text becomes "A — B", with an em dash between the
    // two values.
    viewHolder.withBinding { binding ->
      binding.textView.text = String.format("%1\$s \u2014 %2\$s", startDate, endDate)
    }
  }

  override fun c(controller: EpoxyController) {
    // The model is added to the controller first, and only then is d called with the same
    // controller.
    controller.addInternal(this)
    d(controller)
  }

  override fun a(position: Int, holder: TextViewBindingFactory) {
    // Both checks pass the adapter position and a fixed message to t. This one is used for changes
    // made during bind.
    t(position, "The model was changed during the bind call.")
  }

  override fun b(position: Int, holder: TextViewBindingFactory) {
    t(position, "The model was changed between being added to the controller and being bound.")
  }
}
