/*
 * Adapts a sheet state and a no-argument callback into a one-argument function. The function
 * receives a Throwable and, depending on mode, passes all three values to one of two
 * ModalBottomSheetKt functions, returning what that function returns.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetErrorHandler implements Function1 {
    public final int mode;

    public ModalSheetErrorHandler(SheetState sheetState, Function0 callback, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is cast to Throwable, so a non-throwable argument fails with
                // ClassCastException.
                return ModalBottomSheetKt.q(this.sheetState, this.callback, (Throwable) obj);
            default:
                return ModalBottomSheetKt.k(this.sheetState, this.callback, (Throwable) obj);
        }
    }

    public final Function0 callback;
    public final SheetState sheetState;
}
