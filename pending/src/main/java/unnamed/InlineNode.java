/*
 * Inline kind of TagImpl: it reports that it is not a block and refuses asBlock with a
 * ClassCastException. Its string form lists the name, start, end and attributes.
 */
package unnamed;

import java.util.Map;

public final class InlineNode extends TagImpl {
    public InlineNode(Map map, String str, int i) {
        super(map, str, i);
    }

    @Override
    public final BlockTag asBlock() {
        throw new ClassCastException("Cannot cast Inline instance to Block");
    }

    @Override
    public final boolean isBlock() {
        return false;
    }

    @Override
    public final String toString() {
        return "InlineImpl{name='" + this.name + "', start=" + this.start + ", end=" + this.end + ", attributes=" + this.attributes + '}';
    }
}
