/*
 * Small JVM helpers that turn empty strings into null, look up declared methods by reflection, and
 * rethrow errors.
 */
package unnamed

import java.lang.reflect.Method

object JvmUtils {
    fun nullIfEmpty(xs: String?): String? =
        if (xs.isNullOrEmpty()) null else xs

    /**
     * Makes the found method accessible; a missing method or any failed lookup gives null instead
     * of an exception.
     */
    fun getDeclaredMethodOrNull(c: Class<*>, name: String, vararg paramTypes: Class<*>): Method? =
        runCatching {
            c.getDeclaredMethod(name, *paramTypes).apply {
                isAccessible = true
            }
        }.getOrNull()

    fun throwAsUnchecked(throwable: Throwable) {
        throw wrapThrowable(throwable)
    }

    /**
     * Rethrows only VM errors, ThreadDeath and linkage errors; any other throwable returns
     * normally for the caller to handle.
     */
    fun rethrowIfFatal(throwable: Throwable) {
        when (throwable) {
            is VirtualMachineError,
            is ThreadDeath,
            is LinkageError -> throw throwable
        }
    }
}
