/*
 * Serializer provider that returns its one fixed serializer whatever type-argument serializers are
 * passed, and equals another adapter wrapping an equal serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

internal class SerializerAdapter2(val serializer: KSerializer<*>) : SerializerProvider8() {
  override fun serializerFor(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
    return serializer
  }

  override fun equals(other: Any?): Boolean {
    return other is SerializerAdapter2 && other.serializer == serializer
  }

  override fun hashCode() = serializer.hashCode()
}
