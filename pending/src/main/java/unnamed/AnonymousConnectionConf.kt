package unnamed

import io.getstream.chat.android.models.User

/**
 * Configuration to connect as anonymous to the chat client.
 *
 * @param apiKey The API key.
 * @param user The anonymous user to connect with.
 */
public class AnonymousConnectionConf(
    public val endpoint: String,
    public val apiKey: String,
    override val user: User,
) : ChatItemBase() {

    /**
     * The channel type is the API key and the channel id is the endpoint, with no other mapping.
     */
    override fun getChannelType(): String = apiKey

    override fun getChannelId(): String = endpoint

    override fun toString(): String {
        return "AnonymousConnectionConf(endpoint=$endpoint, apiKey=$apiKey, user=$user)"
    }

    /**
     * Equality uses endpoint, apiKey and user, the same fields hashCode combines. Equal instances
     * therefore always hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnonymousConnectionConf) return false

        if (endpoint != other.endpoint) return false
        if (apiKey != other.apiKey) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        var result = endpoint.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }
}
