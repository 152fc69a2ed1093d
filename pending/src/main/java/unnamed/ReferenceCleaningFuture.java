/*
 * Wraps an AppComponent so that shutting it down also clears a ReferenceCleaner, built at
 * construction against a reference queue and a map that all instances share.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ReferenceCleaningFuture extends ForwardingFuture {
    public static final ReferenceQueue referenceQueue;
    public static final ConcurrentHashMap referenceMap;
    public static final Logger logger;
    public final ReferenceCleaner cleaner;

    static {
        ReferenceQueue referenceQueue2 = new ReferenceQueue<>();
        referenceQueue = referenceQueue2;
        referenceMap = new ConcurrentHashMap<>();
        logger = Logger.getLogger(ReferenceCleaningFuture.class.getName());
    }

    @Override // unnamed.ForwardingFuture
    public final ComponentFuture shutdown() {
        ReferenceCleaner referenceCleaner = this.cleaner;
        // getAndSet(true) returns the previous flag, so only the first shutdown runs clear();
        // later calls skip it but still shut down the delegate and return it.
        if (!referenceCleaner.cleared.getAndSet(true)) {
            referenceCleaner.clear();
        }
        AppComponent appComponent = this.delegate;
        appComponent.shutdown();
        return appComponent;
    }

    public ReferenceCleaningFuture(AppComponent component) {
        super(component);
        this.cleaner = new ReferenceCleaner(this, component, referenceQueue, referenceMap);
    }
}
