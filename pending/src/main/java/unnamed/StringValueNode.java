/*
 * Visitable node holding mutable text that dispatches itself to the visitor's visit overload.
 */
package unnamed;

public final class StringValueNode extends Node20 {
    public String text;

    @Override // unnamed.Node20
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
