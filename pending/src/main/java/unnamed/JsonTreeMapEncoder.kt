package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Tree encoder for maps. Elements alternate between a key, which has to be a primitive,
 * and the value that is stored under the last key.
 */
class JsonTreeMapEncoder(
    config: JsonEncoderConfig,
    nodeConsumer: (JsonElement) -> Unit,
    mode: Int,
) : JsonTreeEncoder(config, nodeConsumer, mode) {
    lateinit var currentTag: String
    var expectingTag = true

    override fun buildObject(): JsonElement {
        return JsonObject(map)
    }

    /**
     * The flag flips after every element, so keys and values must strictly alternate; a repeated
     * key overwrites the value stored earlier.
     */
    override fun putElement(key: String, element: JsonElement) {
        if (expectingTag) {
            // A primitive key keeps only its content, so the number 1 and the string "1" end up as
            // the same key. Objects and arrays are rejected as keys.
            when (element) {
                is JsonPrimitive -> currentTag = element.content
                is JsonObject -> throw JsonKeyErrors.createKeyKindException(JsonObjectSerializer.descriptor)
                is JsonArray -> throw JsonKeyErrors.createKeyKindException(JsonArraySerializer.descriptor)
            }
        } else {
            map[currentTag] = element
        }

        expectingTag = !expectingTag
    }
}
