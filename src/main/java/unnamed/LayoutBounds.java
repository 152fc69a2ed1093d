/*
 * A mutable holder for four float edges, a padding value, and start and end items.
 */
package unnamed;

public final class LayoutBounds {
    public float left;
    public Object startItem;
    public float top;
    public float right;
    public Object endItem;
    public float bottom;
    public float padding;
}
