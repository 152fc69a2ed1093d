/*
 * An Epoxy model that renders one network entry into the view binding of an ImageTitleItemBinder.
 * Both bind and bindHolder pass through applyToHolder, which sets the image and title. It then
 * shows either the last-post time, for joined networks, or the member count with a join button,
 * for networks not joined. equals and hashCode let Epoxy compare models to detect changes, and the
 * click callbacks count there only by whether they are null. Before binding, image, onItemClicked,
 * and the callback that matches the joined/available state must all be set, otherwise binding
 * throws UninitializedPropertyAccessException.
 */
package unnamed

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.toShortNumber
import com.obdavex.mva.core.models.ImageModel

class DiscoverNetworkListItemModel :
  EpoxyModelBase<ImageTitleItemBinder>(),
  BindableModel {
  var image: ImageModel? = null
  var title: String? = null
  var topicCount: Int = 0
  var memberCount: Int = 0
  var joined: Boolean = false
  var available: Boolean = false
  var lastUpdated: String? = null
  var onItemClicked: (() -> Unit)? = null
  var onJoinNetworkClicked: (() -> Unit)? = null
  var onMembershipClicked: (() -> Unit)? = null
  override fun onModelChangedDuringBind(
    position: Int,
    holder: Any,
  ) {
    // Epoxy calls this hook when the model was changed during binding, and the hook passes a
    // message naming that stage to the shared validation.
    validateStateHasNotChanged(position, "The model was changed during the bind call.")
  }

  override fun onModelChangedAfterAdd(
    position: Int,
    holder: Any,
  ) {
    validateStateHasNotChanged(position, "The model was changed between being added to the controller and being bound.")
  }

  /**
   * The model is registered with the controller first, and debug validation runs only after that.
   */
  override fun addTo(controller: EpoxyController) {
    controller.addInternal(this)
    addWithDebugValidation(controller)
  }

  override fun bind(`object`: Any) {
    applyToHolder(`object` as ImageTitleItemBinder)
  }

  /**
   * Lambdas have no value equality, so callbacks are compared only by whether they are null.
   * Replacing one non-null callback with another therefore does not count as a change.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is DiscoverNetworkListItemModel ||
      !super.equals(other)
    ) {
      return false
    }
    if (image != other.image) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (topicCount != other.topicCount) {
      return false
    }
    if (memberCount != other.memberCount) {
      return false
    }
    if (joined != other.joined) {
      return false
    }
    if (available != other.available) {
      return false
    }
    if (lastUpdated != other.lastUpdated) {
      return false
    }
    if (onItemClicked == null != (other.onItemClicked == null)) {
      return false
    }
    if (onJoinNetworkClicked == null != (other.onJoinNetworkClicked == null)) {
      return false
    }
    if (onMembershipClicked == null != (other.onMembershipClicked == null)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // This mirrors equals field by field, so equal models produce equal hashes. Each callback adds
    // only 1 or 0, depending on whether it is set.
    var result = super.hashCode()
    result = 28629151 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + topicCount
    result = 31 * result + memberCount
    result = 31 * result + if (joined) 1 else 0
    result = 31 * result + if (available) 1 else 0
    result = 31 * result + (lastUpdated?.hashCode() ?: 0)
    result = 31 * result + if (onItemClicked != null) 1 else 0
    result = 31 * result + if (onJoinNetworkClicked != null) 1 else 0
    result = 31 * result + if (onMembershipClicked != null) 1 else 0
    return result
  }

  override fun getDefaultLayoutId(): Int = R.layout.image_title_item

  override fun id(id: Long): BaseEpoxyModel<*> {
    super.id(id)
    return this
  }

  override fun unbind(`object`: Any) {
    // Nothing to unbind
  }

  /**
   * The click callbacks are left out of this text.
   */
  override fun toString(): String =
    "DiscoverNetworkListItemHolder_{image=" + image + ", title=" + title + ", topicCount=" +
      topicCount +
      ", memberCount=" + memberCount + ", joined=" + joined + ", available=" + available +
      ", lastUpdated=" + lastUpdated + "}" + super.toString()

  override fun bindHolder(holder: ViewBindingFactory) {
    applyToHolder(holder as ImageTitleItemBinder)
  }

  override fun createNewHolder(): ViewBindingFactory = ImageTitleItemBinder()

  fun applyToHolder(holder: ImageTitleItemBinder) {
    // Nothing to bind until the holder has its view binding
    val binding = holder.binding as ImageTitleItemViewBinding? ?: return
    val rootView = binding.root
    val joinNetworkIndicator = binding.joinedIcon
    val textView = binding.subtitle
    val join = binding.joinNetwork

    // image is required here. A null image throws instead of loading, and the placeholder drawable
    // is shown while the URL loads.
    loadImageNoCache(
      binding.image,
      (
        image
          ?: throw UninitializedPropertyAccessException("lateinit property image has not been initialized")
        ).url,
      R.drawable.placeholder_dummy
    )

    binding.title.text = title

    // For a joined network, both the join button and the indicator are hidden, and the subtitle
    // shows the relative time of the last post. If lastUpdated is null, an empty string goes into
    // that text.
    if (joined) {
      joinNetworkIndicator.visibility = View.GONE
      textView.text = rootView.context.getString(
        R.string.last_post,
        lastUpdated?.formatRelativeTime()?.toString().orEmpty()
      )
      join.visibility = View.GONE
    } else {
      joinNetworkIndicator.visibility = View.VISIBLE
      // memberCount is used twice: once to choose the plural form and once, shortened, as the
      // displayed number.
      textView.text = rootView.context.resources.getQuantityString(
        R.plurals.network_member_count,
        memberCount,
        memberCount.toShortNumber()
      )
      join.visibility = View.VISIBLE
    }
    // post queues the color change on the view's message queue, so it runs after the current pass
    // rather than right away.
    join.post { join.requireWhiteColorAction() }

    // When the network is joined, the join button gets a no-op. When it is not joined, available
    // chooses the join callback over the membership callback. Whichever callback is chosen must be
    // non-null, or binding throws.
    join.setOnClickAction(
      when {
        !joined && available ->
          onJoinNetworkClicked
            ?: throw UninitializedPropertyAccessException("lateinit property onJoinNetworkClicked has not been initialized")
        !joined && !available ->
          onMembershipClicked
            ?: throw UninitializedPropertyAccessException("lateinit property onMembershipClicked has not been initialized")
        else -> {
          {}
        }
      }
    )
    rootView.setOnClickAction(
      onItemClicked
        ?: throw UninitializedPropertyAccessException("lateinit property onItemClicked has not been initialized")
    )
  }
}
