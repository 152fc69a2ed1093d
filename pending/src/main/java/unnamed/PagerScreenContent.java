/*
 * Compose lambda that holds fifteen captured values and two changed-flag words, with branch
 * choosing what invoke does. Branch 0 passes all captures to ComposableLambdaImpl.n in order,
 * together with the composer and the incoming int. Any other branch casts the captures to the
 * onboarding screen's parameter types and calls ScreenScaffold. That branch ignores the incoming
 * int and derives its flags from the captured words.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerScreenContent implements Function2 {
    public final int branch;
    /**
     * In the ScreenScaffold branch this must be a PagerState; in branch 0 it must be the
     * ComposableLambdaImpl being invoked.
     */
    public final Object capturedArg1;
    /**
     * The captures are forwarded by position, so their order must match the parameter order of
     * whichever call the branch makes.
     */
    public final Object capturedArg2;
    public final Object capturedArg3;
    public final Object capturedArg4;
    public final Object capturedArg5;
    public final Object capturedArg6;
    public final Object capturedArg7;
    public final Object capturedArg8;
    public final Object capturedArg9;
    public final Object capturedArg10;
    public final Object capturedArg11;
    public final Object capturedArg12;
    public final Object capturedArg13;
    public final Object capturedArg14;
    public final Object capturedArg15;
    /**
     * In the ScreenScaffold branch, the low bit of this word is forced on before it is passed.
     */
    public final int changedFlags1;
    /**
     * Passed through updateChangedFlags without the forced bit.
     */
    public final int changedFlags2;

    /**
     * The branch selector comes last, after the two flag words. Captures are stored unchanged.
     */
    public PagerScreenContent(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, Object object11, Object object12, Object object13, Object object14, Object object15, int n, int n2, int n3) {
        this.branch = n3;
        this.capturedArg1 = object;
        this.capturedArg2 = object2;
        this.capturedArg3 = object3;
        this.capturedArg4 = object4;
        this.capturedArg5 = object5;
        this.capturedArg6 = object6;
        this.capturedArg7 = object7;
        this.capturedArg8 = object8;
        this.capturedArg9 = object9;
        this.capturedArg10 = object10;
        this.capturedArg11 = object11;
        this.capturedArg12 = object12;
        this.capturedArg13 = object13;
        this.capturedArg14 = object14;
        this.capturedArg15 = object15;
        this.changedFlags1 = n;
        this.changedFlags2 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.branch) {
            default: {
                // Each cast throws ClassCastException when a capture does not have the type
                // expected at its position.
                PagerState pagerState = (PagerState)this.capturedArg1;
                Function0 function0 = (Function0)this.capturedArg2;
                Function0 function02 = (Function0)this.capturedArg3;
                EveOnboardingUiState eveOnboardingUiState = (EveOnboardingUiState)this.capturedArg4;
                Function1 function1 = (Function1)this.capturedArg5;
                Function1 function12 = (Function1)this.capturedArg6;
                Function1 function13 = (Function1)this.capturedArg7;
                Function1 function14 = (Function1)this.capturedArg8;
                Function1 function15 = (Function1)this.capturedArg9;
                Function1 function16 = (Function1)this.capturedArg10;
                Function1 function17 = (Function1)this.capturedArg11;
                Function2 function2 = (Function2)this.capturedArg12;
                SnackbarHostState snackbarHostState = (SnackbarHostState)this.capturedArg13;
                Function0 function03 = (Function0)this.capturedArg14;
                Function0 function04 = (Function0)this.capturedArg15;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Only the first flag word gets the low bit, so a changedFlags1 of 4 goes in as 5,
                // while changedFlags2 is only passed through updateChangedFlags.
                EveOnboardingScreenKt.ScreenScaffold(pagerState, function0, function02, eveOnboardingUiState, function1, function12, function13, function14, function15, function16, function17, function2, snackbarHostState, function03, function04, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Only the first capture is cast; the other fourteen are forwarded as plain Objects.
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.capturedArg1;
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // Unlike the other branch, the flag words go through unchanged and the incoming int is
        // passed on.
        return ComposableLambdaImpl.n(composableLambdaImpl, this.capturedArg2, this.capturedArg3, this.capturedArg4, this.capturedArg5, this.capturedArg6, this.capturedArg7, this.capturedArg8, this.capturedArg9, this.capturedArg10, this.capturedArg11, this.capturedArg12, this.capturedArg13, this.capturedArg14, this.capturedArg15, this.changedFlags1, this.changedFlags2, composer, n);
    }
}
