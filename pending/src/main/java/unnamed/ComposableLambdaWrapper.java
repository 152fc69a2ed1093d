/*
 * Packs the arguments of one of three composable calls into a Compose two-argument lambda, so the
 * call can be replayed later with a new Composer. Each constructor sets kind and reuses the shared
 * untyped fields for different types. invoke then casts those fields back according to kind. Kinds
 * 0 and 1 rebuild a changed mask from a stored int before calling. Kind 2 forwards its stored ints
 * plus the incoming changed value unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    /**
     * The field names fit kind 1 only. For kind 0, onClick holds an Integer and modifier a
     * Function2. For kind 2, content holds a TimePickerDialogDefaults and modifier a Modifier.
     */
    public final Object content;
    public final int index;
    public final Object onClick;
    public final Object modifier;
    public final int flags;
    public final int changedFlags;

    /**
     * Sets kind 1, and stores values in the types ForgotPasswordScreen receives in invoke.
     */
    public ComposableLambdaWrapper(StateViewModel content, Function0 onClick, int index, int flags, Function1 modifier, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.onClick = onClick;
        this.index = index;
        this.flags = flags;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Kind 0 uses flags as the mask source, sets its lowest bit and normalises it
                // through updateChangedFlags. It passes changedFlags untouched as the last
                // argument and ignores the incoming changed value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EditProfileWidgets.sectionHeader((ColumnScope) this.content, this.index, (Integer) this.onClick, (Function2) this.modifier, composer, updateChangedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Kind 1 builds the mask from changedFlags instead, and passes flags as an
                // ordinary int argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ForgotPasswordScreenKt.ForgotPasswordScreen((StateViewModel) this.content, (Function0) this.onClick, this.index, this.flags, (Function1) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default:
                // Kind 2 and any other kind build no mask here. The incoming changed value is
                // unboxed and forwarded last, so a null there throws NullPointerException and a
                // non-Integer throws ClassCastException.
                return TimePickerDialogDefaults.b((TimePickerDialogDefaults) this.content, (Function0) this.onClick, this.index, (Modifier) this.modifier, this.flags, this.changedFlags, (Composer) obj, ((Integer) changed).intValue());
        }
    }

    /**
     * Sets kind 0. It takes index second and stores an Integer in onClick and a Function2 in
     * modifier, which are the casts the kind 0 branch applies.
     */
    public ComposableLambdaWrapper(ColumnScope content, int index, Integer onClick, Function2 modifier, int flags, int changedFlags) {
        this.kind = 0;
        this.content = content;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 2. onClick must be a Function0 and modifier a Modifier, to match the casts in the
     * default branch.
     */
    public ComposableLambdaWrapper(TimePickerDialogDefaults content, Function0 onClick, int index, Modifier modifier, int flags, int changedFlags) {
        this.kind = 2;
        this.content = content;
        this.onClick = onClick;
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
