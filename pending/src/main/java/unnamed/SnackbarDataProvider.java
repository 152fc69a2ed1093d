/*
 * Acts as a Function0 over one SnackbarData. Kind 0 calls SnackbarHostKt.c and any other kind
 * calls SnackbarKt.g, and the call's result is returned.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarKt;

import kotlin.jvm.functions.Function0;

public final class SnackbarDataProvider implements Function0 {
    public final int kind;
    public final SnackbarData data;

    public SnackbarDataProvider(SnackbarData snackbarData, int kind) {
        this.kind = kind;
        this.data = snackbarData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return SnackbarKt.g(this.data);
            }
            // Case 0 has no body and leaves the switch, so it reaches the host call below.
            case 0: 
        }
        return SnackbarHostKt.c(this.data);
    }
}
