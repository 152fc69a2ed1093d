/*
 * Model for a com.airbnb.epoxy controller whose holder is a fresh EventBannerBinder from v, bound
 * by handing that binder an ActionDispatcher5 built from the model and the binder. It has four
 * public attributes, but equals and hashCode only look at whether three of them are null, so
 * fullscreen never affects equality. The a and b callbacks pass the position and a change message
 * to t, and c adds the model to the controller before calling d.
 */
package unnamed

import com.airbnb.epoxy.d

class EmptyEventsModel : hw5<EventBannerBinder>(),
    jx7 {
    public var fullscreen: Boolean = false
    public var description: String? = null
    public var title: String? = null
    public var imageId: Int? = null
    public override fun a(position: Int, `object`: Any?) {
        (`object` as EventBannerBinder)
        this.t(position, "The model was changed during the bind call.")
    }

    public override fun b(position: Int, `object`: Any?) {
        (`object` as EventBannerBinder)
        this.t(position,
            "The model was changed between being added to the controller and being bound.")
    }

    public override fun c(controller: d) {
        controller.addInternal(this)
        this.d(controller)
    }

    /**
     * Both e and u create a new ActionDispatcher5 on each bind, so no dispatcher is reused; an
     * argument that is not an EventBannerBinder makes the cast throw ClassCastException.
     */
    public override fun e(`object`: Any?) {
        (`object` as EventBannerBinder)
        val action: ActionDispatcher5 = ActionDispatcher5(this, `object`)
        `object`.bind(action)
    }

    // Only whether each attribute is set takes part in equality
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (!(other is EmptyEventsModel)) return false
        if (!super.equals(other)) return false
        if ((description == null) != (other.description == null)) return false
        if ((title == null) != (other.title == null)) return false
        return (imageId == null) == (other.imageId == null)
    }

    /**
     * Mixes the same three null flags as equals, so equal models hash alike; for example, with
     * only title set, the three steps add 0, then 1, then 0.
     */
    public override fun hashCode(): Int {
        var result: Int = super.hashCode()
        result = 28629151 * result + if (description != null) 1 else 0
        result = 31 * result + if (title != null) 1 else 0
        result = 31 * result + if (imageId != null) 1 else 0
        return result
    }

    public override fun i(): Int {
        return 2131624568
    }

    public override fun l(id: Long): gw5<EventBannerBinder> {
        super.l(id)
        return this
    }

    /**
     * Does nothing but the cast, so a holder of another type still throws ClassCastException here.
     */
    public override fun s(`object`: Any?) {
        (`object` as EventBannerBinder)
    }

    public override fun toString(): String {
        return "EmptyEventsHolder_{" + "fullscreen=" + fullscreen + ", description=" + description + ", title=" + title + ", imageId=" + imageId + "}" + super.toString()
    }

    public override fun u(holder: EventBannerBinder) {
        val action: ActionDispatcher5 = ActionDispatcher5(this, holder)
        holder.bind(action)
    }

    public override fun v(): EventBannerBinder {
        return EventBannerBinder()
    }
}
