/*
 * Marker interface that adds nothing beyond PointsProvider.
 */
package unnamed;

public interface ResourceObserver extends PointsProvider {}
