/*
 * Keeps one lazy value. PUBLICATION mode lets racing first reads each run the supplier, but all of
 * them see the first stored result.
 */
package unnamed;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DeferredValues {
    public static final Object lazyValue;

    static {
        lazyValue = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, DefaultValueSupplier.DEFAULT);
    }
}
