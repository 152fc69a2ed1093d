/*
 * An Epoxy list model that shows an optional title string resource in the b2c_text_view layout
 * through a TextViewB2CBinder holder. The controller adds it through addTo, and the pre-bind and
 * post-bind hooks check that it was not changed after being added or while it was being bound.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class EventInviteListingSectionTitleModel : EpoxyModel<TextViewB2CBinder>(), BindCallbacks<TextViewB2CBinder> {

  var titleRes: Int? = null

  override fun onPostBind(position: Int, holder: TextViewB2CBinder) {
    validateUnchangedSinceAdded(position, "The model was changed during the bind call.")
  }

  override fun onPreBind(position: Int, holder: TextViewB2CBinder) {
    validateUnchangedSinceAdded(position, "The model was changed between being added to the controller and being bound.")
  }

  override fun addTo(epoxyController: EpoxyController) {
    epoxyController.addInternal(this)
    addWithDebugValidation(epoxyController)
  }

  /**
   * A null titleRes clears the text, so a recycled holder does not keep a title from an earlier
   * row.
   */
  override fun bind(holder: TextViewB2CBinder) {
    holder.bind {
      titleRes?.let {
        setText(it)
      } ?: removeText()
    }
  }

  /**
   * Two models are equal only when the base model state and titleRes both match, which lets
   * Epoxy's diffing skip rebinding unchanged rows.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is EventInviteListingSectionTitleModel) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (titleRes != other.titleRes) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // 31^5
    result = 28629151 * result + (titleRes?.hashCode() ?: 0)
    return result
  }

  override fun getDefaultLayout(): Int = R.layout.b2c_text_view

  override fun setId(id: Long): MediaItem2 {
    super.setId(id)
    return this
  }

  // Nothing to release on unbind.
  override fun unbind(holder: TextViewB2CBinder) {
  }

  override fun toString(): String {
    return "EventInviteListingSectionTitleHolder" + "_{titleRes=$titleRes}" + super.toString()
  }

  override fun createNewHolder(): TextViewB2CBinder = TextViewB2CBinder()
}
