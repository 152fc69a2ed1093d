/*
 * Restart lambda for one of two composables: called with a Composer and an Integer, it re-invokes
 * BottomSheetDragHandle for caseId 0 and ProgressOverlay for any other number, passing the
 * captured modifier, value, index and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {

    public final int index;
    public final Modifier modifier;
    public final long value;
    public final int flags;
    public final int caseId;


    public ComposableInvoker2(Modifier modifier, long value, int flags, int index, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.value = value;
        this.flags = flags;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // The Integer argument is not used beyond its getClass call, which throws
                // NullPointerException when it is null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into the stored flags before updateChangedFlags, so stored flags
                // of 6 are passed on as 7.
                BottomSheets.BottomSheetDragHandle(
                                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                                this.index,
                                this.value,
                                composer,
                                this.modifier);
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProgressIndicators.ProgressOverlay(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index, this.value, composer2, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
