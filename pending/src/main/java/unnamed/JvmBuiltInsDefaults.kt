/*
 * Chooses its result by caseIndex. For 0, it wraps b applied to customizer.a.e() in a list and
 * passes that to Annotations.a. For any other value, it returns e() called on customizer.a.e().
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.b

internal class JvmBuiltInsDefaults(
    private val customizer: JvmBuiltInsCustomizer,
    private val caseIndex: Int,
) {
    operator fun invoke(): Any =
        when (caseIndex) {
            0 -> {
                val k = customizer.a.e()
                Annotations.a(listOf(b(k)))
            }
            else -> {
                val type = customizer.a.e()
                type.e()
            }
        }
}
