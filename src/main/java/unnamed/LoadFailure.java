/*
 * Abstract Throwable with no members of its own, for failure types to extend.
 */
package unnamed;

public abstract class LoadFailure extends Throwable {}
