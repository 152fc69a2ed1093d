/*
 * Holds a tab factory plus its enabled and visible flags, and renders that tab's Compose content
 * when invoked.
 */
package unnamed

import androidx.compose.runtime.Composable

class AttachmentPickerContentLambda(
    private val picker: AttachmentsPickerTabFactory,
    private val enabled: Boolean,
    private val visible: Boolean
) {
    @Composable
    operator fun invoke() {
        picker.TabContent(enabled, visible)
    }
}
