/*
 * Mutable width and height pair; the no-argument constructor starts both at zero.
 */
package unnamed;

public final class SizeHolder {
    public int height;
    public int width;

    public SizeHolder() {
        this(0, 0);
    }

    public SizeHolder(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
