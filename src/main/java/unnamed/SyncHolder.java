/*
 * Box with one volatile field, so a write is seen by later reads on other threads.
 */
package unnamed;

public final class SyncHolder {
    public volatile Object value;
}
