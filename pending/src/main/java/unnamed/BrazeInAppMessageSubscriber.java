/*
 * Routes Braze event callbacks to one of three static BrazeInAppMessageManager handlers, chosen by
 * the type code fixed at construction.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class BrazeInAppMessageSubscriber implements IEventSubscriber {
    public final int type;
    public final BrazeInAppMessageManager manager;

    public BrazeInAppMessageSubscriber(BrazeInAppMessageManager brazeInAppMessageManager, int i2) {
        this.type = i2;
        this.manager = brazeInAppMessageManager;
    }

    @Override
    public final void trigger(Object obj) {
        // Type 0 passes the payload to ComposerTraceHelper.checkNotNull and then hands only the
        // manager to d0, so the payload is not forwarded. Type 1 casts it to BrazeUserChangeEvent,
        // and any other code casts it to InAppMessageEvent, so a payload of the wrong class throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ComposerTraceHelper.checkNotNull(obj);
                BrazeInAppMessageManager.d0(this.manager);
                return;
            case 1:
                BrazeInAppMessageManager.W(this.manager, (BrazeUserChangeEvent) obj);
                return;
            default:
                BrazeInAppMessageManager.V(this.manager, (InAppMessageEvent) obj);
                return;
        }
    }
}
