/*
 * Adapts a plain function into a SerializerProvider, building each serializer from the serializers
 * of its type arguments.
 */
package unnamed

import kotlinx.serialization.KSerializer

class LambdaSerializerProvider(
    private val provider: (List<KSerializer<Any?>>) -> KSerializer<Any?>,
) : SerializerProvider() {
    override fun createSerializer(typeArgumentsSerializers: List<KSerializer<Any?>>): KSerializer<Any?> {
        return provider(typeArgumentsSerializers)
    }
}
