/*
 * Adapts a Retrofit Call to a one-argument Kotlin callback that cancels the call and returns Unit.
 * The argument passed to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

public final class CancelCallListener implements Function1 {
    public final int kind;
    public final Call call;

    public CancelCallListener(Call call, int i) {
        this.kind = i;
        this.call = call;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches do the same thing, so every kind value, including unknown ones, cancels
        // the call.
        switch (this.kind) {
            case 0:
                this.call.cancel();
                return Unit.INSTANCE;
            default:
                this.call.cancel();
                return Unit.INSTANCE;
        }
    }
}
