/*
 * Job handle that adds a complete operation reporting its outcome as a boolean.
 */
package unnamed;

public interface CompletableHandle extends JobHandle {
    boolean complete();
}
