/*
 * Value holder for a chat connection made of endpoint, apiKey and User, and passes 0 to
 * ChatItemBase. equals compares all three fields and hashCode combines them. toString labels the
 * object UserConnectionConf.
 */
package unnamed

import io.getstream.chat.android.models.User

class UserConnectionConfig(override val endpoint: String, override val apiKey: String, override val user: User) :
    ChatItemBase(0) {

    override fun toString(): String {
        return ComposeNodeHelper.builderOf("UserConnectionConf(endpoint=", endpoint, ", apiKey=", apiKey, ", user=").append(user).append(")").toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserConnectionConfig) {
            return false
        }
        val config = other
        if (endpoint != config.endpoint) {
            return false
        }
        if (apiKey != config.apiKey) {
            return false
        }
        return if (user == config.user) true else false
    }

    override fun hashCode(): Int {
        return user.hashCode() + StringUtils4.hashString(endpoint.hashCode() * 31, 31, apiKey)
    }
}
