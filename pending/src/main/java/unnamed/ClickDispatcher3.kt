/*
 * Handles a View click by acting on target, with the action picked by the kind given at
 * construction. Each branch casts target to the type that kind expects, so a mismatched pair fails
 * with ClassCastException only when the view is clicked. Branches call a callback held by a view
 * holder, close an activity or dialog, start or toggle playback, or pass target and the view to a
 * static handler. Kinds 4 and 26 do nothing, and any kind without its own branch, negatives
 * included, goes to MVPlayerTrailerMuteVideoFragment.onControlsClicked.
 */
package unnamed

import com.instabug.bug.view.InstabugThanksActivity
import android.view.View
import android.widget.VideoView
import androidx.mediarouter.media.MediaRouter
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerFragment
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerMuteVideoFragment
import com.obdavex.mva.ui.videoplayer.fragment.CastMediaControllerDialogFragment
import com.obdavex.mva.ui.views.ImageExpandActivity
import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity
import io.getstream.chat.android.ui.feature.gallery.internal.AttachmentGalleryImagePageFragment
import io.getstream.chat.android.ui.feature.gallery.internal.AttachmentGalleryVideoPageFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.AttachmentsPickerDialogFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.camera.internal.CameraAttachmentFragment

// Forwards a click to one of several targets, chosen by kind.
class ClickDispatcher3(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * kind is read on every click, so one listener class serves every target type.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as AttachmentGalleryImagePageFragment
                (fragment.j as Function0<*>).invoke()
            }
            1 -> {
                val fragment = target as AttachmentGalleryVideoPageFragment
                // The !! throws NullPointerException if h is null when the click arrives.
                val binding = fragment.h!!
                (binding.videoView as VideoView).start()
                fragment.e(true)
            }
            2 -> {
                val activity = target as AttachmentMediaActivity
                activity.onBackPressed()
            }
            3 -> {
                val fragment = target as AttachmentsPickerDialogFragment
                // When k is null no callback runs, but the dialog is still dismissed.
                fragment.k?.onAttachmentsSelected(fragment.l)
                fragment.dismiss()
            }
            // These kinds use up the click without any action.
            4, 26 -> {
            }
            5 -> {
                val holder = target as DescriptionLinesHolder
                // The holder's own context is passed back into its update method.
                holder.updateDescriptionLines(holder.context)
            }
            6 -> {
                val holder = target as DescriptionViewHolder
                holder.updateDescription(holder.itemView.context)
            }
            7 -> {
                val fragment = target as CameraAttachmentFragment
                fragment.d()
            }
            8 -> {
                val fragment = target as CastMediaControllerDialogFragment
                // Drops the current media route before closing the dialog; the dialog may be null,
                // and then only the unselect happens.
                MediaRouter.getInstance(fragment.mActivity).unselect(1)
                fragment.dialog?.dismiss()
            }
            9 -> {
                val holder = target as PositionClickViewHolder
                // The holder's current adapterPosition is read at click time, not when the
                // listener was set.
                holder.onClick.invoke(holder.adapterPosition)
            }
            10 -> {
                // Nothing to do beyond resolving the owning fragment.
                val listener = target as HeaderActionClickListener
                (listener as ChannelListHeaderListeners).fragment
            }
            11 -> {
                // Nothing to do beyond resolving the owning fragment.
                val listener = target as HeaderAvatarClickListener
                (listener as ChannelListHeaderListeners).fragment
            }
            12 -> {
                val holder = target as MemberViewHolder
                // The bound member is read at click time, so a rebound holder reports its current
                // member.
                holder.onMemberClick.invoke(holder.member)
            }
            13 -> {
                val holder = target as CommandViewHolder
                holder.commandSelectionListener.invoke(holder.command)
            }
            14 -> {
                val player = (target as PlayerHolder).player
                // Toggles on the current playing state: a playing player pauses, any other state
                // plays.
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
            // These static handlers get both the target and the clicked view.
            15 -> CreateEventFragment.onNavigateBack(target as CreateEventFragment, view)
            16 -> DefaultInAppMessageModalViewFactory.b(target as DefaultInAppMessageModalViewFactory, view)
            17 -> {
                val holder = target as ClickCallbackHolder
                holder.onClick.invoke()
            }
            18 -> {
                val holder = target as DismissCallbackHolder
                holder.onDismiss.invoke()
            }
            19 -> EventInviteFragment.onNavigateBack(target as EventInviteFragment, view)
            20 -> EventLocationPickerFragment.onToolbarNavigationClick(target as EventLocationPickerFragment, view)
            21 -> {
                val holder = target as AttachmentViewHolder
                holder.onAttachmentClick.invoke(holder.attachment)
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function1<View, *>
                function.invoke(view)
            }
            23 -> FriendsListFragment.onFriendRequestsBannerClick(target as FriendsListFragment, view)
            // The same values, 31 and null, are passed on every click, whatever view was clicked.
            24 -> (target as OnItemClickListener).onItemClick(31, null)
            25 -> {
                val activity = target as ImageExpandActivity
                activity.finish()
            }
            27 -> InAppMessageModalView.i(target as InAppMessageModalView, view)
            28 -> {
                val activity = target as InstabugThanksActivity
                // -1 is Activity.RESULT_OK, set before finish so the caller receives it.
                activity.setResult(-1)
                activity.finish()
                // Called after finish so the closing uses fade animations instead of the default
                // transition.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            else -> MVPlayerTrailerMuteVideoFragment.onControlsClicked(target as MVPlayerTrailerMuteVideoFragment, view)
        }
    }
}
