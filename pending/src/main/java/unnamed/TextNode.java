/*
 * Node with a literal string that passes itself to a visitor's visit.
 */
package unnamed;

public final class TextNode extends Node20 {
   public String literal;

   @Override
   public final void accept(NodeVisitor visitor) {
      visitor.visit(this);
   }
}
