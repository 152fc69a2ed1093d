package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

/** Looks a name up in [scope]: kind 0 uses [LazyJavaClassMemberScope.E], any other kind uses F. */
class MemberScopeLookup(
  val scope: LazyJavaClassMemberScope,
  val kind: Int,
) : Function1<Name, Any?> {
  override fun invoke(name: Name): Any? {
    return when (kind) {
      // Only kind 0 selects E. Every other value, including negatives, falls through to F.
      0 -> scope.E(name)
      else -> scope.F(name)
    }
  }
}
