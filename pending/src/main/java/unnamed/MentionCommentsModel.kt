/*
 * An Epoxy list model that shows one mentioned user as a row with the user's name, an avatar
 * loaded from image, and a heart that is visible only when friend is true. The controller adds it
 * through addTo, which registers the model and then runs the added-to-controller hook. bind casts
 * the holder to MentionCommentsHolder and passes it to onBind, which fills the holder's binding.
 * equals and hashCode compare user, image and friend, and check only whether a click listener is
 * set.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel

class MentionCommentsModel : BindingHolderModel(), EpoxyModelInterface
{

  // Must be set before binding, because onBind throws UninitializedPropertyAccessException when it
  // is null.
  var user : UserMentionModel? = null

  var image : String? = null

  var friend: Boolean = false

  var clickListener: SubscriptionsClickListener? = null

  public override fun getDefaultLayout(): Int = 2131624588

  public override fun validateStateDuringBind(position: Int, holder: Any) {
    val epoxyHolder = holder as MentionCommentsHolder
    validateState(position, "The model was changed during the bind call.")
  }

  public override fun validateStateSinceAdded(position: Int, holder: Any) {
    val epoxyHolder = holder as MentionCommentsHolder
    validateState(position, "The model was changed between being added to the controller and being bound.")
  }

  public override fun addTo(controller: EpoxyController) {
    controller.addInternal(this)
    onAddedToController(controller)
  }

  public override fun bind(holder: Any) {
    val epoxyHolder = holder as MentionCommentsHolder
    onBind(epoxyHolder)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MentionCommentsModel) return false
    if (!super.equals(other)) return false
    // Only null versus non-null is compared here, so two models holding different listener objects
    // still count as equal.
    if ((clickListener == null) != (other.clickListener == null)) {
      return false
    }
    if (user != other.user) {
      return false
    }
    if (image != other.image) {
      return false
    }
    if (friend != other.friend) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode()
    // This mirrors equals: the listener adds only 1 or 0, so equal models with different listeners
    // get the same hash.
    result = 28629151 * result + (if (clickListener != null) 1 else 0)
    result = 31 * result + (user?.hashCode() ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (if (friend) 1 else 0)
    return result
  }

  public override fun id(id: Long): MentionCommentsModel {
    super.id(id)
    return this
  }

  public override fun unbind(holder: Any) {
    val epoxyHolder = holder as MentionCommentsHolder
  }

  public override fun toString(): String {
    return "MentionCommentsHolder_{user=" + user + ", image=" + image + ", friend=" + friend + "}" + super.toString()
  }

  public fun onBind(holder: MentionCommentsHolder) {
    // A null binding skips the bind, but a binding of any other type fails the cast.
    val views = holder.binding as MentionCommentsViews? ?: return
    val currentUser = user
      ?: throw UninitializedPropertyAccessException("lateinit property user has not been initialized")
    views.userName.text = currentUser.userName
    views.avatar.loadImageIfAttached(image, 2131232044)
    views.mentionHolder.setOnClickAction {
      // The listener is read when the click happens, so a listener assigned after binding is still
      // the one called.
      clickListener?.onImageClicked()
    }
    views.heart.setVisibleOrGone(friend)
  }

  public override fun onBind(holder: ViewBindingFactory) {
    // This generic overload forwards to the typed onBind, so a holder of any other type throws a
    // cast exception.
    onBind(holder as MentionCommentsHolder)
  }

  // New holders are MentionCommentsHolder, which matches the casts in bind, unbind and the
  // validate methods.
  public override fun createNewHolder(): ViewBindingFactory = MentionCommentsHolder()
}
