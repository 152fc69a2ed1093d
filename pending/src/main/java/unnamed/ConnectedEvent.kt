package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

/**
 * Event emitted when a connection is established.
 *
 * @param type event type
 * @param createdAt creation date
 * @param rawCreatedAt String representation of the creation date
 * @param me current user
 * @param connectionId ID of this connection
 */
class ConnectedEvent(
	override val type: String,
	override val createdAt: Date,
	override val rawCreatedAt: String,
	override val me: User,
	val connectionId: String,
) : BaseEvent3(), EventMetadata {

	/**
	 * All five properties must match; nothing from BaseEvent3 is compared.
	 */
	override fun equals(other: Any?): Boolean {
		return when {
			this === other -> true
			other !is ConnectedEvent -> false
			type != other.type -> false
			createdAt != other.createdAt -> false
			rawCreatedAt != other.rawCreatedAt -> false
			me != other.me -> false
			connectionId != other.connectionId -> false
			else -> true
		}
	}

	/**
	 * Uses the same fields as equals, combined with multiplier 31; Int overflow simply wraps.
	 */
	override fun hashCode(): Int {
		var code = type.hashCode()
		code = 31 * code + createdAt.hashCode()
		code = 31 * code + rawCreatedAt.hashCode()
		code = 31 * code + me.hashCode()
		code = 31 * code + connectionId.hashCode()
		return code
	}

	override fun toString(): String {
		return "ConnectedEvent(" +
			"type=$type, " +
			"createdAt=$createdAt, " +
			"rawCreatedAt=$rawCreatedAt, " +
			"me=$me, " +
			"connectionId=$connectionId" +
			")"
	}
}
