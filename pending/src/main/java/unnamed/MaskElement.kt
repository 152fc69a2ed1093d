/*
 * A Compose modifier element that creates a MaskNode and reports itself to the inspector as
 * ampMask, with mode as its value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

data class MaskElement (val mode : String) :
    ModifierNodeElement<MaskNode>() {

    override fun create(): MaskNode =
        MaskNode()

    override fun update(node: MaskNode) {
        node.apply {  }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "ampMask"
        value = mode
    }
}
