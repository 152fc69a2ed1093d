/*
 * An Epoxy model that shows a nullable title in the large text view of a TextViewB2CBinding.
 * createNewHolder supplies a TextViewB2CBindingFactory, and both bind overloads cast their
 * argument to that type and then call bindTitle, so any other holder type throws
 * ClassCastException. The two onModelChanged hooks check that the model was not changed after it
 * was added. Because equals and hashCode include title, a changed title makes a different model.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class EventLocationPickerSectionTitleModel : EpoxyModel(),
    EpoxyModelInterface {

  public var title: String? = null

  public override fun onModelChangedDuringBind(index: Int, payloads: Any) {
    val holder = (payloads as TextViewB2CBindingFactory)
    this.validateStateHasNotChangedSinceAdded(index,
        "The model was changed during the bind call.")
  }

  public override fun onModelChangedBeforeBind(index: Int, payloads: Any) {
    val holder = (payloads as TextViewB2CBindingFactory)
    this.validateStateHasNotChangedSinceAdded(index,
        "The model was changed between being added to the controller and being bound.")
  }

  public override fun addTo(epoxyController: EpoxyController) {
    epoxyController.addInternal(this)
    this.addWithDebugValidation(epoxyController)
  }

  public override fun bind(payloads: Any) {
    bindTitle((payloads as TextViewB2CBindingFactory))
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true

    if (other !is EventLocationPickerSectionTitleModel) return false
    if (!super.equals(other)) return false


    if (this.title != other.title) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode()
    // Combines the parent hash with the title's hash, and a null title adds 0. For example, a
    // super hash of 1 with a null title gives 28629151.
    result = 28629151 * result + (title?.hashCode() ?: 0)
    return result
  }

  public override fun getDefaultLayout(): Int = 2131624578

  public override fun id(id: Long): MediaItem2 {
    super.id(id)
    return this
  }

  public override fun unbind(`object`: Any) {
    (`object` as TextViewB2CBindingFactory)
  }

  public override fun toString(): String {
    return "EventLocationPickerSectionTitleHolder_{" +
        "title=" + title +
        "}" + super.toString()
  }

  public override fun bind(holder: ViewBindingFactory) {
    bindTitle((holder as TextViewB2CBindingFactory))
  }

  public override fun createNewHolder(): ViewBindingFactory = TextViewB2CBindingFactory()


  /**
   * Throws when the holder has no binding. When the root view has no context the text is left as
   * it was, and a null title is passed straight to setText.
   */
  fun bindTitle(holder: TextViewB2CBindingFactory) {
    val binding = holder.binding
    if (binding != null) {
      if (binding.root.context != null) {
        (binding as TextViewB2CBinding).textViewLarge.setText(title)
      }
    } else {
      throw IllegalStateException("Accessing binding outside of lifecycle: ${holder::class.java.simpleName}")
    }
  }


}
