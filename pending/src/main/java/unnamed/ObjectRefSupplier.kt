/*
 * Function object that passes its Ref.ObjectRef to one of four helper calls chosen by kind, and
 * any unknown kind uses the last call.
 */
package unnamed

import com.braze.managers.o
import com.braze.storage.p
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref

class ObjectRefSupplier(val ref: Ref.ObjectRef<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> UriUtils.c(ref)
            1 -> UriUtils.b(ref)
            2 -> o.a(ref)
            else -> p.a(ref)
        }
    }
}
