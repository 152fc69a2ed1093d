/*
 * Interface that adds nothing to AutoCloseable; implementers must supply close().
 */
package unnamed;

public interface ManagedResource extends AutoCloseable {
}
