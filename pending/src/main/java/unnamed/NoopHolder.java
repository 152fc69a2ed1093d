/*
 * Shared ErrorState6 instance with no fields or methods of its own.
 */
package unnamed;

public final class NoopHolder implements ErrorState6 {
    public static final NoopHolder INSTANCE = new NoopHolder();
}
