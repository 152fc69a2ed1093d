/*
 * Wraps a fixed set of FunctionEnhancementBuilder calls as a function value, so an instance can be
 * passed wherever a (FunctionEnhancementBuilder) -> Unit block is expected. Each invoke reads the
 * two stored strings and `kind`, then makes one branch's calls in order. Nothing is kept between
 * calls.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus

// Applies one of several fixed sets of type qualifiers to a function signature, chosen by `kind`.
class FunctionEnhancementConfigurer(
    val first: String,
    val second: String,
    val kind: Int,
) : Function1<FunctionEnhancementBuilder, Unit> {
    override fun invoke(builder: FunctionEnhancementBuilder) {
        // Kinds 0 to 4 each have their own branch; every other value, negative ones included,
        // takes the final branch.
        when (kind) {
            0 -> {
                builder.a(first, b)
                builder.a(second, b, b, a, a)
                builder.b(first, a)
            }
            1 -> {
                builder.a(first, b)
                builder.a(second, b, b, b)
                builder.b(first, b)
            }
            2 -> {
                builder.a(first, b)
                builder.a(second, b, b, c, a)
                builder.b(first, a)
            }
            3 -> {
                // Unlike the other branches, kind 3 calls `a` twice on `first`, first with `b` and
                // then with `c`.
                builder.a(first, b)
                builder.a(first, c)
                builder.a(second, b, c, c, a)
                builder.b(first, a)
            }
            4 -> {
                builder.a(first, c)
                builder.b(second, b, c)
                val status = ReturnValueStatus.MustUse
            }
            else -> {
                builder.a(first, a)
                builder.b(second, b, c)
                val status = ReturnValueStatus.MustUse
            }
        }
    }
}
