/*
 * A zero-argument function whose result depends on the kind fixed at construction. Kind 0 loads
 * the first BuiltInsLoader service, kind 1 builds DefaultBuiltIns, kind 2 returns an empty list
 * and kind 3 returns a one-entry map holding the deprecation message. The companion keeps one
 * shared instance for each of kinds 0 to 3, so callers reuse them instead of constructing new
 * ones.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

class LazyBuiltInsProvider(private val kind: Int) : Function0<Any?> {

    /**
     * Ignores the type constructor and sets kind 4, which invoke answers by throwing
     * NullPointerException.
     */
    constructor(typeConstructor: IntegerLiteralTypeConstructor) : this(4)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Searches with the class loader of BuiltInsLoader itself; if no implementation is
                // found, it throws IllegalStateException.
                return ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader).firstOrNull()
                    ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
            }
            1 -> return DefaultBuiltIns(false)
            2 -> return emptyList<Any>()
            3 -> return mapOf(JavaAnnotationMapper.b to StringValue("Deprecated in Java"))
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val BUILTINS_LOADER_FACTORY = LazyBuiltInsProvider(0)

        @JvmField
        val DEFAULT_BUILTINS_FACTORY = LazyBuiltInsProvider(1)

        @JvmField
        val EMPTY_LIST_FACTORY = LazyBuiltInsProvider(2)

        @JvmField
        val DEPRECATED_ANNOTATION_FACTORY = LazyBuiltInsProvider(3)
    }
}
