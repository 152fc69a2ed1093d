/*
 * Both kind branches append the literal and then call onText on each listener in order. Kind 0
 * reads owner.listeners, and any other kind reads textListeners.
 */
package unnamed

/**
 * Appends a text node's literal to the visitor's output and notifies the owner's
 * listeners with the offset at which the text starts.
 */
class TextVisitor : NodeRenderer {
  private val kind: Int
  private val owner: TextPlugin
  constructor(owner: TextPlugin, kind: Int) {
    this.owner = owner
    this.kind = kind
  }
  override fun render(visitor: CrashDispatcher, node: Node20) {
    when (kind) {
      0 -> {
        val textNode = (node as TextNode)
        val text = textNode.literal
        (visitor.output as TextOutput).builder.append(text)
        val listeners = owner.listeners
        if (listeners.isNotEmpty()) {
          // The builder length after appending, minus the literal's length, gives the start
          // offset; for example, length 15 after a 5-character literal gives 10.
          val startSize = visitor.getBuilderLength() - text.length
          val iterator = listeners.iterator()
          while (iterator.hasNext()) {
            iterator.next().onText(visitor, text, startSize)
          }
        }
      }
      else -> {
        val text = (node as TextNode).literal
        (visitor.output as TextOutput).builder.append(text)
        // owner must be an ExtendedTextPlugin here, or the cast throws ClassCastException.
        val listeners = (owner as ExtendedTextPlugin).textListeners
        if (listeners.isNotEmpty()) {
          val startSize = visitor.getBuilderLength() - text.length
          val iterator = listeners.iterator()
          while (iterator.hasNext()) {
            iterator.next().onText(visitor, text, startSize)
          }
        }
      }
    }
  }
}
