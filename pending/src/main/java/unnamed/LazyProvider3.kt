/*
 * For kinds 0 and 1, the held instance is itself a LazyProvider3, and its inner instance is
 * unwrapped. Other kinds return the held instance unchanged.
 */
package unnamed

class LazyProvider3(
    val instance: Any?,
    // 0: options value, 1: function registry, 2: the fixed instance itself
    val kind: Int,
) : Provider<Any?> {

    override fun get(): Any? {
        when (kind) {
            0 -> {
                val options = (instance as LazyProvider3).instance as ComponentOptions
                return options.config
            }
            1 -> {
                (instance as LazyProvider3).instance as FunctionsFactory
                // A new registry is built on every get call, so callers never share one.
                val registry = FunctionRegistry()
                HashMap<Any, Any>()
                return registry
            }
            else -> return instance
        }
    }

    companion object {
        @JvmStatic
        fun create(instance: Any?): LazyProvider3 {
            // Null is rejected up front, so a kind-2 provider made by create never returns null.
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            return LazyProvider3(instance, 2)
        }
    }
}
