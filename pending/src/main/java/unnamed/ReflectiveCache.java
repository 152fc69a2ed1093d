/*
 * Holds four Lazy values built from factory constants at class load, plus a weakly referenced
 * CachingManager stored in a map under its Kotlin class string. getOrCreate returns the cached
 * manager while it is still reachable and otherwise makes and records a new one.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.jvm.internal.Reflection;

public final class ReflectiveCache {
    public static final Lazy lazyFirst;
    public static final Lazy lazyFourth;
    public static final Lazy lazySecond;
    public static final Lazy lazyThird;
    public static final ReflectiveCache INSTANCE = new ReflectiveCache();
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    static {
        Lazy lazyB;
        Lazy lazyB2;
        Lazy lazyB3;
        Lazy lazyB4;
        lazyB = LazyKt__LazyJVMKt.b(SdkComponentFactory.FACTORY_18);
        lazyFirst = lazyB;
        lazyB2 = LazyKt__LazyJVMKt.b(DependencyFactory.FACTORY_9);
        lazySecond = lazyB2;
        lazyB3 = LazyKt__LazyJVMKt.b(DependencyFactory.FACTORY_4);
        lazyThird = lazyB3;
        lazyB4 = LazyKt__LazyJVMKt.b(SdkComponentFactory.FACTORY_29);
        lazyFourth = lazyB4;
    }

    /**
     * Returns null both when no entry exists and when the referent has already been collected.
     */
    public static Object getCached(String str) {
        Reference weakReference = (WeakReference) cache.get(str);
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public static SharedService getSharedInstance() {
        return (SharedService) lazySecond.getValue();
    }

    /**
     * Synchronized so that two threads cannot both miss the cache and store different managers.
     */
    public final synchronized CachingManager getOrCreate() {
        String string = Reflection.a.getOrCreateKotlinClass(CachingManager.class).toString();
        Object obj = getCached(string);
        if (obj != null) {
            return (CachingManager) obj;
        }
        CachingManager cachingManager = new CachingManager();
        // Only a weak reference is kept, so once callers drop the manager it may be collected, and
        // the next call builds a fresh one.
        cache.put(string, new WeakReference<>(cachingManager));
        return cachingManager;
    }
}
