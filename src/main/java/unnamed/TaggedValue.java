/*
 * Holds a value with its position and an optional sort order, stored as a primitive int.
 */
package unnamed;

public final class TaggedValue {

    public final Object value;
    public final int position;
    /** -1 when no sort order was given */
    public final int sortOrder;

    public TaggedValue(Object obj, int position, Integer sortOrder) {
        this.value = obj;
        this.position = position;
        this.sortOrder = sortOrder != null ? sortOrder.intValue() : -1;
    }

}
