/*
 * Mutable width and height pair, 1x1 by default, printed width first; width 2 and height 3 gives
 * "2.0x3.0".
 */
package unnamed;

public final class FloatSize {
    public float height;
    public float width;

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
