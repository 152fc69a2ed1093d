/*
 * Epoxy model for one mention row. bind fills the binding's name, avatar, click action and heart
 * from fields set beforehand. equals and hashCode decide when Epoxy treats two models as changed,
 * and the onBind hooks check that the model was not altered after being added.
 */
package unnamed

import com.airbnb.epoxy.d
import com.obdavex.connections.features.community.mentions.domain.UserMentionModel

public class MentionHolder_ : EpoxyModelBase<ViewBindingFactory>(), BindableModel<ViewBindingFactory> {
  /**
   * Must be set before bind, equals, hashCode or toString run, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var user: UserMentionModel

  var image: String? = null

  var friend: Boolean = false

  var clickListener: ((UserMentionModel) -> Unit)? = null

  /**
   * A null binding skips the whole body, while a binding of another type throws ClassCastException
   * from the cast.
   */
  override fun bind(holder: ViewBindingFactory) {
    (holder.binding as MentionCommentsViews?)?.let { binding ->
      binding.tvUserName.text = user.userName
      loadImageIfAttached(binding.avatar, image, R.drawable.image_placeholder)
      // The field is read at click time, so the listener invoked is whichever one is set when the
      // click happens.
      binding.mentionHolder.setOnClickAction { clickListener?.invoke(user) }
      binding.heart.setVisibleOrGone(friend)
    }
  }

  override fun addTo(modelCollector: d) {
    modelCollector.addInternal(this)
    addedToController(modelCollector)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MentionHolder_) return false
    if (!super.equals(other)) return false
    // Only whether a listener is set is compared, so replacing one listener with another does not
    // make the models differ.
    if ((clickListener == null) != (other.clickListener == null)) return false
    if (user != other.user) return false
    if (image != other.image) return false
    if (friend != other.friend) return false
    return true
  }

  override fun onBind(modelPosition: Int, holder: ViewBindingFactory) {
    validateStateHasNotChangedSinceAdded(modelPosition, "The model was changed during the bind call.")
  }

  override fun onBindAfterAdd(modelPosition: Int, holder: ViewBindingFactory) {
    validateStateHasNotChangedSinceAdded(modelPosition, "The model was changed between being added to the controller and being bound.")
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // The click listener only contributes whether it is set.
    result = 28629151 * result + (if (clickListener != null) 1 else 0)
    result = 31 * result + user.hashCode()
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (if (friend) 1 else 0)
    return result
  }

  override fun unbind(holder: ViewBindingFactory) {
  }

  override fun getDefaultLayout(): Int {
    return R.layout.item_mention_users
  }

  override fun toString(): String {
    return "MentionHolder_{" +
      "user=" + user +
      ", image=" + image +
      ", friend=" + friend +
      "}" + super.toString()
  }

  override fun id(id: Long): gw5<*> {
    super<EpoxyModelBase>.id(id)
    return this
  }

  override fun createNewHolder(): ViewBindingFactory = ViewBindingFactory()
}
