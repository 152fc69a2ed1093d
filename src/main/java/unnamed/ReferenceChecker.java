/*
 * Keeps one shared list of AtomicReference holders and checks that every holder has been cleared.
 * The list is a CopyOnWriteArrayList, so it can be changed from other threads while a check runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceChecker {
    public static final ReferenceChecker instance = new ReferenceChecker();
    public final CopyOnWriteArrayList references = new CopyOnWriteArrayList();

    public static ReferenceChecker getInstance() {
        return instance;
    }

    /**
     * Iterates over a snapshot of the list and throws ClassCastException on the first reference
     * that still holds a value. An empty list returns without throwing.
     */
    public final void verifyCleared() {
        Iterator it = this.references.iterator();
        while (it.hasNext()) {
            if (((AtomicReference) it.next()).get() != null) {
                throw new ClassCastException();
            }
        }
    }
}
