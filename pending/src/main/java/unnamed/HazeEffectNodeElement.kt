/*
 * Modifier element that creates a HazeEffectNode from state, style and block, and on later updates
 * copies them into the existing node instead of creating a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import dev.chrisbanes.haze.HazeEffectNode

internal data class HazeEffectNodeElement(
    val state: ObservableListState?,
    val style: HazeStyle,
    val block: (HazeEffectScope.() -> Unit)?,
) : ModifierNodeElement<HazeEffectNode>() {

    override fun create() = HazeEffectNode(state, style, block)

    override fun update(node: HazeEffectNode) {
        node.h = state
        with(node) {
            // c receives the previous and the new style only when they differ, before m takes the
            // new value.
            if (m != style) {
                c(m, style)
                m = style
            }
            i = block
        }
        // Runs after every update, even when nothing differed.
        node.onObservedReadsChanged()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "HazeEffect"
    }
}
