/*
 * A shape subclass built with 0 that reports its name as polygon.
 */
package unnamed;

public final class PolygonShape extends ShapeBase {
    public PolygonShape() {
        super(0);
    }

    @Override
    public final String getShapeName() {
        return "polygon";
    }
}
