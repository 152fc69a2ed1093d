/*
 * Epoxy list item that shows a name and an address and puts the click handler on its root view.
 * The controller adds the model with debug validation. The pre-bind and post-bind hooks check that
 * its state has not changed since it was added or during bind, so set the fields before addTo and
 * leave them alone afterward.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class EventLocationPickerItemModel : EpoxyModelWithHolder<ChatUserItemBinder>(), GeneratedModel<ChatUserItemBinder> {
  var name: String? = null

  var address: String? = null

  lateinit var onItemClicked: ClosureInvoker

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun handlePreBind(
    holder: ChatUserItemBinder,
    position: Int,
  ) {
    validateStateHasntChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun bind(holder: ChatUserItemBinder) {
    // When the binding is null, the view is left untouched instead of failing.
    val binding = holder.binding as LiEventLocationChooserBinding?
    if (binding != null) {
      binding.name.text = name
      binding.address.text = address
      val root = binding.root
      setOnclickToView(root, onItemClicked)
    }
  }

  override fun handlePostBind(
    holder: ChatUserItemBinder,
    position: Int,
  ) {
    validateStateHasntChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun unbind(holder: ChatUserItemBinder) {
    // Nothing to release on unbind.
  }

  override fun getDefaultLayout(): Int {
    return R.layout.li_event_location_chooser
  }

  override fun createNewHolder(): ChatUserItemBinder {
    return ChatUserItemBinder()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EventLocationPickerItemModel) return false
    if (!super.equals(other)) return false
    if (name != other.name) { return false }
    if (address != other.address) { return false }
    // The handler counts only by whether it is set, so two models that differ only in their
    // handler lambda still compare equal.
    if (::onItemClicked.isInitialized != other::onItemClicked.isInitialized) { return false }
    return true
  }

  override fun hashCode(): Int {
    // 28629151 is 31^5
    var result = 28629151 * super.hashCode() + (name?.hashCode() ?: 0)
    result = 31 * result + (address?.hashCode() ?: 0)
    // Matches equals by adding 1 or 0 for whether the handler is set, never its identity.
    result = 31 * result + (if (::onItemClicked.isInitialized) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "EventLocationPickerItemHolder_{" +
        "name=" + name +
        ", address=" + address +
        "}" + super.toString()
  }

  override fun id(id: Long): EventLocationPickerItemModel {
    super.id(id)
    return this
  }
}
