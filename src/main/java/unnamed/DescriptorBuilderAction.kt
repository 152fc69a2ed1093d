/*
 * Adds two elements to a class descriptor, using the descriptors of the two given serializers. A
 * kind of 0 names them key and value; any other kind names them first and second.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorBuilderAction(val firstSerializer: KSerializer<*>, val secondSerializer: KSerializer<*>, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind == 0) {
            builder.element("key", firstSerializer.descriptor)
            builder.element("value", secondSerializer.descriptor)
        } else {
            builder.element("first", firstSerializer.descriptor)
            builder.element("second", secondSerializer.descriptor)
        }
    }
}
