/*
 * Holds a fixed int-to-int map of seven pairs, such as 1 to 3 and 8 to 1, plus two values created
 * lazily by WeakSetInitializer factories.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.Pair;

public abstract class RatioTable {

    public static final Object pairMap;

    public static final Lazy lazyFirst = LazyKt__LazyJVMKt.lazy(WeakSetInitializer.FACTORY_2);

    public static final Lazy lazySecond = LazyKt__LazyJVMKt.lazy(WeakSetInitializer.FACTORY_1);

    static {
        pairMap = MapUtils.mapOf(new Pair[] {new Pair(1, 3), new Pair(4, 3), new Pair(8, 1), new Pair(6, 1),
            new Pair(16, 1), new Pair(32, 1), new Pair(64, 1)});
    }
    
}
