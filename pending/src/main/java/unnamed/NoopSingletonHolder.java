/*
 * Provides one shared instance of this ViewVisibilityUtils subclass, which adds no members of its
 * own.
 */
package unnamed;

public final class NoopSingletonHolder extends ViewVisibilityUtils {
    public static final NoopSingletonHolder INSTANCE = new NoopSingletonHolder();
}
