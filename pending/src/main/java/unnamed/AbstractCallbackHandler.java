/*
 * Abstract base that implements Adapter and declares no members of its own.
 */
package unnamed;

public abstract class AbstractCallbackHandler implements Adapter {}
