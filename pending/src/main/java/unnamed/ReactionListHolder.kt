/*
 * Epoxy model that shows a reaction item in the row_emoji layout through a ViewBindingFactory3
 * holder. A controller adds it with addTo. Both bind and bindWithHolder give the holder the same
 * SwitchFunction2 callback built from this model. The two check methods fail if the model's state
 * changed after it was added. Equality and hashing compare the item and the logged-in user id by
 * value, but each listener only by whether it is set.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

public class ReactionListHolder : EpoxyModelBase2(), BindableModel {
  @JvmField
  public var itemModel: ReactionItemModel? = null

  @JvmField
  public var clickListener: CallbackFunctionReference? = null

  @JvmField
  public var loggedInUserId: String? = null

  @JvmField
  public var userClickListener: ReactionCallback? = null

  @JvmField
  public var reactionLongClickListener: ReactionCallback? = null

  override fun addTo(controller: EpoxyController) {
    controller.addInternal(this)
    addWithDebugValidation(controller)
  }

  override fun checkChangedDuringBind(position: Int, holder: Any?) {
    val castedHolder: ViewBindingFactory3? = holder as ViewBindingFactory3?
    validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
  }

  override fun checkChangedAfterAdd(position: Int, holder: Any?) {
    val castedHolder: ViewBindingFactory3? = holder as ViewBindingFactory3?
    validateStateHasNotChangedSinceAdded(position, "The model was changed between being added to the controller and being bound.")
  }

  override fun bind(holder: Any?) {
    val castedHolder: ViewBindingFactory3 = holder as ViewBindingFactory3
    // The callback is built from this model and 29, and bindWithHolder builds the same one. A
    // change here should be mirrored there.
    castedHolder.onBind(SwitchFunction2(this, 29))
  }

  // Nothing to release; the holder is only type-checked.
  override fun unbind(holder: Any?) {
    val castedHolder: ViewBindingFactory3? = holder as ViewBindingFactory3?
  }

  override fun bindWithHolder(holder: ViewBindingFactory) {
    val castedHolder: ViewBindingFactory3 = holder as ViewBindingFactory3
    castedHolder.onBind(SwitchFunction2(this, 29))
  }

  /**
   * Only the item and the user id are printed, and the listeners are left out.
   */
  override fun toString(): String = "ReactionListHolder_{" +
      "itemModel=${this.itemModel}" +
      ", " +
      "loggedInUserId=${this.loggedInUserId}" +
      "}" +
      super.toString()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReactionListHolder) return false
    if (!super.equals(other)) return false
    if (this.itemModel != other.itemModel) return false
    // Listeners count only by presence. Replacing one non-null listener with another leaves two
    // models equal, so Epoxy does not see it as a change.
    if ((this.clickListener == null) != (other.clickListener == null)) return false
    if (this.loggedInUserId != other.loggedInUserId) return false
    if ((this.userClickListener == null) != (other.userClickListener == null)) return false
    if ((this.reactionLongClickListener == null) != (other.reactionLongClickListener == null)) return false
    return true
  }

  override fun hashCode(): Int {
    // The base hash is scaled by 31^4 before the first field is mixed in.
    var result = super.hashCode() * 923521
    result = 31 * result + (itemModel?.hashCode() ?: 0)
    // Each listener adds 1 or 0 by presence, as in equals, so equal models always hash alike.
    result = 31 * result + (if (clickListener != null) 1 else 0)
    result = 31 * result + (loggedInUserId?.hashCode() ?: 0)
    result = 31 * result + (if (userClickListener != null) 1 else 0)
    result = 31 * result + (if (reactionLongClickListener != null) 1 else 0)
    return result
  }

  override fun layout(): Int = R.layout.row_emoji

  override fun createNewHolder(): ViewBindingFactory = ViewBindingFactory3()

  /**
   * Forwards to the base id and returns this same model, so calls can be chained.
   */
  override fun id(id: Long): EpoxyModelBase {
    super.id(id)
    return this
  }
}
