package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

/**
 * ref must hold a PropertyDescriptor by the time a non-zero switchId runs, or the cast fails.
 */
class FieldInitializerFunction(
    val scope: LazyJavaScope,
    val field: JavaField,
    val ref: Ref.ObjectRef<*>,
    val switchId: Int,
) : Function0<Any?> {
    // 0 wraps the evaluation into a lazy value; any other id runs the evaluator
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                // Passes a copy with id 1 to f. The evaluator runs only when that copy is invoked,
                // not here.
                val result = scope.b.a.a.f(
                    FieldInitializerFunction(
                        scope, field, ref, 1
                    )
                )
                return result
            }
            else -> {
                val evaluator: JavaPropertyInitializerEvaluator = scope.b.a.h
                val propertyDescriptor = ref.element as PropertyDescriptor
                return evaluator.a(field, propertyDescriptor)
            }
        }
        // Both branches return a value; this line is not reached.
        return null
    }
}
