/*
 * Event subscriber that forwards each triggered event to the held dispatcher through one of the
 * static a.a overloads, with eventType choosing the overload by the event's cast type. Cases 0 to
 * 17 each name a type, and every other eventType falls to the default cast. An event of the wrong
 * type for its case throws ClassCastException before anything is forwarded.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventForwarder implements IEventSubscriber {

    /**
     * Fixed at construction, so one forwarder serves a single event kind and each kind needs its
     * own instance.
     */
    public final int eventType;
    /**
     * Passed as the first argument of every forwarded call.
     */
    public final com.braze.events.a dispatcher;

    public BrazeEventForwarder(com.braze.events.a dispatcher, int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.eventType) {
            case 0:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.g) obj);
                break;
            case 1:
                // Case 1 is the only one taking two values: null goes first and the event, cast to
                // Throwable, second.
                com.braze.events.a.a(this.dispatcher, null, (Throwable) obj);
                break;
            case 2:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.a0) obj);
                break;
            case 3:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.a) obj);
                break;
            case 4:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.n) obj);
                break;
            case 5:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.f0) obj);
                break;
            case 6:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.l) obj);
                break;
            case 7:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.e0) obj);
                break;
            case 8:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.y) obj);
                break;
            case 9:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.m) obj);
                break;
            case 10:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.w) obj);
                break;
            case 11:
                // Case 11 is the only one casting to a type from the exceptions package rather
                // than events.internal.
                com.braze.events.a.a(this.dispatcher, (com.braze.exceptions.b) obj);
                break;
            case 12:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.f) obj);
                break;
            case 13:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.d) obj);
                break;
            case 14:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.e) obj);
                break;
            case 15:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.z) obj);
                break;
            case 16:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.h0) obj);
                break;
            case 17:
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.g0) obj);
                break;
            default:
                // Covers eventType 18 and any other number outside 0 to 17, negative ones
                // included.
                com.braze.events.a.a(this.dispatcher, (com.braze.events.internal.i) obj);
                break;
        }
    }

}
