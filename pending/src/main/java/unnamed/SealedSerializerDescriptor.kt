/*
 * Builder callback for the serial descriptor of a sealed hierarchy held by owner1: the outer level
 * has a string "type" and a "value", and the inner level, built by a second instance, has one
 * element per subclass.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class SealedSerializerDescriptor(
    val owner1: EngagementActionDescriptor,
    val source: Int,
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    // Source 0 builds the outer "type"/"value" descriptor, any other source the nested one listing the subclasses.
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (source == 0) {
            builder.element(
                elementName = "type",
                descriptor = String.serializer().descriptor
            )
            // The nested instance shares owner1 but uses source 1, so this value descriptor, named
            // after the base class's simple name, lists owner1's subclasses.
            builder.element(
                elementName = "value",
                descriptor = buildSerialDescriptor(
                    serialName = "kotlinx.serialization.Sealed<${owner1.baseClass.simpleName}>",
                    kind = SerialKind.CONTEXTUAL,
                    builder = SealedSerializerDescriptor(
                        source = 1,
                        owner1 = owner1,
                    )
                ),
                annotations = emptyList()
            )
            builder.annotations = owner1.classAnnotations
        } else {
            // Element order follows serializersByName iteration, and each element is named by its
            // class name.
            owner1.serializersByName.forEach { (className, serializer) ->
                builder.element(className, serializer.descriptor)
            }
        }
    }
}
