/*
 * Creates instances of a requested class by reflectively calling a stored method on a stored
 * receiver, after rejecting classes that fail an instantiability check.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
    public final Method factoryMethod;
    public final Object instance;

    public ReflectiveUnsafeAllocator(Method method, Object obj) {
        this.factoryMethod = method;
        this.instance = obj;
    }

    @Override // unnamed.InstanceAllocator
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String message = ConfigBuilder2.checkInstantiable(cls);
        // A non-null message means the class cannot be instantiated and is raised as an
        // AssertionError.
        if (message != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        }
        // Reflection failures propagate to the caller.
        return this.factoryMethod.invoke(this.instance, new Object[]{cls});
    }
}
