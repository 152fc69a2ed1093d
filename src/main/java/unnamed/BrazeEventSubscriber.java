/*
 * Routes events to the held Braze dispatcher. Selector 0 casts each event to a0 and any other
 * selector casts it to b0 before calling the dispatcher's static a overload. Subscribing with the
 * wrong selector for an event type makes that cast throw ClassCastException.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber implements IEventSubscriber {
    public final int index;
    public final com.braze.dispatch.f dispatcher;

    public BrazeEventSubscriber(com.braze.dispatch.f fVar, int i) {
        this.index = i;
        this.dispatcher = fVar;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.index) {
            case 0:
                com.braze.dispatch.f.a(this.dispatcher, (com.braze.events.internal.a0) obj);
                return;
            default:
                com.braze.dispatch.f.a(this.dispatcher, (com.braze.events.internal.b0) obj);
                return;
        }
    }
}
