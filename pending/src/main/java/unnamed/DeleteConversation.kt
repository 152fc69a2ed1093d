/*
 * A ChannelAction that carries one chat Channel, with equality taken from that channel.
 */
package unnamed

import io.getstream.chat.android.models.Channel

public data class DeleteConversation(val channel: Channel) : ChannelAction()
