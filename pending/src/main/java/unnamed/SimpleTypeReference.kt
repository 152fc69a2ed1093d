/*
 * Function adapter that turns a ProtoBuf.Type into a SimpleType by calling the held
 * TypeDeserializer's simpleType with true as the second argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.types.SimpleType

internal class SimpleTypeReference(private val receiver: TypeDeserializer) : Function1<ProtoBuf.Type, SimpleType> {
    override fun invoke(it: ProtoBuf.Type): SimpleType {
        return receiver.simpleType(it, true)
    }
}
