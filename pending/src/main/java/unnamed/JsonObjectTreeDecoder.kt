package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class JsonObjectTreeDecoder(json: JsonFormat, jsonObject: JsonObject) :
    AbstractTreeDecoder(json, jsonObject) {

    private val jsonObject: JsonObject = jsonObject

    private val keys = ListUtils.toList(jsonObject.keys)

    // Every map entry takes two indices: one for its key, one for its value
    private val elementCount = (0 until keys.size).count() * 2

    /**
     * Starts before the first index so that the first call to decodeElementIndex returns 0.
     */
    private var currentIndex = -1

    override fun getJsonObject(): JsonObject = jsonObject

    // Even indices decode the key itself, odd indices the value stored under it
    override fun getElement(tag: String): JsonElement =
        if (currentIndex % 2 == 0) {
            JsonElements.primitiveOf(tag)
        } else {
            MapUtils.getValue(tag, jsonObject) as JsonElement
        }

    /**
     * With 3 keys this returns 0 through 5 in order, then DECODE_DONE. An empty object returns
     * DECODE_DONE on the first call.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        if (currentIndex < elementCount - 1) {
            currentIndex += 1
            return currentIndex
        }
        return CompositeDecoder.DECODE_DONE
    }

    // Nothing is checked once the map has been read
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun getCurrentJsonElement(): JsonElement = jsonObject

    /**
     * Indices 4 and 5 both resolve to keys[2]: first as the key, then as its value.
     */
    override fun getElementName(descriptor: SerialDescriptor, index: Int): String =
        keys[index / 2]
}
