/*
 * Builds a lookup of kotlinx serialization's built-in serializers keyed by Kotlin class, and
 * checks that a new serial name does not collide with any of them. The map is filled once, when
 * the object is initialized. Entries whose classes might be missing at runtime are added inside
 * try blocks, so if a class is absent its entry is simply left out. The name check scans the map's
 * values again on each call and keeps no other state.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.UByteArraySerializer
import kotlinx.serialization.builtins.UIntArraySerializer
import kotlinx.serialization.builtins.ULongArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer
import kotlinx.serialization.builtins.serializer

object SerializerRegistry {
    @OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)
    @JvmField
    val serializersByType: Map<KClass<*>, KSerializer<*>> =
        buildMap {
            put(String::class, String.serializer())
            put(Char::class, Char.serializer())
            put(CharArray::class, CharArraySerializer())
            put(Double::class, Double.serializer())
            put(DoubleArray::class, DoubleArraySerializer())
            put(Float::class, Float.serializer())
            put(FloatArray::class, FloatArraySerializer())
            put(Long::class, Long.serializer())
            put(LongArray::class, LongArraySerializer())
            put(ULong::class, ULong.serializer())
            put(Int::class, Int.serializer())
            put(IntArray::class, IntArraySerializer())
            put(UInt::class, UInt.serializer())
            put(Short::class, Short.serializer())
            put(ShortArray::class, ShortArraySerializer())
            put(UShort::class, UShort.serializer())
            put(Byte::class, Byte.serializer())
            put(ByteArray::class, ByteArraySerializer())
            put(UByte::class, UByte.serializer())
            put(Boolean::class, Boolean.serializer())
            put(BooleanArray::class, BooleanArraySerializer())
            put(Unit::class, Unit.serializer())
            // Void, the JVM type with no instances, maps to the Nothing serializer.
            put(Void::class, NothingSerializer())
            // A NoClassDefFoundError or ClassNotFoundException skips only this entry; other errors
            // still propagate and fail initialization of the object.
            try {
                put(Duration::class, Duration.serializer())
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }

            try {
                // Each unsigned array serializer is guarded on its own, so a failure in one does
                // not drop the others.
                put(ULongArray::class, ULongArraySerializer())
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }

            try {
                put(UIntArray::class, UIntArraySerializer())
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }

            try {
                put(UShortArray::class, UShortArraySerializer())
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }

            try {
                put(UByteArray::class, UByteArraySerializer())
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }

            try {
                put(Uuid::class, Uuid.serializer())
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            }
        }

    @JvmStatic
    fun ensureUniqueSerialName(serialName: String) {
        // Comparison is by exact serialName string against each registered descriptor, in
        // insertion order.
        for (s in serializersByType.values) {
            // Example: passing the String serializer's own serial name matches the first entry and
            // throws, while an unseen name falls through and the method returns normally.
            if (serialName != s.descriptor.serialName) continue
            val message =
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${s::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """
                    .trimIndent()
            // Only the first matching serializer is named in the message, because the throw ends
            // the loop.
            throw IllegalArgumentException(message)
        }
    }
}
