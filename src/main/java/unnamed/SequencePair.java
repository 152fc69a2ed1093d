/*
 * Two volatile counters; each field is read and written on its own, with no lock shared between
 * them.
 */
package unnamed;

public final class SequencePair {
    public volatile int sequenceNumber;
    public volatile int ackNumber;
}
