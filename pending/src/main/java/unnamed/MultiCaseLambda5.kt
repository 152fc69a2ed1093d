/*
 * Bundles many unrelated one-argument callbacks into one class. invoke switches on branch, casts
 * owner and payload to the types that case needs, and then applies p1. Most cases return Unit, but
 * branch 20 returns a registration object, and the fallback returns the new WebSocket. If owner or
 * payload does not match the branch, the cast throws a ClassCastException before any work is done.
 * The audio cases use the attachment's hashCode as the track key when they register, play and
 * seek, so those values must stay consistent.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.feature.gallery.overview.internal.MediaAttachmentDialogFragment
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import java.io.File
import java.util.Date
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.time.Duration.Companion.milliseconds
import okhttp3.Request
import okhttp3.WebSocketListener

/**
 * Single-argument lambda whose behaviour is selected by [branch].
 */
class MultiCaseLambda5(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val branch: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * p1 is the single argument from the caller; its type depends on branch and is checked only by
     * the cast in each case.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            // Gallery selection: p1 is the chosen position. The pager scrolls there with animation
            // before the dialog fragment is dismissed.
            0 -> {
                val index = (p1 as Number).toInt()
                val activity = owner as AttachmentGalleryActivity
                val fragment = payload as MediaAttachmentDialogFragment
                activity.binding.viewPager.setCurrentItem(index, true)
                fragment.dismiss()
                return Unit
            }
            // Turns the picked Uris into attachments through the view model's storage helper and
            // passes the resulting list to the owner callback.
            1 -> {
                val uris = p1 as List<Uri?>
                val onResult = owner as (List<Attachment>) -> Unit
                val viewModel = payload as WrittenFeedbackViewModel
                viewModel.storageHelper.toAttachments(uris).let(onResult)
                return Unit
            }
            // A null file produces an empty selection rather than a list with one entry. Either
            // way, the result is forwarded to the nested MultiCaseLambda5 held in payload.
            2 -> {
                val file = p1 as File?
                val newSelected = if (file == null) emptyList() else {
                    listOf(PendingAttachmentData(owner as Context, file))
                }
                val onFileSelected = payload as MultiCaseLambda5

                onFileSelected(newSelected)
                return Unit
            }
            // Writes the progress text into one state. It then formats the position as zero-padded
            // minutes and seconds, so 125000 ms becomes "02:05".
            3 -> {
                val audioProgress = p1 as AudioProgress
                val setAudioProgress = owner as MutableState<String>
                val audioDuration = payload as MutableState<String>
                setAudioProgress.value = audioProgress.progress
                val dur = audioProgress.currentPosition.milliseconds
                val sec = dur.inWholeSeconds % 60
                val min = dur.inWholeMinutes % 60
                audioDuration.value = "${min.toString().padStart(2, '0')}:${sec.toString().padStart(2, '0')}"
                return Unit
            }
            // Seeks to a percentage of the attachment's length. For example, durationInMs 60000
            // and progress 25 give (60000 * 25 / 100) = 15000 ms. A missing duration always seeks
            // to 0.
            4 -> {
                val newAudioProgress = (p1 as Number).toInt()
                val stream = owner as AudioStreamPlayer
                val attachment = payload as Attachment
                val duration = attachment.durationInMs ?: 0f
                val newPosition = (duration * newAudioProgress / 100).toInt()
                stream.seekTo(newPosition, attachment.hashCode())
                return Unit
            }
            // Rebuilds the playlist from scratch. Tracks and indices are cleared so that entries
            // from an earlier list do not remain. Every attachment must have an assetUrl, or the
            // !! throws. The current attachment plays only if it has a url.
            5 -> {
                val currentAttachment = p1 as Attachment
                val stream = owner as AudioStreamPlayer
                val allAttachments = payload as ArrayList<Attachment>
                stream.tracks.clear()
                stream.trackIndices.clear()
                allAttachments.forEachIndexed { index, attachment -> stream.registerTrack(attachment.hashCode(), index, attachment.assetUrl!!) }
                currentAttachment.assetUrl?.also {
                    stream.playTrack(currentAttachment.hashCode(), it)
                }
                return Unit
            }
            // Logs the state only when DEBUG is loggable for the tag, then calls the one view
            // method that matches the state. Any other state leaves the view unchanged.
            6 -> {
                val audioState = p1 as AudioState
                val view = payload as AudioRecordPlayerView
                val logger = AudioRecordingAttachmentsGroupView.a(owner as AudioRecordingAttachmentsGroupView)
                if (logger.validator.isLoggable(LogPriority.DEBUG, logger.tag)) {
                    logger.delegate.log(LogPriority.DEBUG, logger.tag, "[onAudioStateChange] audioState: $audioState", null)
                }
                when (audioState) {
                    AudioState.IDLE,
                    AudioState.UNSET,
                    -> view.d()
                    AudioState.LOADING -> view.e()
                    AudioState.PLAYING -> view.g()
                    AudioState.PAUSE -> view.f()
                    else -> Unit
                }
                return Unit
            }
            // p1 receives the disconnected event; owner is only cast and then not used.
            7 -> {
                val listener = p1 as SocketListener
                owner as ChatSocket
                // Maps the socket state to the cause reported in the disconnected event
                val cause = when (val connectionState = payload as ConnectionState2) {
                    is NoChangeState, is StoppedState -> DisconnectedStopped
                    is RetryState -> ConnectionReleased
                    is ConnectedState -> UnrecoverableError(connectionState.error)
                    is DisconnectedTemporarily -> ErrorState12(connectionState.error)
                    is OfflineState2 -> DisconnectedNetwork
                }
                // The event carries the type "connection.disconnected", the current time and the
                // cause chosen above.
                listener.eventEmitter.dispatchEvent(
                    DisconnectedEvent("connection.disconnected", Date(), null, cause)
                )
                return Unit
            }
            // Row click: reports the key of the holder's current item to the holder's click
            // listener. The item must be a TreatmentBase, or the cast throws.
            8 -> {
                p1 as View
                val holder = owner as BaseViewHolderScope
                val message = payload as MessageItem
                holder.itemClickListener().onClick((message.currentItem() as TreatmentBase).key)
                return Unit
            }
            // The session's stored file entry is removed before its metadata row is deleted, and
            // both are looked up by the session uuid.
            9 -> {
                val session = p1 as SessionMetadata
                val dir = owner as FilesDirectory
                val repository = payload as SessionReplayMetadataDao
                dir.remove(SessionFile(session.uuid, 0))
                repository.deleteSession(session.uuid)
                return Unit
            }
            // Same key forwarding as branch 8, with a file attachment holder as the item source.
            10 -> {
                p1 as View
                val holder = owner as BaseViewHolderScope
                val item = payload as FileAttachmentListViewHolder
                holder.itemClickListener().onClick((item.currentItem() as TreatmentBase).key)
                return Unit
            }
            // Same key forwarding as branch 8, with a message item holder as the item source.
            11 -> {
                p1 as View
                val holder = owner as BaseViewHolderScope
                val item = payload as MessageItemViewHolder
                holder.itemClickListener().onClick((item.currentItem() as TreatmentBase).key)
                return Unit
            }
            // The image ratio is width divided by height, and a missing side counts as 1. For
            // example, 480x240 gives "2.0", and a null info gives "1.0". Sides 1 to 4 match
            // ConstraintSet LEFT, RIGHT, TOP and BOTTOM.
            12 -> {
                val constraintSet = p1 as ConstraintSet
                val view = owner as GiphyMediaAttachmentView
                val giphyInfo = payload as GiphyInfo?
                constraintSet.constrainMaxWidth(view.binding.imageView.id, -1)
                val aspectRatio = (giphyInfo?.width?: 1).toFloat() / (giphyInfo?.height?: 1).toFloat()
                constraintSet.setDimensionRatio(view.binding.imageView.id, aspectRatio.toString())
                constraintSet.constrainToParent(view.binding.imageView, 1)
                constraintSet.constrainToParent(view.binding.imageView, 2)
                constraintSet.constrainToParent(view.binding.imageView, 3)
                constraintSet.constrainToParent(view.binding.imageView, 4)
                return Unit
            }
            // Same key forwarding as branch 8, with a link holder as the item source.
            13 -> {
                p1 as View
                val holder = owner as BaseViewHolderScope
                val viewHolder = payload as BaseLinkViewHolder
                holder.itemClickListener().onClick((viewHolder.currentItem() as TreatmentBase).key)
                return Unit
            }
            // The throwable, which may be null, is ignored. Whatever the outcome, the LiveData is
            // detached from the mediator so that it stops feeding it.
            14 -> {
                p1 as Throwable?
                val mediator = owner as MediatorLiveData<Any?>
                val live = payload as LiveData<Any?>
                mediator.removeSource(live)
                return Unit
            }
            // Same key forwarding as branch 8, with the item taken from payload.
            15 -> {
                p1 as View
                val holder = owner as BaseViewHolderScope
                val moreButton = payload as HostRef
                holder.itemClickListener().onClick((moreButton.currentItem() as TreatmentBase).key)
                return Unit
            }
            // A failure to mark the channel read is only logged, at ERROR and only when that level
            // is loggable. No retry or state change follows.
            16 -> {
                val error = p1 as ChatError
                val controller = owner as MessageListController
                val cid = payload as String
                val logger = controller.logger
                if (logger.validator.isLoggable(LogPriority.ERROR, logger.tag)) {
                    logger.delegate.log(
                        LogPriority.ERROR,
                        logger.tag,
                        "Could not mark cid: $cid as read. Error message: ${error.message}. Cause: ${error.extractCause()}",
                        null,
                    )
                }
                return Unit
            }
            // On success, the loaded message and the message id from payload become a ReplyLoaded
            // event. On failure, the error is only logged, and payload is read only on the success
            // path.
            17 -> {
                val result = p1 as Result<Message>
                val loadMoreViewModel = owner as MessageListViewModel2
                when (result) {
                    is SuccessResult2 -> {
                        val messageId = payload as String
                        loadMoreViewModel.handleEvent(ReplyLoaded(result.value, messageId))
                    }
                    is Failure -> {
                        val error = result.error
                        val logger = loadMoreViewModel.loggerLazy.value
                        if (logger.validator.isLoggable(LogPriority.ERROR, logger.tag)) {
                            logger.delegate.log(
                                LogPriority.ERROR,
                                logger.tag,
                                "Could not load message to reply: ${error.message}. Cause: ${error.extractCause()}",
                                null,
                            )
                        }
                    }
                }
                return Unit
            }
            // Same key forwarding as branch 8, with a text message holder as the item source.
            18 -> {
                p1 as View
                val holder = owner as BaseViewHolderScope
                val viewHolder = payload as MessageTextViewHolder2Holder
                holder.itemClickListener().onClick((viewHolder.currentItem() as TreatmentBase).key)
                return Unit
            }
            // Converts the tap position to a character offset in the laid-out text. Taps that come
            // before any layout exists are ignored.
            19 -> {
                val offset = p1 as Offset
                val layoutResult = (owner as MutableState<TextLayoutResult?>).value
                if (layoutResult != null) {
                    val clicked = payload as TextClickHandler
                    clicked.invoke(layoutResult.getOffsetForPosition(offset))
                }
                return Unit
            }
            // Runs as a disposable effect body. It stores the launcher on the permissions state
            // and returns the Registration3 object as the effect's result.
            20 -> {
                val disposableEffectScope = p1 as DisposableEffectScope
                val ans = owner as PermissionsState
                val launcher = payload as ManagedActivityResultLauncher<String, Map<String, Boolean>>
                ans.launcher = launcher
                return Registration3(ans, 3)
            }
            // Refreshes each permission that appears in the result map and has a non-null value.
            // The map is then passed to the callback, so the callback sees statuses that are
            // already refreshed.
            21 -> {
                p1 as Map<String, Boolean>
                val ans = owner as PermissionsState
                p1.keys.forEach { key ->
                    val ps = ans.permissions.firstOrNull { it.permission == key }
                    if (ps != null && p1[key] != null) {
                        ps.refreshStatus()
                    }
                }
                val refresh = payload as (Map<String, Boolean>) -> Unit
                refresh(p1)
                return Unit
            }
            // The single-permission form of branch 21: the status is refreshed first, and then the
            // grant flag goes to the callback.
            22 -> {
                val granted = p1 as Boolean
                val ans = owner as PermissionState
                val refresh = payload as (Boolean) -> Unit
                ans.refreshStatus()
                refresh(granted)
                return Unit
            }
            // A bias of 1 pushes the text view to the end and 0 pushes it to the start, depending
            // on alignEnd.
            23 -> {
                val constraintSet = p1 as ConstraintSet
                val item = owner as TreatmentBase
                val hostRef = payload as TextView
                val newValue = if (item.alignEnd) 1f else 0f
                constraintSet.setHorizontalBias(hostRef.id, newValue)
                return Unit
            }
            // Stores the measured size in dp, truncated to whole numbers, not in pixels. For
            // example, 270x540 px at density 2.5 becomes IntSize(108, 216).
            24 -> {
                val coordinates = p1 as LayoutCoordinates
                val density = owner as Density
                val dpHeight = with(density) { coordinates.size.height.toDp() }
                val dpWidth = with(density) { coordinates.size.width.toDp() }
                val result = IntSize(dpWidth.value.toInt(), dpHeight.value.toInt())
                payload as MutableState<Any?>
                payload.value = result
                return Unit
            }
            // Reads both animated states inside the layer block. Scale is applied equally to x and
            // y, and the alpha comes from the second state.
            25 -> {
                val layer = p1 as GraphicsLayerScope
                val scale = owner as State<Number>
                val animatedAlpha = payload as State<Number>
                with(layer) {
                    scaleX = scale.value.toFloat()
                    scaleY = scale.value.toFloat()
                    alpha = animatedAlpha.value.toFloat()
                }
                return Unit
            }
            // Drops the start and end constraints of both the reactions view and the item, so new
            // horizontal constraints can be set without old ones conflicting.
            26 -> {
                val set = p1 as ConstraintSet
                val view = owner as ViewReactionsView
                val item = payload as View
                with (set) {
                    clear(view.id, ConstraintSet.START)
                    clear(view.id, ConstraintSet.END)
                    clear(item.id, ConstraintSet.START)
                    clear(item.id, ConstraintSet.END)
                }
                return Unit
            }
            // Unlike branch 4, the duration is truncated to an Int first and integer math follows.
            // For example, 25 * 60000 / 100 gives 15000. A null attachment seeks to 0.
            27 -> {
                val newAudioProgress = (p1 as Number).toInt()
                val currentAttachment = owner as ChannelLists
                val stream = payload as AudioStreamPlayer
                val newAudioPosition = newAudioProgress * (currentAttachment.attachment?.durationInMs ?: 0f).toInt() / 100
                stream.seekTo(newAudioPosition, currentAttachment.attachment.hashCode())
                return Unit
            }
            // Same state handling as branch 6, but the logger comes from the owner's lazily
            // created logger.
            28 -> {
                val audioState = p1 as AudioState
                val view = payload as AudioRecordPlayerView
                val logger = (owner as ChannelLists).loggerLazy.value
                if (logger.validator.isLoggable(LogPriority.DEBUG, logger.tag)) {
                    logger.delegate.log(LogPriority.DEBUG, logger.tag, "[onAudioStateChange] audioState: $audioState", null)
                }
                when (audioState) {
                    AudioState.IDLE,
                        AudioState.UNSET,
                    -> view.d()
                    AudioState.LOADING -> view.e()
                    AudioState.PLAYING -> view.g()
                    AudioState.PAUSE -> view.f()
                    else -> Unit
                }
                return Unit
            }
            else -> {
                // Any branch value not listed above opens a WebSocket for the request with the
                // factory's client and returns that socket.
                val listener = p1 as WebSocketListener
                val factory = owner as WebSocketFactory
                val newRequest = payload as Request
                return factory.client.newWebSocket(newRequest, listener)
            }
        }
    }
}
