/*
 * Zero-argument callback that reads a MutableState when it runs and passes that value, with a
 * Boolean fixed by variant, to a two-argument callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateValueCallback implements Function0 {
    // 0 reports the state value with false, any other value with true
    public final int variant;
    public final Function2 callback;
    public final MutableState state;

    public StateValueCallback(Function2 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is read on each invoke(), so later writes are seen. The callback's own return
        // value is discarded, and Unit is returned instead.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.state.getValue(), Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.state.getValue(), Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
