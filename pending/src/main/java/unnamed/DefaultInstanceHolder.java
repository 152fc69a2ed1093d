/*
 * Provides one eagerly created shared instance through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends ViewVisibilityUtils {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
