/*
 * Three static Compose composition locals, each given a default from DefaultValueSupplier or
 * LazyValueProvider. Because they are static locals, changing a provided value recomposes the
 * whole subtree under the provider.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals3 {
    public static final ProvidableCompositionLocal primaryLocal = CompositionLocalKt.staticCompositionLocalOf(DefaultValueSupplier.primaryFactory);
    public static final ProvidableCompositionLocal managerLocal = CompositionLocalKt.staticCompositionLocalOf(LazyValueProvider.noManagerProvider);
    public static final ProvidableCompositionLocal secondaryLocal = CompositionLocalKt.staticCompositionLocalOf(DefaultValueSupplier.secondaryFactory);
}
