/*
 * Serves as a single click listener for many screens: the kind picks a branch that casts the
 * target and forwards the click. Depending on the branch, the click goes to an adapter callback, a
 * static onViewClicked helper, a navigation action, or a dialog or activity method. Several
 * branches follow a chain of listener owners and stop quietly at the first missing link.
 */
package unnamed

import com.instabug.survey.ui.SurveyActivity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.bitmovin.media3.ui.PlayerControlView
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment
import com.obdavex.connections.features.events.createevent.presentation.view.main.UnsplashImageConfirmationFragment
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.series.mediaconsumption.presentation.view.MediaConsumptionActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionVideoFragment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.gallery.overview.MediaAttachmentGridView
import io.getstream.chat.android.ui.feature.gallery.overview.internal.MediaAttachmentDialogFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.media.internal.MediaAttachmentFragment
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment
import io.getstream.chat.android.ui.feature.messages.list.reactions.user.internal.UserReactionsView
import java.util.Timer

class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The target must be the type that the kind's branch casts to; any other type throws
        // ClassCastException.
        when (kind) {
            0 -> { val holder = target as AttachmentViewHolder; holder.onAttachmentSelected(holder.attachment) }
            1 -> {
                val holder = target as MediaAttachmentViewHolder
                // The grid view and then its listener are reached through the click listener's
                // owner. The position is sent to the dialog fragment's j function only when the
                // grid has a listener set.
                val clickListener = holder.mediaAttachmentClickListener
                val position = holder.bindingAdapterPosition
                val gridView = clickListener.owner as MediaAttachmentGridView
                val gridListener = gridView.m
                if (gridListener != null) {
                    val dialogFragment = (gridListener as ForwardingClickListener).owner as MediaAttachmentDialogFragment
                    (dialogFragment.j as Function1<Int, *>).invoke(position)
                }
            }
            2 -> (target as MediaAttachmentDialogFragment).dismiss()
            3 -> (target as MediaAttachmentFragment).d()
            4 -> MediaConsumptionActivity.onViewClicked(target as MediaConsumptionActivity, view)
            // The click is reported with the holder's adapter position, its root layout, the
            // constant 271 and a new placeholder object.
            5 -> { val holder = target as MediaConsumptionDetailsViewHolder; holder.clicksListener.onItemClicked(holder.adapterPosition, holder.binding.root as ConstraintLayout, 271, Any()) }
            6 -> MediaRouteChooserDialog.d(target as MediaRouteChooserDialog, view)
            7 -> MemberListingFragment.onViewClicked(target as MemberListingFragment, view)
            8 -> { val holder = target as MentionViewHolder; holder.mentionSelectionListener.invoke(holder.item) }
            9 -> (target as BaseViewHolder).actionListener.onAction()
            10 -> Navigation.c(target as NavDirections, view)
            11 -> { val holder = target as ItemViewHolder; holder.onItemClick.invoke(holder.bindingAdapterPosition) }
            // Kinds 12 and 23 ignore the click.
            12 -> return
            13 -> PlayerControlView.b(target as PlayerControlView, view)
            14 -> { val holder = target as LinkPreviewHolder; holder.openLink(holder.itemView.context) }
            15 -> { val holder = target as ReactionViewHolder; holder.reactionClickListener.onReactionClick(holder.reactionItem.reaction) }
            16 -> {
                val holder = target as PromotionDialog
                // The running timer is cancelled before a new one starts, so only one counter task
                // stays scheduled.
                holder.timer.cancel()
                holder.sendAction("accept")
                (holder.binding.acceptButton as Button).setVisibility(8)
                // A java.util.Timer runs PromotionDialogCounterTask with no delay and then every
                // 10 milliseconds until it is cancelled.
                Timer().schedule(PromotionDialogCounterTask(holder, 0), 0, 10)
            }
            17 -> SearchNetworkFragment.onViewClicked(target as SearchNetworkFragment, view)
            // The category listener always receives a new empty ChannelCategory and an index of
            // -1, whatever the holder shows.
            18 -> (target as SeriesDetailsViewHolder).categoryClickListener.onCategoryClicked(ChannelCategory(), -1)
            19 -> SeriesTopicActivity.onViewClicked(target as SeriesTopicActivity, view)
            20 -> StandAloneCourseConsumptionVideoFragment.onViewClicked(target as StandAloneCourseConsumptionVideoFragment, view)
            21 -> UnsplashImageConfirmationFragment.onViewClicked(target as UnsplashImageConfirmationFragment, view)
            22 -> {
                val holder = target as UserReactionViewHolder
                val clickListener = holder.clickListener
                val item = holder.userReactionItem
                // The reaction is forwarded only when both the reactions view listener and the
                // dialog's listener are set; otherwise the click has no effect.
                val reactionsView = clickListener.owner as UserReactionsView
                val reactionClickListener = reactionsView.k
                if (reactionClickListener != null) {
                    val user: User = item.user
                    val reaction: Reaction = item.reaction
                    val dialogFragment: MessageOptionsDialogFragment = (reactionClickListener as ReactionClickForwarder).dialogFragment
                    val listener = dialogFragment.q
                    if (listener != null) {
                        val message: Message = dialogFragment.j
                        val messageListView: MessageListView = listener.messageListView
                        // The view's user reaction listener receives the message, user and reaction
                        (messageListView.B0 as MessageListView.UserReactionClickListener).onUserReactionClick(message, user, reaction)
                        // The dialog is dismissed only after the message list's listener has
                        // handled the reaction.
                        dialogFragment.dismiss()
                    }
                }
            }
            23 -> return
            24 -> { val holder = target as ItemClickViewHolder; holder.onItemClick.invoke(holder.bindingAdapterPosition) }
            // Clicking the video content is passed on to the item view's own click listener.
            25 -> (target as VideoContentViewHolder).itemView.performClick()
            26 -> ViewableProfileFragment.onViewClicked(target as ViewableProfileFragment, view)
            // getActivity may be null here; the safe call then skips the survey activity call.
            27 -> ((target as com.instabug.survey.ui.survey.thankspage.a).getActivity() as SurveyActivity?)?.w(false)
            28 -> ((target as com.instabug.survey.ui.survey.rateus.b).getActivity() as SurveyActivity?)?.z(true)
            else -> {
                val holder = target as LazyViewHolder
                val checkBox = holder.lazyCheckBox.value as CheckBox
                // Flipping isChecked notifies the checkbox's checked-change listener whenever the
                // state changes.
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }
}
