/*
 * Restart lambda for two composables: invoke takes the Composer and an Int it unboxes but never
 * uses, then re-calls signupDisclaimerText when kind is 0 or ManageAccountContent for any other
 * kind, with the same modifier and content function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final Function1 content;

    public final int changedFlags;

    public ContentUpdateLambda(Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.content = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The saved changedFlags gets its lowest bit set before updateChangedFlags, so
                // saved flags of 6 are passed to it as 7; the default branch does the same.
                SignupDisclaimerTextKt.signupDisclaimerText(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ManageAccountContentKt.ManageAccountContent(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
