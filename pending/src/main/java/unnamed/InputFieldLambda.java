/*
 * Restart lambda for a gender selection item: it keeps the modifier, title, enabled flag, selected
 * type and click callback, and invoke passes them to CaptureGenderKt.GenderItem for variant 0 or
 * CaptureGenderBKt.GenderItem for any other variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldLambda implements Function2 {
    // Selects which gender item composable is invoked.
    public final int variant;
    public final boolean $enable;
    public final int $$changed;
    public final Function1 $onClick;
    public final GenderType $selectedType;
    public final String $title;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object composer, Object object) {
        switch (this.variant) {
            case 0: {
                ((Integer) object).getClass();
                // Both branches send the stored mask with its lowest bit set, normalized by
                // updateChangedFlags; the Integer argument is only null-checked by getClass and
                // otherwise unused.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CaptureGenderKt.GenderItem(this.modifier, this.$title, this.$enable, this.$selectedType, this.$onClick, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) object).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CaptureGenderBKt.GenderItem(this.modifier, this.$title, this.$enable, this.$selectedType, this.$onClick, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any variant other than 0 selects the CaptureGenderBKt item; the value is not range-checked.
     */
    public InputFieldLambda(Modifier modifier, String title, boolean enable, GenderType selectedType, Function1 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.$title = title;
        this.$enable = enable;
        this.$selectedType = selectedType;
        this.$onClick = onClick;
        this.$$changed = changed;
    }
}
