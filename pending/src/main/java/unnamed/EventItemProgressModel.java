/*
 * Epoxy model with no fields of its own: it supplies a ShimmerViewBindingFactory, returns a fixed
 * int from i(), and bases equality, hash and text on the base class alone. The a and b callbacks
 * pass the position and a message to t, and s leaves its holder untouched.
 */
package unnamed;

public final class EventItemProgressModel extends BindingEpoxyModel implements EpoxyModelInterface {
    @Override
    public final ViewBindingFactory v() {
        return new ShimmerViewBindingFactory();
    }

    @Override
    public final void a(int position, Object holder) {
        ShimmerViewBindingFactory shimmerViewBindingFactory = (ShimmerViewBindingFactory) holder;
        t(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object holder) {
        ShimmerViewBindingFactory shimmerViewBindingFactory = (ShimmerViewBindingFactory) holder;
        t(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(com.airbnb.epoxy.d controller) {
        // Adds itself to the controller, then calls d with the same controller.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventItemProgressModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds nothing of its own, so the hash is determined by super.hashCode alone.
        return (super.hashCode() * 923521) + 0;
    }

    @Override
    public final int i() {
        return 2131624078;
    }

    @Override
    public final MediaItem2 l(long id) {
        // Calls the base version, then returns this so calls can be chained.
        super.l(id);
        return this;
    }

    @Override
    public final void s(Object holder) {
        ShimmerViewBindingFactory shimmerViewBindingFactory = (ShimmerViewBindingFactory) holder;
    }

    @Override
    public final String toString() {
        return "EventItemProgress_{}" + super.toString();
    }
}
