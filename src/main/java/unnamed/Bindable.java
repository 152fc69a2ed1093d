/*
 * Implementations receive a BinaryHeap through bind and an int index through setIndex.
 */
package unnamed;

public interface Bindable {
    void bind(BinaryHeap heap);

    void setIndex(int index);
}
