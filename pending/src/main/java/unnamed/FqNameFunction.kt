/*
 * A one-argument function whose behavior is chosen by kind: 0 passes the stored name to an
 * Annotations lookup, and any other value tests a given name against the stored one, returning a
 * Boolean.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class FqNameFunction(@JvmField val fqName: FqName, @JvmField val kind: Int) : (Any) -> Any? {
    override fun invoke(input: Any): Any? {
        return when (kind) {
            0 -> (input as Annotations).b(fqName)
            else -> {
                val name = (input as FqName)
                // Matches a non-root name whose parent is the stored name
                !name.a.c() && name.b() == fqName
            }
        }
    }
}
