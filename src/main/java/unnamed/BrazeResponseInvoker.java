/*
 * Defers one of three static calls on a stored response until invoke. Mode 0 calls f.b, mode 1
 * calls g.a, and any other value calls g.b, returning that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeResponseInvoker implements Function0 {
    public final int mode;
    public final com.braze.models.response.g response;

    public BrazeResponseInvoker(com.braze.models.response.g response, int mode) {
        this.mode = mode;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return com.braze.requests.framework.f.b(this.response);
            case 1:
                return com.braze.models.response.g.a(this.response);
            default:
                return com.braze.models.response.g.b(this.response);
        }
    }
}
