/*
 * Supplies one of five results from a LazyJavaScope, picked by the kind code fixed at
 * construction. Kind 0 builds a combined list of contributed descriptors across three name groups.
 * Kinds 1 to 3 and any other value each return a single scope call with a fixed filter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindExclude
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

internal class LazyScopeSupplier(private val scope: LazyJavaScope, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Collects all classifiers, functions and variables of the scope
                val kindFilter = DescriptorKindFilter.l
                val nameFilter = MemberScope.Companion.a()
                val location = NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS
                // A LinkedHashSet keeps the order in which descriptors were first found. It adds a
                // descriptor only once, even when more than one name returns it.
                val result = LinkedHashSet<Any>()
                if (kindFilter.a(DescriptorKindFilter.Companion.a())) {
                    for (name in scope.a(kindFilter, nameFilter)) {
                        nameFilter.invoke(name)
                        // A name with no classifier adds nothing, so the result never holds a null
                        // entry.
                        scope.getContributedClassifier(name, location)?.let { result.add(it) }
                    }
                }
                // Functions, and below them variables, are gathered only when the filter accepts
                // that kind and its exclude list lacks NonExtensions; classifiers need only the
                // kind check.
                if (kindFilter.a(DescriptorKindFilter.Companion.b()) &&
                    !kindFilter.b().contains(DescriptorKindExclude.NonExtensions)
                ) {
                    for (name in scope.b(kindFilter, nameFilter)) {
                        nameFilter.invoke(name)
                        result.addAll(scope.getContributedFunctions(name, location))
                    }
                }
                if (kindFilter.a(DescriptorKindFilter.Companion.g()) &&
                    !kindFilter.b().contains(DescriptorKindExclude.NonExtensions)
                ) {
                    for (name in scope.h(kindFilter)) {
                        nameFilter.invoke(name)
                        result.addAll(scope.getContributedVariables(name, location))
                    }
                }
                // The set is turned into a list, so callers get the insertion order built above.
                result.toList()
            }
            1 -> {
                scope.d()
            }
            2 -> {
                scope.b(DescriptorKindFilter.o, null)
            }
            3 -> {
                scope.h(DescriptorKindFilter.p)
            }
            else -> {
                scope.a(DescriptorKindFilter.n, null)
            }
        }
}
