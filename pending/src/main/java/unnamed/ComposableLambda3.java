/*
 * Function2 that holds the arguments of goalsBannerLayout so the layout can be called later with a
 * Composer; classId selects a branch, and both branches make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    public final int classId;
    /**
     * Changed flags captured from the original call; invoke sets their low bit and passes them
     * through updateChangedFlags before calling the layout again.
     */
    public final int $$changed;
    public final ButtonVariant $buttonVariant;
    public final boolean $isCentered;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;
    public final boolean $waitingForResults;

    public ComposableLambda3(Modifier modifier, ButtonVariant buttonVariant, String str, boolean z, boolean z2, Function0 function0, int i, int i2) {
        // classId comes from the last constructor argument, not from the first int, which holds
        // the changed flags.
        this.classId = i2;
        this.$modifier = modifier;
        this.$buttonVariant = buttonVariant;
        this.$text = str;
        this.$isCentered = z;
        this.$waitingForResults = z2;
        this.$onClick = function0;
        this.$$changed = i;
    }

   @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // p0 must be a Composer and p1 an Integer; the Integer is unboxed but its value is
                // not used, and the result is always Unit.
                EveGoalsBannerKt.goalsBannerLayout(this.$modifier, this.$buttonVariant, this.$text, this.$isCentered, this.$waitingForResults, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                EveGoalsBannerKt.goalsBannerLayout(this.$modifier, this.$buttonVariant, this.$text, this.$isCentered, this.$waitingForResults, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
