/*
 * Wraps one of two calls on a stored name and object reference as a no-argument function. The
 * constructor's argument order fixes which call invoke makes.
 */
package unnamed

import com.braze.support.ReflectionUtils
import com.braze.triggers.managers.a

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class ObjectRefFunction : Function0<Any?> {

    // Selects which of the two wrapped calls invoke() makes
    val mode: Int
    val name: String
    val ref: Ref.ObjectRef<*>

    /**
     * Name-first argument order selects mode 0.
     */
    constructor(name: String, ref: Ref.ObjectRef<*>) {
        mode = 0
        this.name = name
        this.ref = ref
    }

    /**
     * Ref-first argument order selects mode 1.
     */
    constructor(ref: Ref.ObjectRef<*>, name: String) {
        mode = 1
        this.ref = ref
        this.name = name
    }

    /**
     * Any mode other than 0 falls through to the second call.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> ReflectionUtils.e(name, ref)
        else -> a.a(ref, name)
    }
}
