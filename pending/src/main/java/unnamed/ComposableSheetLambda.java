/*
 * Function2 that re-runs one of two bottom-sheet composables with a given Composer, using the
 * sheet state, dismiss callback and changed flags captured at construction. The kind field, fixed
 * when the object is built, chooses which composable is called.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSheetLambda implements Function2 {
    public final int kind;
    public final SheetState state;
    public final Function0 onDismiss;
    public final int changed;

    public ComposableSheetLambda(SheetState state, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Kind 0 selects PlayOnBottomSheet; any other value falls to the referral-instruction
        // sheet.
        switch (kind) {
            case 0:
                // Bit 0 is set on the captured flags before updateChangedFlags normalizes them;
                // for example changed 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayOnBottomSheetKt.PlayOnBottomSheet(this.state, this.onDismiss, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReferralInstructionComposables.referralInstructionBottomSheet(this.state, this.onDismiss, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
