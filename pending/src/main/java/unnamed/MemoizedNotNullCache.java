/*
 * Cache backed by a ConcurrentHashMap and a LockBasedStorageManager. Its computeIfAbsent wraps the
 * key and its computation in a MemoizedComputation, runs that through invoke and refuses null
 * results.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNotNullValues;
import kotlin.reflect.jvm.internal.impl.storage.CacheWithNullableValues;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class MemoizedNotNullCache extends kotlin.reflect.jvm.internal.impl.storage.d implements CacheWithNotNullValues, CacheWithNullableValues {
    public MemoizedNotNullCache(LockBasedStorageManager storageManager, ConcurrentHashMap map, Function1 computation) {
        super(storageManager, map, computation);
    }

    @Override
    public final Object computeIfAbsent(Object key, Function0 computation) {
        Object result = invoke(new MemoizedComputation(key, computation));
        // A null result is rejected with an IllegalStateException that names the not-null
        // contract, rather than being returned to the caller.
        if (result == null) {
            String message = String.format("@NotNull method %s.%s must not return null",
                    "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$CacheWithNotNullValuesBasedOnMemoizedFunction",
                    "computeIfAbsent");
            throw new IllegalStateException(message);
        }
        return result;
    }
}
