/*
 * Defers a call on a captured dust object until invoked: kind 0 calls the static c, kind 1 calls d
 * and any other kind calls b, each with that object, and the call's result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DustCallback implements Function0 {
    public final int kind;
    public final com.braze.communication.dust.i dust;

    public DustCallback(com.braze.communication.dust.i dust, int kind) {
        this.kind = kind;
        this.dust = dust;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.communication.dust.i.c(this.dust);
            case 1:
                return com.braze.communication.dust.i.d(this.dust);
            default:
                return com.braze.communication.dust.i.b(this.dust);
        }
    }
}
