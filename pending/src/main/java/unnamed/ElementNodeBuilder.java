/*
 * Tag token that gets a fresh AttributeList on every reset and prints itself as an opening tag.
 */
package unnamed;

public final class ElementNodeBuilder extends TagToken {
    @Override // unnamed.ParseToken
    public final ParseToken reset() {
        resetTag();
        return this;
    }

    @Override // unnamed.TagToken
    public final TagToken resetTag() {
        super.resetTag();
        this.attributes = new AttributeList();
        return this;
    }

    public final String toString() {
        AttributeList attributeList = this.attributes;
        // Null or empty attributes print as <name>; otherwise a space and the list's own text
        // follow the name.
        if (attributeList == null || attributeList.size <= 0) {
            return "<" + displayName() + ">";
        }
        return "<" + displayName() + " " + this.attributes.toString() + ">";
    }

    public ElementNodeBuilder(ParserState parserState) {
        super(parserState);
    }
}
