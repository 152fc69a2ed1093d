/*
 * Holds one shared lazily built value, computed by LazyInitializers.valueInitializer on first
 * read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

public final class LazySingletons {
    public static final LazySingletons INSTANCE = new LazySingletons();
    public static final Lazy lazyValue = LazyKt__LazyJVMKt.lazy(LazyInitializers.valueInitializer);
}
