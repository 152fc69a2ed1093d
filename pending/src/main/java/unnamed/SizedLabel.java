/*
 * Named component with a fixed width and height and its own Bounds object.
 */
package unnamed;

public final class SizedLabel extends NamedComponent {
    public final int width, height;
    public final Bounds bounds;

  public SizedLabel(int width,int height,Bounds bounds,String name) {
    super(name);
      this.width = width;
      this.height = height;
      // Stores a new Bounds built from the argument, not the caller's instance.
      this.bounds = new Bounds(bounds);
  }
}
