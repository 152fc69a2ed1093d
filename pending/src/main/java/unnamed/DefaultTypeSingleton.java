/*
 * Shared singleton of a SharedUtilsKt subtype that declares nothing else.
 */
package unnamed;

public final class DefaultTypeSingleton extends SharedUtilsKt {
    public static final DefaultTypeSingleton INSTANCE = new DefaultTypeSingleton();
}
