/*
 * Describes an inline serialized type with one element and reports isInline as true. Equality is
 * redefined so two such descriptors match only when these all agree: serial names, the array
 * contents held in j, element counts, and each element's serial name and kind.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class InlineSerialDescriptor(name: String, generatedSerializer: GeneratedSerializer<*>) :
  PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {
  override val isInline = true

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InlineSerialDescriptor) return false
    if (serialName != other.serialName) return false
    if (!other.isInline) return false
    if (!(j.value as Array<SerialDescriptor>).contentEquals(other.j.value as Array<SerialDescriptor>)) return false
    if (elementsCount != other.elementsCount) return false
    var i = 0
    while (i < elementsCount) {
      if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
      if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
      i++
    }
    return true
  }

  override fun hashCode(): Int {
    // Multiplies the inherited hash by 31. Equality above is decided by names, kinds and the
    // contents of j, not by super.equals.
    return super.hashCode() * 31
  }
}
