/*
 * Serializes values of one class by looking up, at each call, a contextual serializer for
 * serializableClass in the serializers module of the current encoder or decoder. If the module has
 * none, fallbackSerializer is used, and if that is null the lookup throws through
 * throwSerializerNotFound. The descriptor is a contextual-kind descriptor tied to the class, so
 * formats see the value as contextual. Encoding and decoding use the same lookup order.
 */
package unnamed

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class ClassSerializer(
  @JvmField val serializableClass: KClass<*>,
  @JvmField val fallbackSerializer: KSerializer<*>?,
  typeArgumentsSerializers: Array<KSerializer<*>>
) : KSerializer<Any> {

  /**
   * The constructor array is kept in list form because findContextual is given it on every call.
   */
  @JvmField
  val typeArgumentsSerializers = ByteArrayUtils.asList(typeArgumentsSerializers)

  override val descriptor: SerialDescriptor = KClassContextDescriptor(
    DescriptorFactory.buildDescriptor(
      "kotlinx.serialization.ContextualSerializer",
      ContextualSerialKind.INSTANCE,
      arrayOf<SerialDescriptor>(),
      MultiFunction1(this, 8)
    ),
    serializableClass
  )

  override fun deserialize(decoder: Decoder): Any {
    val serializersModule = decoder.serializersModule
    // A registration in the module takes priority over fallbackSerializer, so one module can
    // replace the serializer without changing this class.
    val serializer = serializersModule.findContextual(serializableClass, typeArgumentsSerializers)
      ?: fallbackSerializer
      ?: SdkHelpers.throwSerializerNotFound(serializableClass)
    return decoder.decodeSerializableValue(serializer as DecodingStrategy<Any>)
  }

  override fun serialize(encoder: Encoder, value: Any) {
    val serializersModule = encoder.serializersModule
    val serializer = serializersModule.findContextual(serializableClass, typeArgumentsSerializers)
      ?: fallbackSerializer
      ?: SdkHelpers.throwSerializerNotFound(serializableClass)
    encoder.encodeSerializableValue(serializer as EncodingStrategy<Any>, value)
  }
}
