/*
 * Adapts two composable bodies to one Function2 object by packing their captured values into a
 * list and three untyped slots, then casting them back in invoke. The variant number picks which
 * body runs. Both bodies are wrapped in Compose trace markers, and both return early when the
 * composer can skip the group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Lambda

// Variant 0 renders the selected attachments picker tab, variant 1 the media gallery preview content
internal class AttachmentsPickerLambda private constructor(
    private val variant: Int,
    private val items: ArrayList<*>,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  /**
   * Packs the picker's captures: the tab factories go in the list, then the view model, the
   * options state and the selection callback.
   */
  constructor(
      viewModel: WrittenFeedbackViewModel,
      attachmentsPickerOptions: MutableState<Int>,
      attachmentTabFactories: ArrayList<AttachmentsPickerTabFactory>,
      onAttachmentItemSelected: (AttachmentsPickerItemState) -> Unit
  ) : this(0, attachmentTabFactories, viewModel, attachmentsPickerOptions, onAttachmentItemSelected)

  /**
   * Packs the gallery's captures: the attachments go in the list, then the message, the activity
   * and the gallery state.
   */
  constructor(
      galleryState: GalleryPreviewState,
      activity: MediaGalleryPreviewActivity,
      message: Message,
      attachments: ArrayList<*>
  ) : this(1, attachments, message, activity, galleryState)

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(composer: Composer, changed: Int) {
    // When the change bits show nothing changed and the composer is skipping, the whole group is
    // skipped.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    when (variant) {
      0 -> {
        // Trace markers are emitted only while tracing is on, and each start is paired with the
        // traceEventEnd below.
        if (isTraceInProgress()) {
          traceEventStart(-281003369, changed, -1,
              "io.getstream.chat.android.compose.ui.messages.attachments.AttachmentsPicker.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AttachmentsPicker.kt:115)")
        }
        val viewModel = first as WrittenFeedbackViewModel
        val attachmentsPickerOptions = second as MutableState<Int>
        val attachmentTabFactories = items as ArrayList<AttachmentsPickerTabFactory>
        val onAttachmentItemSelected = third as (AttachmentsPickerItemState) -> Unit
        val selectedTabIndex = attachmentsPickerOptions.value
        // An index past the list yields null and renders nothing, e.g. index 5 with 3 factories.
        attachmentTabFactories.getOrNull(selectedTabIndex)
          ?.let { factory ->
            val attachments = viewModel.options.value

            factory.a(
              attachments,
              viewModel::changeAttachmentSelectionState,
              viewModel::changeSelectedAttachments,
              { onAttachmentItemSelected(AttachmentsPickerItemState(it, true)) },
              composer,
              8,
            )
          }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
      else -> {
        if (isTraceInProgress()) {
          traceEventStart(-394294237, changed, -1,
              "io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity.MediaGalleryPreviewContentWrapper.<anonymous>.<anonymous> (MediaGalleryPreviewActivity.kt:346)")
        }
        val message = first as Message
        // The gallery body is skipped for a message with an empty id.
        if (message.id.length > 0) {
          val activity = second as MediaGalleryPreviewActivity
          val galleryState = third as GalleryPreviewState
          MediaGalleryPreviewActivity.x(activity, items, galleryState, composer, 520)
        }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }
  }
}
