/*
 * Resolves a numeric index into a class id through the type deserializer's context and looks up a
 * descriptor, with kind choosing the result. Kind 0 returns whatever the class lookup gives; any
 * other kind returns only a TypeAliasDescriptor, or else null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

class ClassDescriptorLookup(
  val typeDeserializer: TypeDeserializer,
  val kind: Int
) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    // A non-Number argument fails here with a ClassCastException.
    val index = (value as Number).toInt()
    when (kind) {
      0 -> {
        val context = typeDeserializer.a
        val nameResolver = context.b
        val components = context.a
        val classId = NameResolverUtilKt.a(nameResolver, index)
        return if (classId.c) {
          components.b(classId)
        } else {
          FindClassInModuleKt.b(components.b, classId)
        }
      }
      else -> {
        val context = typeDeserializer.a
        val classId = NameResolverUtilKt.a(context.b, index)
        // When the class id's c flag is set, no lookup happens and null is returned.
        if (!classId.c) {
          val module = context.a.b
          val descriptor = FindClassInModuleKt.b(module, classId)
          if (descriptor is TypeAliasDescriptor) {
            return descriptor
          }
        }
        return null
      }
    }
  }
}
