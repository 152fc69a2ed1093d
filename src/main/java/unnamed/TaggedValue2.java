/*
 * Pairs a fixed int tag with a value that can be replaced later.
 */
package unnamed;

public final class TaggedValue2 {
    public final int tag;
    public Object value;


    public TaggedValue2(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
