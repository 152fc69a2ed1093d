/*
 * Renders the middle of a channel list row as a preview of the channel's last message. It first
 * folds that message into a ChannelRecentMessageStatus holding a delivery icon, an optional
 * attachment icon and label, the text and the sender name. It then lays out the delivery icon for
 * the current user's own messages, followed by either the attachment label or the message text,
 * with a sender prefix in channels of more than two members.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.core.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User

@Composable
fun ChannelItemCenterContent(
    modifier: Modifier,
    channel: Channel,
    currentUser: User?
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_6))
    ) {

        // Null when the channel has no messages, and then the row stays empty.
        val status =
            if (channel.messages.isNotEmpty()) {
                val message = channel.messages.last()
                // The message counts as read when any date from getLastReadDates(currentUser) is
                // at or after its creation time in milliseconds, so equal times count as read.
                val read = channel.getLastReadDates(currentUser).any {
                    it.time >= message.createdDate().time
                }

                // A read message always gets the read icon whatever its sync status; otherwise the
                // sync status picks the icon.
                val status: Int =
                    if (read) {
                        R.drawable.stream_compose_ic_read_messages
                    } else {
                        when (message.syncStatus) {
                            SyncStatus.COMPLETED -> {
                                R.drawable.stream_compose_ic_double_check_all
                            }

                            SyncStatus.IN_PROGRESS,
                            SyncStatus.AWAITING_ATTACHMENTS,
                            SyncStatus.SYNC_NEEDED,
                            -> {
                                R.drawable.stream_compose_ic_clock
                            }

                            SyncStatus.FAILED_PERMANENTLY,
                            -> {
                                R.drawable.stream_compose_ic_error
                            }

                            else -> {
                                // Any sync status not listed above shows the sending icon.
                                R.drawable.stream_compose_ic_sending
                            }
                        }
                    }

                val attachmentIconResource: Pair<Int, Int>? =
                    if (message.attachments.isNotEmpty()) {
                        // Only the last attachment decides the icon and label.
                        val attachment = message.attachments.last()
                        // Types are compared case-sensitively (ignoreCase is false) in this order,
                        // so a type of "Image" matches none of them.
                        when {
                            attachment.type.equals("image", false) ->
                                R.drawable.stream_compose_ic_image to R.string.photo

                            attachment.type.equals("audio", false) ->
                                R.drawable.stream_compose_ic_file_audio to R.string.audio

                            attachment.type.equals("video", false) ->
                                R.drawable.stream_compose_ic_recording to
                                        R.string.video

                            attachment.type.equals("giphy", false) ->
                                R.drawable.stream_compose_ic_giphy to
                                        R.string.gif

                            // Reached only when no type matched; e.g. type "file" with mime type
                            // "audio/mpeg" shows the audio icon, while a null mime type falls to
                            // the generic file icon.
                            attachment.mimeType?.startsWith("audio") == true ->
                                R.drawable.stream_compose_ic_file_audio to R.string.audio

                            else ->
                                R.drawable.stream_compose_ic_file_generic to
                                        R.string.file
                        }
                    } else {
                        null
                    }

                // isMine compares ids, so it is false when currentUser is null.
                ChannelRecentMessageStatus(
                    isMine = message.user.id == currentUser?.id,
                    status = status,
                    attachmentRes = attachmentIconResource,
                    text = message.text,
                    username = message.user.name
                )
            } else {
                null
            }

        // Destructures in constructor order: isMine, delivery icon, attachment pair, text,
        // username.
        status?.let { (isMine, iconStatus, attachmentIcon, text, username) ->
            if (isMine) {
                // The delivery or read icon is drawn only for the current user's own messages.
                Image(
                    painter = painterResource(id = iconStatus),
                    contentDescription = ""
                )
            }

            // With an attachment the message text is not shown, only an optional sender prefix,
            // the icon and its label, each on one line.
            if (attachmentIcon != null) {
                // With more than two members, other people's messages get the trimmed sender name
                // and a colon as prefix.
                if (channel.members.size > 2 && !isMine) {
                    Text(
                        text = "${username.trim()}:",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.body3(),
                        color = MaterialTheme.colorScheme.getWeak()
                    )
                }

                Image(
                    painter = painterResource(id = attachmentIcon.first),
                    contentDescription = ""
                )

                Text(
                    text = stringResource(id = attachmentIcon.second),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.body3(),
                    color = MaterialTheme.colorScheme.getWeak()
                )
            } else {
                // E.g. with three members and "hi" from " Ann ", the text becomes "Ann: hi"; only
                // the name is trimmed, and up to two lines are shown.
                val tempText =
                    if (channel.members.size > 2 && !isMine) {
                        "${username.trim()}: $text"
                    } else {
                        text
                    }

                Text(
                    text = tempText,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.body3(),
                    color = MaterialTheme.colorScheme.getWeak()
                )
            }
        }
    }
}
