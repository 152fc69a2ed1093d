/*
 * Holds the arguments of one medCardBottomSection call so Compose can replay it with a fresh
 * Composer; invoking it with a composer and an integer repeats the call and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateWrapper implements Function2 {
    public final int changed;
    public final int defaults;
    public final Number value;
    public final float size;
    public final long color;
    public final Float progress;
    public final boolean enabled;

    public ComposableUpdateWrapper(Number value, boolean enabled, Float progress, float size, long color, int changed, int defaults) {
        this.value = value;
        this.enabled = enabled;
        this.progress = progress;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked through getClass() and otherwise unused, so it
        // must be a non-null Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Ors 1 into the stored changed flags and passes the result through updateChangedFlags,
        // while the default flags go through untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.defaults;
        MeditationCardsKt.medCardBottomSection(this.value, this.enabled, this.progress, this.size, this.color, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
