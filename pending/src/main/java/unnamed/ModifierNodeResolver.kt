@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode

/**
 * Resolves [Modifier.Node] instances to [DrawModifierNode]s, filtering out skipped nodes.
 */
internal class ModifierNodeResolver(
    private val logger: AmplitudeLogger,
    private val viewCache: ViewCache,
    private val nodeCache: ComposeChildCache,
) {

    companion object {
        /**
         * Matched by simple class name only, so a subclass under another name is not skipped.
         */
        private val SKIPPED_NODE_NAMES = setOf(
            "SharedBoundsNode",
            "HazeEffectNode",
            "HazeSourceNode",
            "MarqueeModifierNode",
        )

        /**
         * Returns null when both direct access and reflection fail, which makes
         * BackwardsCompatNode unwrap to null.
         */
        private fun getKindSet(node: Modifier.Node): Int? {
            // try getting the value natively. if that fails, fallback onto reflection.
            return try {
                // Catches Throwable, not Exception, because a missing internal member fails with a
                // linkage Error.
                node.kindSet
            } catch (e: Throwable) {
                try {
                    NodeReflection.kindSetField.value?.get(node) as? Int
                } catch (e: Throwable) {
                    null
                }
            }
        }

        private fun getNode(node: DelegatingNode): Modifier.Node? {
            // try getting the value natively. if that fails, fallback onto reflection.
            return try {
                node.delegate
            } catch (e: Throwable) {
                try {
                    NodeReflection.delegateField.value?.get(node) as? Modifier.Node
                } catch (e: Throwable) {
                    null
                }
            }
        }

        /**
         * Attempts to unwrap a [Modifier.Node] back down to a [DrawModifierNode].
         * Handles nested [DelegatingNode]s and filters
         * out skipped nodes.
         */
        fun unwrapDrawNode(node: Modifier.Node): DrawModifierNode? {
            return when (node) {
                is DrawModifierNode ->
                    node.takeIf {
                        val nodeName = it.node.javaClass.simpleName
                        (nodeName !in SKIPPED_NODE_NAMES) && !(
                            nodeName == "BackwardsCompatNode" &&
                                getKindSet(it.node) != 0b0100 // this is the KindSet.Draw identifier
                        )
                    }

                is DelegatingNode ->
                    getNode(node)
                        ?.let(::unwrapDrawNode)

                else -> null
            }
        }
    }
}
