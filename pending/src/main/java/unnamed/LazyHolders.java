/*
 * Three static Lazy values built with kotlin's lazy from LazyLookup initializers; each is computed
 * on first access under a lock and then reused.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

public abstract class LazyHolders {
    public static final Lazy lazyPrimary = LazyKt__LazyJVMKt.lazy(LazyLookup.nodeChainClass);
    public static final Lazy lazySecondary = LazyKt__LazyJVMKt.lazy(LazyLookup.headField);
    public static final Lazy lazyTertiary = LazyKt__LazyJVMKt.lazy(LazyLookup.childField);
}
