/*
 * Defers one decode. Kind 0 always decodes with the strategy, and other kinds decode only for a
 * nullable descriptor or after a not-null mark, otherwise returning null.
 */
package unnamed

class DeserializeLambda(
    val decoder: BaseDecoder,
    val deserializer: DeserializationStrategy,
    val value: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> decoder.decodeSerializableValue(deserializer)
        else -> if (deserializer.descriptor.isNullable || decoder.decodeNotNullMark()) decoder.decodeSerializableValue(
            deserializer
        ) else null
    }
}
