/*
 * Keeps a reference to the queue passed in and exposes it through the Queue interface.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Queue;

public final class QueueHolder {
    public final Queue queue;

    public QueueHolder(AbstractQueue abstractQueue) {
        this.queue = abstractQueue;
    }
}
