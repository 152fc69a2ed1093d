/*
 * Daemon thread that drains a reference queue of scope references. It removes each collected key
 * from a shared ConcurrentHashMap and logs at SEVERE when the removed scope was not closed. The
 * thread starts from the constructor, so building an instance begins cleaning at once.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public final class ScopeReferenceCleaner extends ReferenceQueueRunnable {
    public final ConcurrentHashMap scopes;

    public ScopeReferenceCleaner(ConcurrentHashMap scopes) {
        super(false, scopes);
        this.scopes = scopes;
        // Low priority, daemon status and a null context class loader keep the cleaner from
        // holding up shutdown or pinning a class loader.
        Thread thread = new Thread(this);
        thread.setName("weak-ref-cleaner-strictcontextstorage");
        thread.setPriority(1);
        thread.setDaemon(true);
        thread.setContextClassLoader(null);
        thread.start();
    }

    @Override
    public final void run() {
        try {
            while (!Thread.interrupted()) {
                Reference reference = this.remove();
                ScopeRecord scope = null;
                // A null reference, or a key already gone from the map, yields no scope, and
                // nothing is logged.
                if (reference != null) {
                    scope = (ScopeRecord) this.scopes.remove(reference);
                }

                // Closed scopes are dropped silently, and only unclosed ones reach the log along
                // with their throwable.
                if (scope != null && !scope.closed) {
                    StrictStorage.logger.log(Level.SEVERE, "Scope garbage collected before being closed.", StrictStorage.toThrowable(scope));
                }
            }
        } catch (InterruptedException e) {
            // Interrupted: stop cleaning.
        }
    }
}
