/*
 * Holds two lazily computed spacing values. Each is computed on its first `getValue`, and
 * `getSpacingSmall` unboxes the small one to an int.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

public abstract class LazyValues {
    public static final Lazy SPACING_MEDIUM = LazyKt__LazyJVMKt.lazy(LazyValueProvider.SPACING_MEDIUM);
    public static final Lazy SPACING_SMALL = LazyKt__LazyJVMKt.lazy(LazyValueProvider.SPACING_SMALL);

    public static int getSpacingSmall() {
        return ((Number) SPACING_SMALL.getValue()).intValue();
    }
}
