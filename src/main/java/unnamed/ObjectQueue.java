/*
 * Minimal queue contract: offer adds, poll removes, plus an emptiness check and clear.
 */
package unnamed;

public interface ObjectQueue {

    boolean offer(Object obj);

    Object poll();

    boolean isEmpty();

    void clear();
}
