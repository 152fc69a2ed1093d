/*
 * Produces one lazily computed value for a module descriptor, chosen by kind: 0 builds JVM
 * built-ins settings, 1 builds a composite package fragment provider over the module's
 * dependencies, and any other kind resolves a value through StandardNames.i.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleExceptionKt
import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

/**
 * Lazily computed values of a module descriptor; [kind] selects which value is produced.
 */
class ModuleLazyValue(
    private val module: ModuleDescriptorImpl,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> JvmBuiltIns.Settings(module)
            1 -> {
                // Kind 1 must only run after the module's dependencies are set; otherwise this
                // throws AssertionError naming the module.
                val dependencies = module.n
                    ?: throw AssertionError(
                        "Dependencies of module " + module.name.h + " were not set before querying module content"
                    )
                val allDependencies = dependencies.a
                // When the module's p flag is false, InvalidModuleExceptionKt.a is called with the
                // module before the provider is built.
                if (!module.p) {
                    InvalidModuleExceptionKt.a(module)
                }
                allDependencies.contains(module)
                // Any dependency whose o is null makes the !! throw NullPointerException.
                CompositePackageFragmentProvider(
                    allDependencies.map { it.o!! },
                    "CompositeProvider@ModuleDescriptor for " + module.name
                )
            }
            else -> module.C(StandardNames.i).l()
        }
    }
}
