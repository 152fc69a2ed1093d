/*
 * Builds thread-synchronized object pools of a chosen size that all share one sentinel factory.
 */
package unnamed;

import androidx.core.util.Pools;

public abstract class DataPoolFactory {
    public static final SentinelFactory sharedFactory = new SentinelFactory(3);

    public static FactoryPool create(int size, ObjectFactory data) {
        return new FactoryPool(new Pools.SynchronizedPool(size), data, sharedFactory);
    }
}
