/*
 * Holds kotlin.Lazy values that are built during class initialization from LazyValueProvider
 * suppliers. Each supplier runs at most once, on first getValue, under the default synchronized
 * mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

public abstract class LazyHolder {

    public static final Lazy firstLazy = LazyKt__LazyJVMKt.lazy(LazyValueProvider.layoutNodeClassProvider);
    public static final Lazy thirdLazy;

    static {
        // Created but not retained
        LazyKt__LazyJVMKt.lazy(LazyValueProvider.zSortedChildrenMethodProvider);
        thirdLazy = LazyKt__LazyJVMKt.lazy(LazyValueProvider.nodesFieldProvider);
    }
}
