/*
 * A Provider2 with no members of its own, shared as one INSTANCE.
 */
package unnamed;

public final class EmptyHandler implements Provider2 {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
