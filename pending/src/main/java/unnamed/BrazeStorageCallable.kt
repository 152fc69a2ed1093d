/*
 * Wraps a fixed pair of arguments as a no-argument function that dispatches by kind to one static
 * helper per case, casting first and second to the types that helper expects. Any kind outside 0
 * to 8 falls to the last helper, and an argument of the wrong type throws ClassCastException when
 * invoked.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref

class BrazeStorageCallable(val first: Any?, val second: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Stores keys as first and storage as second with kind 5, which is why case 5 passes second
     * before first.
     */
    constructor(storage: com.braze.storage.w1, keys: Set<*>) : this(keys, storage, 5)

    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.storage.p.a(first as Set<*>, second as Set<*>)
        1 -> com.braze.storage.p.a(first as Ref.ObjectRef<*>, second as com.braze.storage.p)
        2 -> com.braze.managers.r.a(first as com.braze.managers.r, second as com.braze.models.k)
        3 -> com.braze.storage.t2.a(first as Context, second as com.braze.storage.t2)
        4 -> com.braze.storage.u1.a(first as Context, second as com.braze.storage.u1)
        5 -> com.braze.storage.w1.a(second as com.braze.storage.w1, first as Set<*>)
        6 -> com.braze.storage.w1.a(first as com.braze.storage.w1, second as com.braze.models.k)
        7 -> com.braze.managers.y0.a(first as List<*>, second as ArrayList<*>)
        8 -> com.braze.storage.y2.a(first as Context, second as com.braze.storage.y2)
        else -> com.braze.storage.z1.a(first as Context, second as com.braze.storage.z1)
    }
}
