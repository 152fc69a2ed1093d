/*
 * Holds one shared kotlin Lazy built from ValueSupplier(25), which computes its value on first
 * access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

public abstract class LazyHolder2 {
    public static final Lazy lazyFactory = LazyKt__LazyJVMKt.lazy(new ValueSupplier(25));
}
