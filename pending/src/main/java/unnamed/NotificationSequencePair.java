/*
 * Immutable holder that pairs two NotificationSequence references, both set once in the
 * constructor.
 */
package unnamed;

public final class NotificationSequencePair {
    public final NotificationSequence first;
    public final NotificationSequence second;

    public NotificationSequencePair(NotificationSequence first, NotificationSequence second) {
        this.first = first;
        this.second = second;
    }
}
