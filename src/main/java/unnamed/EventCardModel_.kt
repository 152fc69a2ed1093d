package unnamed

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewEventBigCardBinding
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.ImageModel
import com.obdavex.mva.core.models.RsvpModel

/**
 * Discover event card: draws the event on the core event card. The category title is the card
 * title and the event name its subtitle. image, date, time and hostName must be set before bind.
 * The click callbacks are left out of equals and hashCode.
 */
class EventCardModel_ : EpoxyModelWithHolder<EventCardModel_.Holder>() {
  private var subtitle: String? = null
  private lateinit var date: String
  private lateinit var time: String
  private lateinit var image: ImageModel
  private lateinit var hostName: String
  private var categoryTitle: String? = null
  private var isPremium = false
  private var myEvent = false
  private var started = false
  private var finished = false
  private var available = false
  private var rsvp: RsvpModel? = null
  private var type: EventCardTypeModel? = null
  private var acceptedMembersAvatars: List<String> = emptyList()
  private var acceptedMembersAmount = 0
  private var onClickListener: () -> Unit = {}
  private var avatarsClickListener: () -> Unit = {}
  private var rsvpClickListener: () -> Unit = {}
  private var joinOnlineClickListener: () -> Unit = {}

  fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
  fun date(date: String) = apply { this.date = date }
  fun time(time: String) = apply { this.time = time }
  fun image(image: ImageModel) = apply { this.image = image }
  fun hostName(hostName: String) = apply { this.hostName = hostName }
  fun categoryTitle(categoryTitle: String?) = apply { this.categoryTitle = categoryTitle }
  fun isPremium(isPremium: Boolean) = apply { this.isPremium = isPremium }
  fun myEvent(myEvent: Boolean) = apply { this.myEvent = myEvent }
  fun started(started: Boolean) = apply { this.started = started }
  fun finished(finished: Boolean) = apply { this.finished = finished }
  fun available(available: Boolean) = apply { this.available = available }
  fun rsvp(rsvp: RsvpModel?) = apply { this.rsvp = rsvp }
  fun type(type: EventCardTypeModel?) = apply { this.type = type }
  fun acceptedMembersAvatars(avatars: List<String>) = apply { acceptedMembersAvatars = avatars }
  fun acceptedMembersAmount(amount: Int) = apply { acceptedMembersAmount = amount }
  fun onClickListener(listener: () -> Unit) = apply { onClickListener = listener }
  fun avatarsClickListener(listener: () -> Unit) = apply { avatarsClickListener = listener }
  fun rsvpClickListener(listener: () -> Unit) = apply { rsvpClickListener = listener }
  fun joinOnlineClickListener(listener: () -> Unit) = apply { joinOnlineClickListener = listener }

  override fun getDefaultLayout() = R.layout.view_event_big_card

  override fun createNewHolder(parent: ViewParent) = Holder()

  override fun bind(holder: Holder) {
    holder.binding?.card?.render(
      title = categoryTitle,
      subtitle = subtitle,
      image = image.url,
      date = date,
      time = time,
      started = started,
      finished = finished,
      myEvent = myEvent,
      available = available,
      hostName = hostName,
      rsvp = rsvp,
      type = type,
      acceptedMembersAvatars = acceptedMembersAvatars,
      acceptedMembersAmount = acceptedMembersAmount,
      openAcceptedMembers = avatarsClickListener,
      open = onClickListener,
      rsvpAction = rsvpClickListener,
      joinOnlineClick = joinOnlineClickListener
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EventCardModel_ || !super.equals(other)) return false
    return subtitle == other.subtitle && date == other.date && time == other.time &&
      image == other.image && hostName == other.hostName &&
      categoryTitle == other.categoryTitle && isPremium == other.isPremium &&
      myEvent == other.myEvent && started == other.started && finished == other.finished &&
      available == other.available && rsvp == other.rsvp && type == other.type &&
      acceptedMembersAvatars == other.acceptedMembersAvatars &&
      acceptedMembersAmount == other.acceptedMembersAmount
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (subtitle?.hashCode() ?: 0)
    result = 31 * result + date.hashCode()
    result = 31 * result + time.hashCode()
    result = 31 * result + image.hashCode()
    result = 31 * result + hostName.hashCode()
    result = 31 * result + (categoryTitle?.hashCode() ?: 0)
    result = 31 * result + isPremium.hashCode()
    result = 31 * result + myEvent.hashCode()
    result = 31 * result + started.hashCode()
    result = 31 * result + finished.hashCode()
    result = 31 * result + available.hashCode()
    result = 31 * result + (rsvp?.hashCode() ?: 0)
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + acceptedMembersAvatars.hashCode()
    return 31 * result + acceptedMembersAmount
  }

  class Holder : BaseEpoxyHolder<ViewEventBigCardBinding>() {
    override fun inflate(view: View) = ViewEventBigCardBinding.bind(view)
  }
}
