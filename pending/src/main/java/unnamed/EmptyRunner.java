/*
 * A final subclass of AtomicOwner that declares no members and inherits all its behavior.
 */
package unnamed;

public final class EmptyRunner extends AtomicOwner {}
