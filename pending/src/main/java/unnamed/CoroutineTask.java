/*
 * Marker interface that adds nothing beyond BaseContext.
 */
package unnamed;

public interface CoroutineTask extends BaseContext {}
