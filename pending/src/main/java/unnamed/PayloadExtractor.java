/*
 * Defers a read of one value from a notification Bundle: kind picks which
 * BrazeNotificationPayload.Companion accessor invoke calls, and every branch passes the stored
 * bundle and key. The read happens each time invoke runs, not at construction.
 */
package unnamed;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class PayloadExtractor implements Function0 {
    // Selects which payload value invoke reads.
    public final int kind;
    public final String key;
    public final Bundle bundle;

    /**
     * Argument order is kind, bundle, key, which differs from the order of the fields.
     */
    public PayloadExtractor(int i, Bundle bundle, String str) {
        this.kind = i;
        this.key = str;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationPayload.Companion.g(this.bundle, this.key);
            case 1:
                return BrazeNotificationPayload.Companion.j(this.bundle, this.key);
            case 2:
                return BrazeNotificationPayload.Companion.c(this.bundle, this.key);
            case 3:
                return BrazeNotificationPayload.Companion.d(this.bundle, this.key);
            case 4:
                return BrazeNotificationPayload.Companion.f(this.bundle, this.key);
            case 5:
                return BrazeNotificationPayload.Companion.i(this.bundle, this.key);
            case 6:
                return BrazeNotificationPayload.Companion.a(this.bundle, this.key);
            // Kinds 7 and above, and negative kinds, all use this accessor.
            default:
                return BrazeNotificationPayload.Companion.b(this.bundle, this.key);
        }
    }
}
