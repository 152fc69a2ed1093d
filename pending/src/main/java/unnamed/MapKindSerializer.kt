/*
 * Serializes and deserializes maps through MapLikeSerializer, with the integer kind choosing a
 * HashMap or a LinkedHashMap at each step. Decoding starts from builder() or toBuilder(), fills
 * that map, and toResult() casts it back. Encoding reads only size and entries, so any Map works
 * on that path.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// kind 1 handles LinkedHashMap, any other value handles HashMap
class MapKindSerializer(kSerializer: KSerializer<Any>, vSerializer: KSerializer<Any>, val kind: Int) : MapLikeSerializer(kSerializer, vSerializer) {
    /**
     * The serial name is the LinkedHashMap one only when kind is exactly 1; key and value
     * descriptors come from the two element serializers.
     */
    override val descriptor: SerialDescriptor = DescriptorImpl(if (kind == 1) "kotlin.collections.LinkedHashMap" else "kotlin.collections.HashMap", kSerializer.descriptor, vSerializer.descriptor)
    override fun builder(): Any {
        when (kind) {
            // Kind 0 builds a HashMap; every other kind builds a LinkedHashMap.
            0 -> return HashMap<Any, Any>()
            else -> return LinkedHashMap<Any, Any>()
        }
    }

    override fun builderSize(o: Any): Int {
        return when (kind) {
            // Counts one slot per key and one per value, so a map with 3 entries reports 6.
            0 -> (o as HashMap<*, *>).size * 2
            else -> (o as LinkedHashMap<*, *>).size * 2
        }
    }

    /**
     * Does nothing for either kind, so no capacity is reserved before decoding.
     */
    override fun checkCapacity(i: Int, o: Any) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun collectionIterator(obj: Any): Iterator<*> {
        return when (kind) {
            0 -> (obj as Map<*, *>).entries.iterator()
            else -> (obj as Map<*, *>).entries.iterator()
        }
    }

    override fun collectionSize(o: Any): Int {
        return when (kind) {
            0 -> (o as Map<*, *>).size
            else -> (o as Map<*, *>).size
        }
    }

    override fun toBuilder(o: Any): Any {
        return when (kind) {
            // Copies the input into a new map of the kind's class, so filling the builder leaves
            // the input map as it was.
            0 -> HashMap(o as Map<Any?, Any?>)
            else -> LinkedHashMap(o as Map<Any?, Any?>)
        }
    }

    override fun toResult(o: Any): Any {
        return when (kind) {
            // The cast throws ClassCastException if the builder is not of the class this kind
            // selects.
            0 -> o as HashMap<*, *>
            else -> o as LinkedHashMap<*, *>
        }
    }
}
