/*
 * Routes one View.OnClickListener implementation to one of many click behaviours: the constructor
 * fixes a target and a payload, and onClick casts both to the types its kind expects before
 * calling into them. Most branches forward an adapter position, an attachment or a media item from
 * the payload to a callback held by the target; a few start an activity, dismiss a dialog or
 * sheet, or trigger a screen capture. Each listener stays bound to one kind for its lifetime, and
 * a target or payload of the wrong type for that kind makes the cast throw ClassCastException when
 * the view is clicked.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.AdminActivity
import com.obdavex.uicomponents.views.MVTextViewB2C
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.channels.actions.internal.ChannelActionsDialogFragment
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordingAttachmentsGroupView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.LinkAttachmentView

// Shared click listener; kind selects which target/payload pair is handled.
class DispatchingClickListener2(
    val target: Any,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view v is used only by kinds 19 and 22; every other branch reads what it needs
     * from target and payload.
     */
    override fun onClick(v: View) {
        // Kinds 0 to 28 have explicit branches; any other value, including negatives, falls
        // through to the else branch, which treats target as a nullable channel media item.
        when (kind) {
            // Passes the binding's rightText view, not the clicked view v, to the callback.
            0 -> {
                val onItemClickListener = target as (MVTextViewB2C) -> Unit
                val binding = payload as AdminBinding
                AdminActivity.INITIAL_FLAG.let {
                    onItemClickListener(binding.rightText)
                }
            }
            // adapterPosition is read at click time, so the callback gets the holder's current
            // position; for a holder no longer bound, RecyclerView reports NO_POSITION (-1), which
            // is forwarded unchanged.
            1 -> {
                val onItemClickListener = target as (Int) -> Unit
                val holder = payload as ItemViewHolder2
                onItemClickListener(holder.adapterPosition)
            }
            2 -> {
                val onAttachmentClick = target as (Attachment) -> Unit
                val binding = payload as AttachmentPreviewView
                onAttachmentClick(binding.attachment)
            }
            3 -> {
                val listener = target as AudioRecordingAttachmentsGroupView
                val item = payload as Attachment
                AudioRecordingAttachmentsGroupView.m.let {
                    // When h is null the safe call skips the attachment callback and the click has
                    // no effect.
                    listener.h?.onAttachment(item)
                }
            }
            4 -> {
                val listener = target as OnItemClickListener
                val binding = payload as ClickableItemHolder
                // Forwards both the holder's item id and its absolute adapter position, so the
                // listener can identify the row either way.
                listener.onItemClick(binding.itemId, binding.absoluteAdapterPosition)
            }
            5 -> {
                val dialog = target as ChannelActionsDialogFragment
                val channelOption = payload as ChannelOption
                val presenter = dialog.k
                // When the dialog's k is null no channel action runs, but the dialog is still
                // dismissed below.
                if (presenter != null) {
                    val action = channelOption.action
                    val view = presenter.channelListView
                    ChannelListView.s.let {
                        // Only three action types are handled: channel info goes to l, leave-group
                        // to m, and delete to the list view's delete delegate in its listener
                        // container; any other action type does nothing.
                        if (action is ChannelViewInfo) {
                            view.l.a(action.channel)
                        } else if (action is LeaveGroupAction) {
                            view.m.a(action.channel)
                        } else if (action is DeleteConversation) {
                            val view1 = view.k
                            val listeners = view1.listenerContainer
                            listeners.deleteClickListenerDelegate.a(action.channel)
                        }
                    }
                }
                // Dismissal happens on every kind-5 click, whether or not an action was
                // dispatched.
                dialog.dismiss()
            }
            6 -> {
                val onItemClickListener = target as ItemClickHandler
                val holder = payload as CardViewHolder
                onItemClickListener.invoke(holder.absoluteAdapterPosition)
            }
            // Kinds 6 and 7 run the same code, so either value gives the same behaviour for a
            // CardViewHolder payload.
            7 -> {
                val onItemClickListener = target as ItemClickHandler
                val holder = payload as CardViewHolder
                onItemClickListener.invoke(holder.absoluteAdapterPosition)
            }
            8 -> {
                val viewProfile = target as FragmentActivity
                val bottomSheetDialog = payload as BottomSheetDialog
                EditProfileActivity.Companion.let {
                    // The activity is started with no options bundle before the bottom sheet is
                    // dismissed, so the sheet closes only after the start request has been issued.
                    ContextCompat.startActivity(viewProfile, Intent(viewProfile, EditProfileActivity::class.java), null)
                    bottomSheetDialog.dismiss()
                }
            }
            9 -> {
                val onQuickReplySelect = target as ThunkFunction0
                val holder = payload as Dialog
                // The quick-reply callback runs before the dialog is dismissed, so it executes
                // while the dialog is still showing.
                onQuickReplySelect()
                holder.dismiss()
            }
            10 -> {
                val screenRecordManager = target as ActivityLauncher
                val activity = payload as Activity
                // prepare() runs first; state is read afterwards and must then be a PresenterState
                // or the cast throws, after which the activity and state are wrapped in helper
                // objects and handed to the scheduler's captureScreenshot.
                screenRecordManager.prepare()
                val presenterState = screenRecordManager.state as PresenterState
                ConfigManager3.scheduler.captureScreenshot(CoreTaskHandler.create(SerialPath(1, activity, MultiRoleHelper(18, screenRecordManager, false, presenterState))))
            }
            11 -> {
                val binding = target as FileAttachmentViewHolder
                val attachment = payload as Attachment
                binding.onAttachmentClick(attachment)
            }
            12 -> {
                val onAttachmentClick = target as (Attachment) -> Unit
                val binding = payload as AttachmentFilePreviewHolder
                onAttachmentClick(binding.attachment)
            }
            13 -> {
                // The payload's data must be a MessageItem and the target must also be a
                // ContainerNavigator; the user of that message is passed to the navigator's user
                // click handler.
                val navigateTo = target as ContainerScope
                val interaction = payload as FileAttachmentListViewHolder
                ((navigateTo as ContainerNavigator).userClickHandler()).onClick((interaction.data as MessageItem).message.user)
            }
            14 -> {
                val listener = target as OnItemClickListener
                val holder = payload as ClickableHolder
                // Unlike kind 4, the constant 111 is sent in place of the holder's item id,
                // together with the absolute adapter position.
                listener.onItemClick(111, holder.absoluteAdapterPosition)
            }
            15 -> {
                val onClick = target as ItemClickHandler
                val holder = payload as ClickableItemViewHolder
                onClick.invoke(holder.absoluteAdapterPosition)
            }
            16 -> {
                val onAction = target as ItemActionHandler
                val holder = payload as ClickableItemViewHolder
                // Sends the position together with SEND_UNDO_FRIEND_REQUEST_ACTION, so the handler
                // learns which action the button triggered.
                onAction.invoke(holder.absoluteAdapterPosition, ButtonActionType.SEND_UNDO_FRIEND_REQUEST_ACTION)
            }
            17 -> {
                val attachmentPreviewHolder = target as AttachmentPreviewHolder
                val listener = payload as AttachmentListener
                // Kinds 17 and 18 read the attachment from the holder at click time and do nothing
                // while it is still null.
                val attachment = attachmentPreviewHolder.attachment
                if (attachment != null) {
                    listener.onAttachment(attachment)
                }
            }
            18 -> {
                val fileDownloadImgBtn = target as AttachmentPreviewHolder
                val listener = payload as AttachmentDownloadClickListener
                fileDownloadImgBtn.attachment?.let { listener.onClick(it) }
            }
            19 -> {
                val closeButton = target as InAppMessageFullView
                val internalView = payload as View
                // Hands the close button, the payload view and the clicked view to the static h,
                // which decides what the click does.
                InAppMessageFullView.h(closeButton, internalView, v)
            }
            20 -> {
                val binding = target as ItemViewHolder5
                val languagesList = payload as LanguageModel
                binding.onItemClick(languagesList)
            }
            21 -> {
                val linkAttachmentView = target as LinkAttachmentView
                val clickListener = payload as LinkPreviewClickListener
                LinkAttachmentView.j
                val url = linkAttachmentView.i
                // With no URL on the view nothing happens; otherwise the listener must be a
                // MultiListenerAdapter whose target is a MessageLinkAttachmentViewHolder, and that
                // holder's listener supplies the link click handler that receives the URL.
                if (url != null) {
                    val messageLinkAttachmentViewHolder = (clickListener as MultiListenerAdapter).target as MessageLinkAttachmentViewHolder
                    ((messageLinkAttachmentViewHolder.listener as ContainerNavigator).linkClickHandler())
                        .onClick(url)
                }
            }
            22 -> {
                val toggleButton = target as MVPlayerFragment
                val v1 = payload as ToggleButton
                // Delegates to the fragment's static onPlaybackToggleClick with the toggle and the
                // clicked view.
                MVPlayerFragment.onPlaybackToggleClick(toggleButton, v1, v)
            }
            23 -> {
                val onAttachmentClick = target as (Attachment) -> Unit
                val binding = payload as RemovableAttachmentPreviewHolder
                onAttachmentClick(binding.attachment)
            }
            24 -> {
                val holder = target as View2
                val attachment = payload as Attachment
                val onAttachmentClick = holder.attachmentClickListener
                // A null attachmentClickListener on the holder means the click is ignored.
                if (onAttachmentClick != null) {
                    onAttachmentClick.onAttachment(attachment)
                }
            }
            25 -> {
                val holder = target as MediaItemViewHolder2
                val item = payload as ChannelsEntity.MediaContent
                // Reports adapterPosition, the thumbnail view, the constant 111 as item id, and
                // the media item.
                holder.clicksListener.onItemClicked(holder.adapterPosition, holder.binding.toolFileImgThumbnail, 111, item)
            }
            26 -> {
                val holder = target as MediaItemViewHolder
                val item = payload as ChannelsEntity.MediaContent
                // The tint follows the toggle's checked state as it stands when the listener runs:
                // checked gives applyTint(true), unchecked applyTint(false).
                if (holder.binding.playToggle.isChecked) {
                    holder.applyTint(true)
                } else {
                    holder.applyTint(false)
                }
                // Unlike kinds 25 and 27, this uses bindingAdapterPosition, passes the lottie view
                // and sends 95 as item id.
                holder.clicksListener.onItemClicked(
                    position = holder.bindingAdapterPosition,
                    view = holder.binding.lottiePlayingNow,
                    itemId = 95,
                    item = item
                )
            }
            27 -> {
                val holder = target as MediaConsumptionViewHolder
                val item = payload as ChannelsEntity.MediaContent
                // Same pattern as kind 25, but with the media thumbnail view and 143 as item id.
                holder.clicksListener.onItemClicked(holder.adapterPosition, holder.binding.toolMediaImgThumbnail, 143, item)
            }
            28 -> {
                val holder = target as AudioChannelViewHolder
                val item = payload as ChannelsEntity.Media
                // Always reports ChannelType.CATEGORY, whatever the media item is.
                holder.clickListener.onMediaClicked(item, ChannelType.CATEGORY)
            }
            else -> {
                val item = target as (ChannelsEntity.Media)?
                val holder = payload as CourseViewHolder2
                // Fallback for every unmatched kind: the media is forwarded to the holder's media
                // click listener only when it is non-null.
                if (item != null) {
                    holder.mediaClickListener.onMediaClicked(item, ChannelType.CATEGORY)
                }
            }
        }
    }
}
