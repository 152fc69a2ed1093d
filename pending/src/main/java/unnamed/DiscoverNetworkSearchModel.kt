package unnamed

import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.ImageModel
import java.util.Locale

/**
 * Epoxy model that displays a Discover network search item.
 */
class DiscoverNetworkSearchModel : hw5<CardViewBinder>(),
  jx7<CardViewBinder> {
  public lateinit var image: ImageModel
  public var title: String? = null
  public var description: String? = null
  public var joined: Boolean = false
  public var available: Boolean = false
  public lateinit var onItemClicked: NetworkClickCallback
  public lateinit var onJoinNetworkClicked: NetworkClickCallback
  public lateinit var onMembershipClicked: MembershipClickCallback

  public override fun a(position: Int, holder: CardViewBinder): Unit {
    t(position, "The model was changed during the bind call.")
  }

  public override fun b(position: Int, holder: CardViewBinder): Unit {
    t(position, "The model was changed between being added to the controller and being bound.")
  }

  public override fun c(controller: com.airbnb.epoxy.d): Unit {
    controller.addInternal(this)
    this.d(controller)
  }

  public override fun e(holder: CardViewBinder): Unit {
    w(holder)
  }

  /**
   * Callbacks count only by whether each is initialized, not by identity. Epoxy treats equal
   * models as unchanged, so replacing a callback alone causes no rebind.
   */
  public override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is DiscoverNetworkSearchModel) return false
    if (!super.equals(other)) return false

    // An uninitialized image compares the same as a null one.
    val otherImage = if (other::image.isInitialized) other.image else null
    if (if (::image.isInitialized) image != otherImage else otherImage != null) return false
    if (if (title != null) !title!!.equals(other.title) else other.title != null) return false
    if (if (description != null) !description!!.equals(other.description) else other.description !=
        null) {
      return false
    }

    if (joined != other.joined) return false
    if (available != other.available) return false
    if (!::onItemClicked.isInitialized != !other::onItemClicked.isInitialized) {
      return false
    }

    if (!::onJoinNetworkClicked.isInitialized != !other::onJoinNetworkClicked.isInitialized) {
      return false
    }

    if (!::onMembershipClicked.isInitialized != !other::onMembershipClicked.isInitialized) {
      return false
    }

    return true
  }

  public override fun hashCode(): Int {
    // Mirrors equals: each callback adds 1 if initialized and 0 if not.
    var result = super.hashCode() * 28629151
    result = result + (if (::image.isInitialized) image.hashCode() else 0)
    result = 31 * result + if (title != null) title!!.hashCode() else 0
    result = 31 * result + if (description != null) description!!.hashCode() else 0
    result = 31 * result + if (joined) 1 else 0
    result = 31 * result + if (available) 1 else 0
    result = 31 * result + if (::onItemClicked.isInitialized) 1 else 0
    result = 31 * result + if (::onJoinNetworkClicked.isInitialized) 1 else 0
    result = 31 * result + if (::onMembershipClicked.isInitialized) 1 else 0
    return result
  }

  public override fun i(): Int = 2131624435

  public override fun l(id: Long): gw5<CardViewBinder> {
    super.l(id)
    return this
  }

  public override fun s(holder: CardViewBinder): Unit {
  }

  public override fun toString(): String =
      "DiscoverNetworkSearchHolder_{image=${if (::image.isInitialized) image else null}, title=${title}, description=${description}, joined=${joined}, available=${available}}${super.toString()}"

  public override fun u(holder: CardViewBinder): Unit {
    w(holder)
  }

  public override fun v(): CardViewBinder = CardViewBinder()

  fun w(holder: CardViewBinder) {
    // A null binding skips the whole bind.
    val binding = holder.binding as CardBinding?
    if (binding != null) {
      val itemView = binding.root
      val joinNetwork = binding.joinNetwork
      val imageView = binding.image
      // Reads the lateinit image and callbacks, so binding before they are set throws
      // UninitializedPropertyAccessException.
      loadImageNoCache(imageView, image.url, R.drawable.placeholder_dummy)
      binding.title.text = title
      binding.description.text = description
      joinNetwork.post(JoinNetworkLayoutRunnable(this, joinNetwork, 3))
      // If not joined and available, the join action runs. If not joined and unavailable, the
      // membership action runs. Once joined, IndexedFunction(21) runs.
      val onJoinClick: () -> Any? = if (!joined && available) {
        onJoinNetworkClicked
      } else if (!joined && !available) {
        onMembershipClicked
      } else {
        IndexedFunction(21)
      }
      setOnClickAction(joinNetwork, onJoinClick)
      setOnClickAction(itemView, onItemClicked)
      // For example, "Deep Sleep" becomes "deep_sleep". The description is null when title is
      // null.
      itemView.contentDescription = title?.replace(" ", "_", false)?.lowercase(Locale.ROOT)
    }
  }
}
