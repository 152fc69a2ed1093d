/*
 * Wraps the ReflectJavaField constructor as a one-argument function, so the shared INSTANCE maps
 * each reflected Field to its wrapper.
 */
package unnamed

import java.lang.reflect.Field

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField

class JavaFieldConstructorRef : Function1<Field, ReflectJavaField> {
    companion object {
        @JvmField val INSTANCE = JavaFieldConstructorRef()
    }

    override operator fun invoke(value: Field): ReflectJavaField = ReflectJavaField(value)
}
