/*
 * Singleton function that wraps each given Method in a new ReflectJavaMethod.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod

object ReflectJavaMethodFactory : (Method) -> ReflectJavaMethod {
    override fun invoke(method: Method): ReflectJavaMethod = ReflectJavaMethod(method)
}
