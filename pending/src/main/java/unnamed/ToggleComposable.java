/*
 * Stores the arguments of a FadeVisibility call so that a later call with a Composer redraws it.
 * enabled, modifier and content pass through unchanged, along with both flag words. The Integer
 * argument is only cast, and its value is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleComposable implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    public ToggleComposable(boolean enabled, Modifier modifier, Function3 function3, int changed, int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = function3;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the saved changed flags before updating them; defaultFlags go
        // through as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        MasterclassCardKt.FadeVisibility(this.enabled, this.modifier, this.content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
