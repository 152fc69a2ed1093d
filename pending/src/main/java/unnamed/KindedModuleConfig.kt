/*
 * Configures text rendering by the constructor's kind value, with each callback switching on that
 * value. Kinds 1 and 2 add a parser extension in onHeading and register a span factory in onImage.
 * Other kinds leave those builders untouched.
 */
package unnamed

import java.util.Collections

class KindedModuleConfig(private val kind: Int) : TextRenderingCallbacks() {

    override fun onHeading(builder: ConfigBuilder) {
        when (this.kind) {
            1 -> {
                builder.extensions(Collections.singleton(ParserExtension(0)))
            }

            2 -> {
                builder.extensions(setOf(ParserExtension(1)))
            }

            else -> {}
        }
    }

    override fun onImage(builder: TaggedValueHolder) {
        when (this.kind) {
            1 -> {
                builder.putUri(ExtensionNode::class.java, KindedSpanFactory(8))
            }

            2 -> {
                builder.putUri(BlockNode::class.java, KindedSpanFactory(2))
            }

            else -> {}
        }
    }

    /**
     * Unlike the other callbacks, kind 0 acts here. Every kind other than 0 or 1, including 2,
     * takes the else branch.
     */
    override fun onTable(builder: AttachmentQueryBuilder) {
        when (this.kind) {
            0 -> {
                builder.on(hpi::class.java, MarkdownNodeRenderer(29))
            }

            1 -> {
                builder.on(ExtensionNode::class.java, ExtensionNodeVisitor(0))
            }

            else -> {
                // For example, kind 2 registers BlockNode with the shared unsupportedType
                // renderer, not a kind-specific one.
                builder.on(BlockNode::class.java, MarkdownNodeRenderer.unsupportedType)
            }
        }
    }
}
