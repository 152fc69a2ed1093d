/*
 * Composable content callback that draws one picker item from the stored image item and event
 * reference. Variant 0 draws a files picker item; any other variant draws an images picker item.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda11(
    private val imageItem: ImageItem,
    private val eventReference: EventReference,
    private val changedFlags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val layoutParams = eventReference
        val `package` = imageItem
        when (variant) {
            // Sets the lowest bit of the saved flags before passing them on, so the item is
            // recomposed with its inputs treated as changed.
            0 -> DefaultFilesPickerItem(`package`, layoutParams, composer, updateChangedFlags(changedFlags or 1))
            else -> DefaultImagesPickerItem(`package`, layoutParams, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
