/*
 * Two fixed ChatEvent instances with no state of their own.
 */
package unnamed;

public final class ObjectSingletons extends ChatEvent {

    public static final ObjectSingletons PRIMARY = new ObjectSingletons();

    public static final ObjectSingletons SECONDARY = new ObjectSingletons();
}
