/*
 * Captures every argument of EveBottomNav.eveBottomNav so the bottom bar can be composed again
 * from just a Composer. invoke casts the first argument to Composer, touches the boxed flags
 * argument only through getClass, which throws if it is null, and forwards the captured modifier,
 * selected index, colour, tab count, variant and elevation unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EveBottomNavUpdater implements Function2 {
    public final Modifier modifier;
    public final int selectedIndex;
    public final long color;
    public final int tabCount;
    public final int variant;
    public final float elevation;
    public final int changed;

    public EveBottomNavUpdater(Modifier modifier, int selectedIndex, long color, int tabCount, int variant, float elevation, int changed) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.color = color;
        this.tabCount = tabCount;
        this.variant = variant;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // Bit 0 is ORed into the captured flags before updateChangedFlags adjusts them; for
        // example 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EveBottomNav.eveBottomNav(this.modifier, this.selectedIndex, this.color, this.tabCount, this.variant, this.elevation, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
