/*
 * Acts as a one-argument function whose behaviour is fixed by kind. Kind 0 turns an FqName into an
 * EmptyPackageFragmentDescriptor. Any other kind turns a ClassLookupRequest into a
 * NotFoundClasses.MockClassDescriptor, placed either under a looked-up container or under the
 * package fragment.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

class DescriptorFactory(
  val notFoundClasses: NotFoundClasses,
  val kind: Int,
) : Function1<Any?, Any?> {

  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        // A value of any other type throws ClassCastException, because kind is never checked
        // against the argument.
        val fqName = value as FqName
        return EmptyPackageFragmentDescriptor(
          notFoundClasses.b,
          fqName,
        )
      }
      else -> {
        // The first entry of typeParametersCount is this class's count, and drop(1) passes the
        // rest to the container lookup. For example, [2, 1] gives 2 here and [1] to
        // notFoundClasses.a, while an empty list gives 0 here.
        val (classId, typeParametersCount) = value as ClassLookupRequest
        if (classId.c) {
          throw UnsupportedOperationException("Unresolved local class: $classId")
        } else {
          // Nested classes resolve through their outer class, top-level ones through the package fragment
          val klass = classId.e()
            ?.let { notFoundClasses.a(it, typeParametersCount.drop(1)) }
            ?: notFoundClasses.c.invoke(classId.a) as ClassOrPackageFragmentDescriptor
          val isNestedClass = classId.g()
          val shortClassName = classId.f()
          return NotFoundClasses.MockClassDescriptor(
            notFoundClasses.a_3,
            klass,
            shortClassName,
            isNestedClass,
            typeParametersCount.firstOrNull() as Int? ?: 0,
          )
        }
      }
    }
  }
}
