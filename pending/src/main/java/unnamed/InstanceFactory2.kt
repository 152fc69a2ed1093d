/*
 * Returns a value picked by an integer kind fixed at construction, and the companion exposes
 * shared instances for kinds 0, 1 and 2. Kind 0 gives the default built-ins, kind 1 gives null,
 * and kind 2 gives the MetadataExtensions providers found by ServiceLoader. Any other kind gives a
 * new DefaultInstance.
 */
package unnamed

import java.util.ServiceLoader
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions
import kotlin.reflect.jvm.internal.impl.types.error.ErrorModuleDescriptor

class InstanceFactory2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ErrorModuleDescriptor
                return DefaultBuiltIns.Companion.a()
            }
            1 -> {
                return null
            }
            2 -> {
                MetadataExtensions.Companion
                // Loads with MetadataExtensions' own class loader, so providers must be registered
                // under META-INF/services and visible to that loader.
                val loader = ServiceLoader.load(MetadataExtensions::class.java,
                    MetadataExtensions::class.java.classLoader)
                val instances = loader.toList()

                // An empty provider list fails with IllegalStateException instead of returning an
                // empty list.
                if (instances.isEmpty()) {
                    throw IllegalStateException("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
                }
                return instances
            }
            else -> {
                // Creates a new DefaultInstance on each call.
                return DefaultInstance()
            }
        }
    }

    companion object {
        @JvmField
        val builtIns: InstanceFactory2 = InstanceFactory2(0)
        @JvmField
        val nullValue: InstanceFactory2 = InstanceFactory2(1)
        @JvmField
        val metadataExtensions: InstanceFactory2 = InstanceFactory2(2)
    }
}
