/*
 * Acts as a function reference that registers a select clause's timeout. It reads the delay from
 * the clause object, then either resolves the select at once or schedules a TaskRunnable6 through
 * invokeOnTimeout on the object that pt4.d returns for the select's context. The companion object
 * exposes one shared INSTANCE.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectOnTimeoutRegistration(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(
                    p0: Any?,
                    p1: Any?,
                    p2: Any?,
                ): Any? {
        val onTimeout = p0 as l6e
        val select = p1 as jxh
        val timeMillis = onTimeout.a
        if (timeMillis <= 0L) { // timeout is non-positive -> select immediately
            select.d(Unit)
            return Unit
        }
        // Otherwise -- register a timeout handler
        val action = TaskRunnable6(select, onTimeout, 8)
        val selectImplementation = select as ixh
        val context = selectImplementation.h
        // The handle that invokeOnTimeout returns is stored in the select's field j; for example,
        // timeMillis 500 schedules the action after 500 ms.
        selectImplementation.j = pt4.d(context).invokeOnTimeout(timeMillis, action, context)
        return Unit
        }

    companion object {
        @JvmField
        val INSTANCE = SelectOnTimeoutRegistration(
            3,
            l6e::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
