/*
 * Wraps one of two boolean checks on a backdrop scaffold state and its scope as a no-argument
 * function. type 0 calls BackdropScaffoldKt.r and any other value calls BackdropScaffoldKt.o, with
 * the result boxed as a Boolean.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;

import kotlin.jvm.functions.Function0;

public final class BackdropStateCheck implements Function0 {
    public final int type;
    public final BackdropScaffoldState state;
    public final CoroutineContextOwner scope;

    public BackdropStateCheck(BackdropScaffoldState backdropScaffoldState, CoroutineContextOwner contextOwner, int type) {
        this.type = type;
        this.state = backdropScaffoldState;
        this.scope = contextOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result;
        // type is fixed at construction, so each instance always runs the same check.
        switch (this.type) {
            case 0:
                result = BackdropScaffoldKt.r(this.state, this.scope);
                return Boolean.valueOf(result);
            default:
                result = BackdropScaffoldKt.o(this.state, this.scope);
                return Boolean.valueOf(result);
        }
    }
}
