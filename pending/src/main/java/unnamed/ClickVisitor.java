/*
 * A visitor-pattern node that passes itself to the visitor's visit method.
 */
package unnamed;

public final class ClickVisitor extends Block {
    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
