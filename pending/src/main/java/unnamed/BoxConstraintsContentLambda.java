/*
 * Supplies the two nested composable bodies of an email sign-up screen, chosen by variant. Variant
 * 0 receives the scaffold's inner padding and fills the screen inside that padding with a
 * BoxWithConstraints. It passes the box a remembered copy of this class with variant 1, carrying
 * the same state and callbacks. Any other variant runs inside that box. It reads the box's maximum
 * height and hands it, with the state and the three callbacks, to the sign-up content aligned top
 * center.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class BoxConstraintsContentLambda implements Function3 {
    /**
     * 0 selects the padding body; any other value selects the constrained-box body.
     */
    public final int variant;
    public final SignUpState signUpState;
    public final Function2 twoArgCallback;
    public final Function3 threeArgCallback;
    public final Function4 fourArgCallback;

    public BoxConstraintsContentLambda(SignUpState signUpState, Function2 twoArgCallback, Function3 threeArgCallback,
            Function4 fourArgCallback, int variant) {
        this.variant = variant;
        this.signUpState = signUpState;
        this.twoArgCallback = twoArgCallback;
        this.threeArgCallback = threeArgCallback;
        this.fourArgCallback = fourArgCallback;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (variant) {
            case 0: {
                PaddingValues innerPadding = (PaddingValues) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                // When the caller has not already reported the padding's change state in bits 1
                // and 2, the composer is asked: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(innerPadding) ? 4 : 2;
                }
                // Worked example: incoming flags 16 with unchanged padding become 18, which
                // matches the skip pattern, so the composer may skip. With changed padding they
                // become 20, 20 & 0x13 is 16, and the body runs.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(90020091, intValue, -1,
                                "com.example.app.onboarding.presentation.view.composables.EmailSignUpScreen.<anonymous> (EmailSignUpScreen.kt:96)");
                    }
                    // The inner lambda is passed through rememberComposableLambda under a fixed
                    // key, so the composer keeps one content lambda for the box across
                    // recompositions.
                    BoxWithConstraintsKt.BoxWithConstraints(PaddingKt.padding(SizeKt.fillMaxSize$default(
                            Modifier.Companion, 0.0F, 1, null), innerPadding), null, false,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-481975471, true,
                                    new BoxConstraintsContentLambda(signUpState, twoArgCallback, threeArgCallback,
                                            fourArgCallback, 1),
                                    composer, 54),
                            composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped body must still close its group so the composer's recorded
                    // structure stays aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-481975471, intValue, -1,
                                "com.example.app.onboarding.presentation.view.composables.EmailSignUpScreen.<anonymous>.<anonymous> (EmailSignUpScreen.kt:101)");
                    }
                    // Maximum height from the incoming constraints, a Dp held in a float, lets the
                    // content size itself to the space left after the padding.
                    float maxHeight = scope.getMaxHeight_D9Ej5fM();
                    EmailSignUpComposables.EmailSignUpContent(scope.align(Modifier.Companion,
                            Alignment.Companion.getTopCenter()), maxHeight, signUpState, twoArgCallback,
                            threeArgCallback, fourArgCallback, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
