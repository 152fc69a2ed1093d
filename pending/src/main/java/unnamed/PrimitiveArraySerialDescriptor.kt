/*
 * Describes an array of a primitive type and names it by appending "Array" to the element's serial
 * name, so "kotlin.Int" becomes "kotlin.IntArray".
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
internal class PrimitiveArraySerialDescriptor(primitive: SerialDescriptor) :
  ArrayDescriptorBase(primitive) {
  override val serialName: String = "${primitive.serialName}Array"
}
