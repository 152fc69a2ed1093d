/*
 * Describes a text field as a HierarchyNode, pairing its Compose layout node with keyboard
 * settings and an id.
 */
package unnamed

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.input.KeyboardType

internal class TextInputRequest(
    val layoutNode: LayoutInfo,
    val inputState: SessionReplayNode?,
    val imeAction: Int,
    val id: Long,
    val keyboardType: KeyboardType?
) : HierarchyNode
