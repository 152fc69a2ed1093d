/*
 * Immutable chat event recording that a channel became visible, carrying both timestamps, the cid,
 * channel type and id, and the acting user; toString prints every field.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

public data class ChannelVisibleEvent(
  override val type: String,
  override val createdAt: Date,
  override val rawCreatedAt: String,
  override val cid: String,
  val channelType: String,
  val channelId: String,
  override val user: User,
) : BaseEvent(), ChatEvent {
    override fun toString(): String = "ChannelVisibleEvent(" +
      "type=$type, createdAt=$createdAt, rawCreatedAt=$rawCreatedAt, cid=$cid, channelType=$channelType, channelId=$channelId, user=$user" +
      ")"
}
