/*
 * Describes one large event card in an Epoxy list. The mutable fields carry the card's display
 * data and listeners. Equality and hashing over those fields decide whether the list sees the
 * model as changed. Binding hands the model to an MVEventCardBinder holder. Once a controller adds
 * the model through addToController, the two change hooks report field changes made after it was
 * added or during its bind.
 */
package unnamed

import com.airbnb.epoxy.d
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.ImageModel
import com.obdavex.mva.core.models.RsvpModel

class EventBigCardModel : EpoxyModelBase2(), BindableModel {

    var isPremium: Boolean = false
    var image: ImageModel? = null
    var title: String? = null
    var subtitle: String? = null
    var date: String? = null
    var categoryTitle: String? = null
    var started: Boolean = false
    var finished: Boolean = false
    var hostName: String? = null
    var rsvp: RsvpModel? = null
    var type: EventCardTypeModel? = null
    /**
     * Compared and hashed through the list's own equals and hashCode, so element order matters.
     */
    var acceptedMembersAvatars: List<*>? = null
    var acceptedMembersAmount: Int = 0
    var avatarsClickListener: ClickListener? = null
    var onClickListener: (() -> Unit)? = null
    var myEvent: Boolean = false
    var available: Boolean = false
    var rsvpClickListener: RsvpClickListener? = null
    var cardClickListener: ClickListener? = null
    /**
     * Both change hooks pass only the position and a message to validateStateChange; the holder
     * argument is not used.
     */
    override fun onModelChangedDuringBind(position: Int, holder: Any?) {
        validateStateChange(position, "The model was changed during the bind call.")
    }

    override fun onModelChangedBeforeBind(position: Int, holder: Any?) {
        validateStateChange(
            position,
            "The model was changed between being added to the controller and being bound.",
        )
    }

    override fun addToController(controller: d) {
        controller.addInternal(this)
        onAddedToController(controller)
    }

