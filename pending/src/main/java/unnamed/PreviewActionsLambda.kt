/*
 * Packs two unrelated no-argument callbacks into one Function0, chosen by kind and stored in
 * untyped positional fields that invoke casts back. In the gallery case it hides the options, then
 * acts on the option's action type. Show in chat and quote return a MediaGalleryPreviewResult to
 * the caller and finish the activity. Delete removes the current attachment or the whole message,
 * and save hands the attachment to MediaFiles. In the playback case it updates five Boolean
 * states, may show the media controller, then starts the video.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.MediaController
import android.widget.VideoView

import androidx.compose.runtime.MutableState

import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment

// kind 0 handles a chosen gallery option, kind 1 starts video playback
class PreviewActionsLambda private constructor(
    private val kind: Int,
    private val target: KeyEvent.Callback,
    private val source: Any,
    private val state: MutableState<Boolean>,
    private val state1: Any,
    private val state2: Any,
    private val state3: Any,
    private val state4: Any
) : Function0<Unit> {
    /**
     * Gallery form: target holds the activity, source the option, and state1 to state4 hold the
     * counter, context, attachment list and permission, in that order.
     */
    constructor(
        activity: MediaGalleryPreviewActivity,
        option: MediaGalleryPreviewOption,
        counter: CounterState,
        context: Context,
        list: ArrayList<Attachment>,
        permission: PermissionState,
        state: MutableState<Boolean>
    ) : this(
        kind = 0,
        target = activity,
        source = option,
        state = state,
        state1 = counter,
        state2 = context,
        state3 = list,
        state4 = permission
    )

    /**
     * Playback form: target is the controller, source the video view, and all five states are
     * Boolean flags.
     */
    constructor(
        controller: MediaController,
        view: VideoView,
        state: MutableState<Boolean>,
        state1: MutableState<Boolean>,
        state2: MutableState<Boolean>,
        state3: MutableState<Boolean>,
        state4: MutableState<Boolean>
    ) : this(
        kind = 1,
        target = controller,
        source = view,
        state = state,
        state1 = state1,
        state2 = state2,
        state3 = state3,
        state4 = state4
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 0 takes the playback branch.
        when (kind) {
            0 -> {
                val activity = target as MediaGalleryPreviewActivity
                // The options menu is hidden before any action runs, whichever action was chosen.
                activity.K().isShowingOptions.value = false
                val action = (source as MediaGalleryPreviewOption).action
                // The index selects from the attachment list, so delete and save need it to be in
                // range or list[index] throws.
                val index = (state1 as CounterState).currentIndex()
                val context = state2 as Context
                val list = state3 as ArrayList<*>
                val permission = state4 as PermissionState
                val message = action.message
                if (action is ShowInChatAction) {
                    val result = MediaGalleryPreviewResult(
                        message.id,
                        message.parentId,
                        PreviewResultType.SHOW_IN_CHAT
                    )
                    val intent = Intent()
                    intent.putExtra("mediaGalleryPreviewResult", result)
                    // -1 is Activity.RESULT_OK, so the caller receives the result extra.
                    activity.setResult(-1, intent)
                    activity.finish()
                } else if (action is QuoteAction) {
                    val result = MediaGalleryPreviewResult(
                        message.id,
                        message.parentId,
                        PreviewResultType.QUOTE
                    )
                    val intent = Intent()
                    intent.putExtra("mediaGalleryPreviewResult", result)
                    activity.setResult(-1, intent)
                    activity.finish()
                } else if (action is DeleteAction) {
                    val viewModel = activity.K()
                    val attachment = list[index] as Attachment
                    val skipEnrichUrl = viewModel.skipEnrichUrl
                    val chatService = viewModel.chatService
                    val attachments = viewModel.message.attachments
                    val size = attachments.size
                    // With text "hi" and one attachment, or empty text and two attachments, the
                    // message is kept. Empty text with one attachment deletes it, and empty text
                    // with no attachments does nothing.
                    if (viewModel.message.text.length > 0 || size > 1) {
                        // Keep the message and drop only the current attachment
                        val message1 = viewModel.message
                        val list1 = ArrayList<Attachment>()
                        for (item in attachments) {
                            // Attachments are matched by url, so every one sharing the current url
                            // is removed, including two null urls.
                            if (item.url != attachment.url) {
                                list1.add(item)
                            }
                        }
                        val message2 = message1.copy(attachments = list1, skipEnrichUrl = skipEnrichUrl)
                        // The state is assigned before updateMessage, which reads
                        // viewModel.message after the assignment.
                        viewModel.messageState.value = message2
                        chatService.updateMessage(viewModel.message).enqueue()
                    } else if (viewModel.message.text.length == 0 && size == 1) {
                        // The attachment is all the message holds, so the message itself goes
                        val id = viewModel.message.id
                        // The second argument is passed as false, and the delete result goes to an
                        // IndexedCallback built on the view model.
                        chatService.deleteMessage(id, false).enqueue(IndexedCallback(viewModel, 19))
                    }
                } else if (action is SaveMediaAction) {
                    // The state flag is passed along with the permission state so saveMedia can
                    // update it.
                    MediaFiles.saveMedia(context, list[index] as Attachment, permission, state)
                }
            }
            else -> {
                state.value = true
                (state1 as MutableState<Boolean>).value = false
                (state2 as MutableState<Boolean>).value = true
                // Only when state3 is set are state and state4 cleared and the controller shown,
                // after which the video starts either way.
                if ((state3 as MutableState<Boolean>).value) {
                    state.value = false
                    (state4 as MutableState<Boolean>).value = false
                    (target as MediaController).show()
                }
                (source as VideoView).start()
            }
        }
    }
}
