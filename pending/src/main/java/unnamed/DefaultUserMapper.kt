/*
 * Maps every user to SerializerAdapter.NO_CHANNEL, whatever the user's fields.
 */
package unnamed

import io.getstream.chat.android.models.User

object DefaultUserMapper : UserChannelFactory {

    override fun create(user: User): UserChannel = SerializerAdapter.NO_CHANNEL
}
