package unnamed

import androidx.compose.runtime.Composer

class AttachmentPickerLambda(
    private val picker: EventReference,
    private val baseFlags: Int,
    private val mode: Int
) : (ImageItem, Composer, Int) -> Unit {
    override fun invoke(imageItem: ImageItem, composer: Composer, changed: Int) {
        var dirty = changed
        // The composer is asked about the item only when the caller's flags carry no state for it.
        // A changed item sets 4 and an unchanged one sets 2.
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer.changed(imageItem)) 4 else 2
        }
        // Nothing to redraw when the item is unchanged and the composer may skip
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Mode 0 draws a file entry, any other mode an image entry
        when (mode) {
            0 -> {
                // Both branches pass the same flags: the item bits from dirty, 8, and the
                // baseFlags bits masked by 112.
                val flags = (dirty and 14) or 8 or (baseFlags and 112)
                DefaultFilesPickerItem(imageItem, picker, composer, flags)
            }

            else -> {
                val flags = (dirty and 14) or 8 or (baseFlags and 112)
                DefaultImagesPickerItem(imageItem, picker, composer, flags)
            }
        }
    }
}
