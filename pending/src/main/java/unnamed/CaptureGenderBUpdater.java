/*
 * Recomposition restarter for two quiz screens that take the same arguments. The constructor's
 * parameter order sets variant 0 for CaptureAgeB or variant 1 for CaptureGenderB. invoke casts the
 * composer and checks the boxed Integer only through getClass. It passes the stored flags with bit
 * 1 set through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptureGenderBUpdater implements Function2 {
    public final OnRampQuizViewModel actions;
    public final int flags;
    public final AgeGenderViewModel model;
    public final Modifier modifier;
    public final int variant;

    /**
     * The model, actions, modifier order selects variant 1, the gender screen. The constructor at
     * the end swaps modifier and actions to select variant 0.
     */
    public CaptureGenderBUpdater(AgeGenderViewModel ageGenderViewModel, OnRampQuizViewModel onRampQuizViewModel, Modifier modifier, int changedFlags) {
        this.variant = 1;
        this.model = ageGenderViewModel;
        this.actions = onRampQuizViewModel;
        this.modifier = modifier;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                CaptureAgeBKt.CaptureAgeB(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.model, this.actions, composer, this.modifier);
                return Unit.INSTANCE;
            default:
                CaptureGenderBKt.CaptureGenderB(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.model, this.actions, composer, this.modifier);
                return Unit.INSTANCE;
        }
    }

    public CaptureGenderBUpdater(AgeGenderViewModel ageGenderViewModel, Modifier modifier, OnRampQuizViewModel onRampQuizViewModel, int changedFlags) {
        this.variant = 0;
        this.model = ageGenderViewModel;
        this.modifier = modifier;
        this.actions = onRampQuizViewModel;
        this.flags = changedFlags;
    }
}
