/*
 * Supplies a raw Collection of points through getPoints.
 */
package unnamed;

import java.util.Collection;

public interface PointsProvider {
    public Collection getPoints();
}
