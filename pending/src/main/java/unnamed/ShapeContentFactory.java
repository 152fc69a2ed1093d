package unnamed;

public final class ShapeContentFactory implements op3 {
    public final hy shapeData;

    /**
     * Only shapePath is kept; name is accepted but not stored.
     */
    public ShapeContentFactory(String name, ay shapePath) {
        this.shapeData = shapePath;
    }

    @Override
    public final ap3 a(ddb drawable, jcb result, v61 layer) {
        return new aah(drawable, layer, this);
    }

    public final hy getShapeData() {
        return this.shapeData;
    }
}
