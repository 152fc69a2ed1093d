/*
 * Single-method interface that receives a Segment and an int; each implementation decides what
 * binding means.
 */
package unnamed;

public interface ItemBinder {
    void bind(Segment segment, int i);
}
