/*
 * Epoxy model for one comment row. It holds the comment item, two display flags and the click
 * listeners, creates its CommentViewHolder and binds it through CommentBindAction. Equality and
 * hashing look at the item and only at whether each listener is present. So Epoxy's diffing treats
 * two models with the same item and the same set of listeners as unchanged, even when the listener
 * instances differ.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class CommentHolderModel : hw5<CommentViewHolder>(), jx7<CommentViewHolder> {
  var replyListener_: Function0<Unit>? = null

  var deleteListener_: EventReference? = null

  /**
   * Must be set before binding; getItemModel throws while it is still null.
   */
  var itemModel_: CommentItem? = null

  var userClickListener_: EventReference? = null

  var linkListener_: ReceiverDispatchFunction? = null

  var likeListener_: EventReference? = null

  var renderAsReply_: Boolean = false

  var showMoreVisible_: Boolean = false

  var reactionListener_: ShowMoreRepliesReference? = null

  var moreListener_: EventReference? = null

  override fun a(
    position: Int,
    holder: CommentViewHolder,
  ) {
    // a and b both pass the position and a message to t. The messages tell apart a change made
    // during binding from one made between adding the model to the controller and binding it.
    this.t(position, "The model was changed during the bind call.")
  }

  override fun b(
    position: Int,
    holder: CommentViewHolder,
  ) {
    this.t(position, "The model was changed between being added to the controller and being bound.")
  }

  override fun c(controllerNotification: EpoxyController) {
    // Adds itself with addInternal before calling d with the same controller.
    controllerNotification.addInternal(this)
    d(controllerNotification)
  }

  override fun e(holder: CommentViewHolder) {
    // e and u install the same CommentBindAction with code 0, so both paths bind the holder the
    // same way.
    holder.b(CommentBindAction(this, 0))
  }

  override fun u(holder: CommentViewHolder) {
    holder.b(CommentBindAction(this, 0))
  }

  override fun s(holder: CommentViewHolder) {
  }

  override fun i(): Int = 2131624561

  override fun v(): CommentViewHolder = CommentViewHolder()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }

    if (other !is CommentHolderModel) {
      return false
    }

    // Listeners count only as null or non-null; itemModel_ uses its own equals, and null matches
    // only null.
    return super.equals(other) &&
        (replyListener_ == null) == (other.replyListener_ == null) &&
        (deleteListener_ == null) == (other.deleteListener_ == null) &&
        this.itemModel_?.equals(other.itemModel_) ?: (other.itemModel_ == null) &&
        (userClickListener_ == null) == (other.userClickListener_ == null) &&
        (linkListener_ == null) == (other.linkListener_ == null) &&
        (likeListener_ == null) == (other.likeListener_ == null) &&
        (reactionListener_ == null) == (other.reactionListener_ == null) &&
        (moreListener_ == null) == (other.moreListener_ == null)
  }

  override fun hashCode(): Int {
    // Mirrors equals: each listener adds 1 or 0 before the next multiply by 31, and itemModel_
    // adds its hash or 0, so equal models hash alike.
    var result = super.hashCode() * 28_629_151 + if (replyListener_ != null) 1 else 0
    result = 31 * result + if (deleteListener_ != null) 1 else 0
    result = 31 * result + (itemModel_?.hashCode() ?: 0)
    result = 31 * result + if (userClickListener_ != null) 1 else 0
    result = 31 * result + if (linkListener_ != null) 1 else 0
    result = 31 * result + if (likeListener_ != null) 1 else 0
    result = 31 * result + if (reactionListener_ != null) 1 else 0
    result = 31 * result + if (moreListener_ != null) 1 else 0
    return result
  }

  override fun toString(): String {
    return "CommentHolder_{itemModel=${itemModel_}, renderAsReply=${renderAsReply_}, showMoreVisible=${showMoreVisible_}}${super.toString()}"
  }

  override fun l(id: Long): gw5<CommentViewHolder> {
    super.l(id)
    return this
  }

  /**
   * Acts like a lateinit getter and throws UninitializedPropertyAccessException until itemModel_
   * is set.
   */
  fun getItemModel(): CommentItem {
    val itemModel = itemModel_
    if (itemModel == null) {
      throw UninitializedPropertyAccessException("lateinit property itemModel has not been initialized")
    }
    return itemModel
  }

  /**
   * Same as l but typed to this class, so calls can chain on CommentHolderModel.
   */
  fun id(id: Long): CommentHolderModel {
    super.l(id)
    return this
  }

  companion object {
    @JvmStatic
    fun layoutFor(reaction: ReactionType?): Int {
      when(reaction) {
        ReactionType.LIKE -> return 2131231713
        ReactionType.SAD -> return 2131231561
        ReactionType.HAHA -> return 2131231563
        ReactionType.WOW -> return 2131231565
        ReactionType.LOVE -> return 2131231558
        else -> {}
      }
      return 2131231713
    }
  }
}
