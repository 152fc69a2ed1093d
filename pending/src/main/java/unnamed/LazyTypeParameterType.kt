/*
 * Supplies, on each invoke, a type value for typeParameter built through KotlinTypeFactory with no
 * type arguments. Its scope is wrapped in LazyScopeAdapter, with ClearSelectionAction(this, 1) as
 * the source of the scope's contents.
 */
package unnamed

import java.util.Collections
import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

class LazyTypeParameterType(
    val typeParameter: AbstractTypeParameterDescriptor,
    val name: Name,
) : Function0<Any> {

    /**
     * Each call allocates a fresh LazyScopeAdapter; nothing here caches the result between calls.
     */
    override fun invoke(): Any {
        return KotlinTypeFactory.g(
            Collections.emptyList(),
            LazyScopeAdapter(
                LockBasedStorageManager.e,
                ClearSelectionAction(this, 1)
            ),
            TypeAttributes.Companion.j,
            typeParameter.i(),
            false
        )
    }
}