    override fun bind(`object`: Any?) {
        // Throws ClassCastException unless the holder is an MVEventCardBinder; the typed bind
        // overload below casts the same way.
        bindHolder(`object` as MVEventCardBinder)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is EventBigCardModel) {
            return false
        }
        // Base-class state is compared first, so any mismatch there ends the check before the
        // card's own fields are looked at.
        if (!super.equals(other)) {
            return false
        }
        if (isPremium != other.isPremium) {
            return false
        }
        // Each nullable field counts as equal when both sides are null, or when both are non-null
        // and equal by equals.
        if (if (image != null) image != other.image else other.image != null) {
            return false
        }
        if (if (title != null) title != other.title else other.title != null) {
            return false
        }
        if (if (subtitle != null) subtitle != other.subtitle else other.subtitle != null) {
            return false
        }
        if (if (date != null) date != other.date else other.date != null) {
            return false
        }
        if (if (categoryTitle != null) categoryTitle != other.categoryTitle else other.categoryTitle != null) {
            return false
        }
        if (started != other.started) {
            return false
        }
        if (finished != other.finished) {
            return false
        }
        if (if (hostName != null) hostName != other.hostName else other.hostName != null) {
            return false
        }
        if (if (rsvp != null) rsvp != other.rsvp else other.rsvp != null) {
            return false
        }
        if (if (type != null) type != other.type else other.type != null) {
            return false
        }
        if (if (acceptedMembersAvatars != null) acceptedMembersAvatars != other.acceptedMembersAvatars else other.acceptedMembersAvatars != null) {
            return false
        }
        if (acceptedMembersAmount != other.acceptedMembersAmount) {
            return false
        }
        // Listeners are compared only by whether they are set, not by identity, so swapping one
        // lambda for another does not make the model count as changed; hashCode mirrors this by
        // adding 1 or 0.
        if (avatarsClickListener == null != (other.avatarsClickListener == null)) {
            return false
        }
        if (onClickListener == null != (other.onClickListener == null)) {
            return false
        }
        if (available != other.available) {
            return false
        }
        if (rsvpClickListener == null != (other.rsvpClickListener == null)) {
            return false
        }
        return if (cardClickListener == null != (other.cardClickListener == null)) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // 28629151 and 29791 are powers of 31
        var result: Int = super.hashCode()
        // Each field folds in as result times 31 plus its hash, with booleans and set listeners
        // counting as 1 and nulls as 0. Multiplying by a higher power of 31 gives the same value
        // as folding in extra fields that each contribute 0.
        result = 28629151 * result + (if (isPremium) 1 else 0)
        result = 31 * result + (if (image != null) image!!.hashCode() else 0)
        result = 31 * result + (if (title != null) title!!.hashCode() else 0)
        result = 31 * result + (if (subtitle != null) subtitle!!.hashCode() else 0)
        result = 31 * result + (if (date != null) date!!.hashCode() else 0)
        result = 31 * result + (if (categoryTitle != null) categoryTitle!!.hashCode() else 0)
        result = 31 * result + (if (started) 1 else 0)
        result = 31 * result + (if (finished) 1 else 0)
        result = 31 * result + (if (hostName != null) hostName!!.hashCode() else 0)
        result = 31 * result + (if (rsvp != null) rsvp!!.hashCode() else 0)
        result = 31 * result + (if (type != null) type!!.hashCode() else 0)
        result = 31 * result + (if (acceptedMembersAvatars != null) acceptedMembersAvatars!!.hashCode() else 0)
        result = 31 * result + acceptedMembersAmount
        result = 31 * result + (if (avatarsClickListener != null) 1 else 0)
        result = 31 * result + (if (onClickListener != null) 1 else 0)
        result = 29791 * result + (if (available) 1 else 0)
        result = 31 * result + (if (rsvpClickListener != null) 1 else 0)
        result = 31 * result + (if (cardClickListener != null) 1 else 0)
        return result
    }

    override fun getDefaultLayout(): Int {
        return 2131624569
    }

    /**
     * Returns this card rather than the base result, so chained setup keeps working on the same
     * model.
     */
    override fun id(id: Long): EpoxyModelBase? {
        super.id(id)
        return this
    }

    override fun unbind(`object`: Any?) {
        val holder = `object` as MVEventCardBinder?
    }

    override fun toString(): String {
        // Lists the display fields and myEvent but leaves out the listeners, then appends the base
        // class's text.
        return "EventBigCardHolder_{" +
                "premium=" + isPremium +
                ", image=" + image +
                ", title=" + title +
                ", subtitle=" + subtitle +
                ", date=" + date +
                ", categoryTitle=" + categoryTitle +
                ", started=" + started +
                ", finished=" + finished +
                ", hostName=" + hostName +
                ", rsvp=" + rsvp +
                ", type=" + type +
                ", acceptedMembersAvatars=" + acceptedMembersAvatars +
                ", acceptedMembersAmount=" + acceptedMembersAmount +
                ", myEvent=" + myEvent +
                ", available=" + available +
                "}" + super.toString()
    }

    override fun bind(holder: ViewBindingFactory) {
        bindHolder(holder as MVEventCardBinder)
    }

    override fun createNewHolder(): ViewBindingFactory {
        // Each new holder is a fresh MVEventCardBinder, which matches the casts in both bind
        // overloads.
        return MVEventCardBinder()
    }

    fun bindHolder(holder: MVEventCardBinder) {
        // Each bind replaces the holder's dispatcher with one built from this model, so actions
        // reach the model bound most recently. The full-width card's content description is then
        // set to categoryTitle; this step is skipped when the binding or that view is null.
        holder.dispatcher = ActionDispatcher5(this, 11)
        (holder.binding as EventCardPairBinding?)?.eventCardPairFullWidth?.contentDescription =
            (categoryTitle)
    }
}
