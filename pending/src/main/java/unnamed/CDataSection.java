/*
 * Renders the node's value between CDATA opening and closing markers.
 */
package unnamed;

public final class CDataSection extends TextNode {
    @Override
    public final String toString() {
        return StringUtils4.appendAll(new StringBuilder("<![CDATA["), this.value, "]]>");
    }
}
