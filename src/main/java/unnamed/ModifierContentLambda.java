/*
 * Captures the arguments of ExtendTouchArea so it can be called later as a function taking a
 * Composer and an int of flags. The modifier, both floats, the content and defaults pass through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;
    public final float horizontal;
    public final float vertical;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public ModifierContentLambda(Modifier modifier, float horizontal, float vertical, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // changed is ORed with 1 and passed through updateChangedFlags on every call, so each call
        // gets the same derived value.
        ExtendTouchAreaKt.ExtendTouchArea(this.modifier, this.horizontal, this.vertical, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
