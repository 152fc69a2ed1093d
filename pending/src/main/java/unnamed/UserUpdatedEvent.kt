package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

/**
 * Event used to communicate that the current [user] has been updated.
 *
 * @property user The current user.
 * @property type The type of the event.
 * @property createdAt The creation date of the event.
 * @property rawCreatedAt The creation date of the event as string.
 */
public data class UserUpdatedEvent(
    override val type: String,
    override val createdAt: Date,
    override val rawCreatedAt: String,
    override val user: User,
) : BaseEvent3(), ChatEvent2
