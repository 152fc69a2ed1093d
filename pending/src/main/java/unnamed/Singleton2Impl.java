/*
 * Provides a shared INSTANCE of Singleton2Impl, which adds no members.
 */
package unnamed;

public final class Singleton2Impl extends Singleton2 {
    public static final Singleton2Impl INSTANCE = new Singleton2Impl();
}
