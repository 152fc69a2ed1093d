/*
 * Wraps a notification payload and a kind code as a deferred Function0, so the payload is only
 * processed when invoke runs; invoke picks one of three static calls by kind and returns whatever
 * that call returns.
 */
package unnamed;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationSupplier implements Function0 {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final BrazeNotificationPayload payload;

    public BrazeNotificationSupplier(BrazeNotificationPayload payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((BrazeNotificationFactory.Companion) null).a(this.payload);
            case 1:
                return BrazeNotificationUtils.F(this.payload);
            default:
                return BrazePushReceiver.Companion.w(this.payload);
        }
    }
}
