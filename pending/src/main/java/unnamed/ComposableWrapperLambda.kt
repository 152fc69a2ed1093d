/*
 * Recomposition callback that redraws one attachment composable with the captured attachment,
 * modifier and content; variant 0 picks FileUploadContent, 1 picks FileUploadItem, and any other
 * value picks LinkAttachmentContainer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

// Recomposition lambdas that re-invoke an attachment composable with updated changed flags
class ComposableWrapperLambda(
    val attachment: AttachmentState2,
    val modifier: Modifier,
    val content: Function2<Composer, Int, Unit>,
    changed: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    val changed: Int = changed

    override fun invoke(composer: Composer, changedRaw: Int) {
        // The flags come from the captured changed value with its lowest bit forced on; the
        // changedRaw argument is not used.
        val stable = updateChangedFlags(changed or 1)
        when (variant) {
            0 -> FileUploadContent(attachment, modifier, content, composer, stable)
            1 -> FileUploadItem(attachment, modifier, content, composer, stable)
            else -> LinkAttachmentContainer(attachment, modifier, content, composer, stable)
        }
    }
}
