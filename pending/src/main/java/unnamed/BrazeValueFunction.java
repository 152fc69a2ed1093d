/*
 * Holds a params object and an integer selector, and acts as a no-argument function. Each invoke
 * passes the stored params to one of nine static calls in other classes, chosen by the selector,
 * and returns that call's result as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies one of several Braze values for the same model, chosen by {@link #variant}. */
public final class BrazeValueFunction implements Function0 {
    public final int variant;
    public final com.braze.models.k params;

    public BrazeValueFunction(com.braze.models.k params, int variant) {
        this.variant = variant;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return com.braze.dispatch.h.a(this.params);
            case 1:
                return com.braze.managers.h0.b(this.params);
            case 2:
                return com.braze.storage.j.c(this.params);
            case 3:
                return com.braze.managers.r.b(this.params);
            case 4:
                return com.braze.managers.r.c(this.params);
            case 5:
                return com.braze.managers.r.d(this.params);
            case 6:
                return com.braze.managers.r.e(this.params);
            case 7:
                return com.braze.managers.r.f(this.params);
            // Any variant outside 0 to 7, negative ones included, falls through to this call
            // rather than failing.
            default:
                return com.braze.storage.s1.b(this.params);
        }
    }
}
