@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

// Re-runs the icon composable with the captured arguments when its scope recomposes.
fun VectorIconComposable(
    imageVector: ImageVector,
    color: Long,
    label: String,
    contentDescription: String,
    content: MenuItemContent,
    changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    MenuPanelKt.c(
        imageVector,
        color,
        label,
        contentDescription,
        content,
        composer,
        updateChangedFlags(changed or 1),
    )
}
