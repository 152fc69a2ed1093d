/*
 * Chooses, once at class load, the ContextStorageBase shared through the static storage field. It
 * tries to load and construct io.grpc.override.ContextStorageOverride by reflection. If that class
 * is absent, it uses DefaultContextStorage and logs the lookup failure at FINE level. Any other
 * failure during loading or construction aborts class initialization.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorage {

    /**
     * Loaded through its no-argument constructor when an override class is present.
     */
    public static final ContextStorageBase storage;

    static {
        // The missing-class exception is held here and logged only after storage has been
        // assigned.
        AtomicReference<Throwable> deferredStorageFailure = new AtomicReference<>();
        ContextStorageBase instance;
        try {
            instance = Class.forName("io.grpc.override.ContextStorageOverride")
                    .asSubclass(ContextStorageBase.class)
                    .getConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            deferredStorageFailure.set(e);
            // Fall back to default
            instance = new DefaultContextStorage();
        } catch (Exception e) {
            // An exception thrown from a static initializer makes the class fail to initialize, so
            // ContextStorage cannot be used afterwards in this class loader.
            throw new RuntimeException("Storage override failed to initialize", e);
        }
        storage = instance;
        Throwable throwable = deferredStorageFailure.get();
        if (throwable != null) {
            ContextLog.logger.log(
                    Level.FINE, "Storage override doesn't exist. Using default", throwable);
        }
    }
}
