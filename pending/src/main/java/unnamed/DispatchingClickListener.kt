/*
 * Routes a view click to one of many handlers chosen by an integer type, and casts the stored
 * target and argument to the types that case expects. One class therefore serves many screens. The
 * pairing of type, target and argument is fixed at construction and is only checked by the casts
 * when a click happens.
 */
package unnamed

import com.instabug.library.util.TimeUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import io.getstream.chat.android.ui.feature.messages.list.options.message.internal.MessageOptionsView

class DispatchingClickListener(
    private val target: Any,
    private val argument: Any,
    private val type: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // If a type's target or argument does not match its case, the click throws
        // ClassCastException. Any type outside 0 to 11, negative ones included, falls through to
        // the link case.
        when(type) {
            0 -> {
                val context = target as ChannelViewHolder2
                val media = argument as ChannelsEntity.Media
                context.clickListener.onMediaClicked(media, ChannelType.CATEGORY)
            }
            1 -> {
                val context = target as MessageOptionsView
                val item = argument as MessageOptionItem2
                val listener = context.i
                // Nothing happens while the options view has no listener. Once it has one, the
                // fragment is dismissed even when fragment.r is null.
                if (listener != null) {
                    val messageAction = item.messageAction
                    val fragment = (listener as DialogOptionClickListener).fragment
                    val clickHandler = fragment.r
                    if (clickHandler != null) {
                        (clickHandler.listener as OnMessageOptionClickedListener).invoke(messageAction)
                    }
                    fragment.dismiss()
                }
            }
            2 -> (target as Function1<ProfessionEntity, Unit>)(argument as ProfessionEntity)
            3 -> {
                // The clicked view v is passed along with the image view and the fragment.
                QuestConsumptionFragment.showBottomTextHelpPopup((target as ImageView), (argument as QuestConsumptionFragment), v)
            }
            4 -> {
                val holder = target as AttachmentItemViewHolder
                val listener = argument as AttachmentListener
                // Cases 4 and 5 differ only in the listener type, and both do nothing when the
                // holder has no attachment.
                holder.attachment?.let {
                    listener.onAttachment(it)
                }
            }
            5 -> {
                val holder = target as AttachmentItemViewHolder
                val listener = argument as AttachmentDownloadClickListener
                holder.attachment?.let {
                    listener.onAttachment(it)
                }
            }
            // The position is read at click time, so it reflects moves made after binding.
            6 -> (target as ItemClickHandler)((argument as CardViewHolder3).absoluteAdapterPosition)
            7 -> {
                val context = target as MessagePreviewAdapter
                val holder = argument as MessagePreviewViewHolder
                // No activity starts when the adapter has no listener; the intent carries the
                // message's cid and id.
                context.listener?.let { listener ->
                    val message = holder.message
                    val fragment = (listener as ChannelListQueryListener).fragment
                    val fragmentContext = fragment.requireContext()
                    fragment.startActivity(
                        MessageListIntents.create(fragmentContext, 8, message.cid, message.id)
                    )
                }
            }
            8 -> {
                val context = target as SeriesTopicAdapter
                val series = argument as ChannelsEntity.Series
                context.activity.channelSeriesClicked(series)
            }
            9 -> {
                Snackbar.a(target as Snackbar, argument as View.OnClickListener, v)
            }
            10 -> 
            {
                val context = target as OnItemClickListener
                val holder = argument as VideoContentViewHolder
                context.onItemClick(79, holder.absoluteAdapterPosition)
            }
            11 -> {
                val session = target as ScreenRecordingSession
                val activity = argument as Activity
                // A click while not recording does nothing. Otherwise the time elapsed since
                // startTime is reported in seconds, then the flag is cleared and the timer
                // runnable is removed.
                if (session.isRecording) {
                    ScreenRecordingHelper.stop(activity)
                    session.durationListener?.onDuration(
                        TimeUtils.millisToSeconds(System.currentTimeMillis() - session.startTime)
                    )
                    session.isRecording = false
                    session.handler.removeCallbacks(session.timerRunnable)
                }
            }
            else ->
            {
                val context = target as LinkClickAdapter
                val item = argument as LinkItem
                val fragment = context.fragment
                val url = item.url
                // Failures from parsing the url or starting the viewer, such as no app handling
                // ACTION_VIEW, are logged and swallowed rather than thrown.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    LogUtils.logError(
                        e,
                        LogUtils.buildMessage("Unable to view this url ", url, "\nError message: "),
                        "BELMETOR-BR"
                    )
                }
            }
        }
    }
}
