/*
 * Function0 whose kind picks one of two roles for a deserialized property's constant. Kinds 0 and
 * 1 only wrap a new provider of kind 2 or 3 in the storage call c, using the storage manager
 * reached through deserializer.a.a.a. Kinds 2 and 3 do the loading: they fetch a proto container
 * and the descriptor's return type and pass both, with the proto property, to e or k, casting the
 * result to a nullable ConstantValue.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class PropertyConstantProvider(
    val deserializer: MemberDeserializer,
    val property: ProtoBuf.Property,
    val descriptor: DeserializedPropertyDescriptor,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Kind 0 leads to 2 and kind 1 to 3; every value other than 0, 1 or 2 takes the else
        // branch and so uses k.
        when (kind) {
            0 -> {
                val storageManager: LockBasedStorageManager = deserializer.a.a.a
                return kotlin.reflect.jvm.internal.impl.storage.c(
                    storageManager,
                    PropertyConstantProvider(deserializer, property, descriptor, 2)
                )
            }

            1 -> {
                val storageManager: LockBasedStorageManager = deserializer.a.a.a
                return kotlin.reflect.jvm.internal.impl.storage.c(
                    storageManager,
                    PropertyConstantProvider(deserializer, property, descriptor, 3)
                )
            }

            2 -> {
                // The !! throws NullPointerException when a returns null for this container.
                val protoContainer: ProtoContainer = deserializer.a(deserializer.a.c)!!
                val returnType: KotlinType = descriptor.returnType
                return deserializer.a.a.e.e(protoContainer, property, returnType) as ConstantValue<*>?
            }

            else -> {
                val protoContainer: ProtoContainer = deserializer.a(deserializer.a.c)!!
                val returnType: KotlinType = descriptor.returnType
                return deserializer.a.a.e.k(protoContainer, property, returnType) as ConstantValue<*>?
            }
        }
    }
}
