/*
 * Represents a JSON primitive whose text is stored as a string, along with a flag that decides
 * whether it prints quoted.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

public class JsonLiteral(
    body: Any,
    override val isString: Boolean,
    private val coerceToInlineType: SerialDescriptor?
) : JsonPrimitive() {
    override val content: String = body.toString()

    init {
        // Only an inline descriptor, or none, is accepted; anything else throws
        // IllegalArgumentException.
        require(coerceToInlineType == null || coerceToInlineType.isInline)
    }

    /**
     * coerceToInlineType plays no part in equality or hashing, so 1 and "1" differ only by
     * isString.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is JsonLiteral && isString == other.isString && content == other.content)

    override fun hashCode(): Int = isString.hashCode() * 31 + content.hashCode()

    override fun toString(): String = if (isString) buildString { appendQuoted(content) } else content
}
