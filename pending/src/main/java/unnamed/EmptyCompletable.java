/*
 * Provides one shared INSTANCE of a CountdownState subclass that adds no behavior.
 */
package unnamed;

public final class EmptyCompletable extends CountdownState {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();
}
