/*
 * Runs one of twelve calls chosen by switchIndex each time invoke is called, always passing the
 * Ref.ObjectRef the object was built with and returning the callee's result.
 */
package unnamed

import androidx.compose.material3.b
import androidx.compose.ui.test.a
import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class DeferredBrazeCall(private val ref: Ref.ObjectRef<*>, private val switchIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> Braze.A0(ref)
            1 -> Braze.s1(ref)
            2 -> Braze.h(ref)
            3 -> a(ref)
            4 -> b(ref)
            5 -> ValidationUtils.e(ref)
            6 -> WebContentUtils.b(ref)
            7 -> WebContentUtils.i(ref)
            8 -> com.braze.communication.dust.h.a(ref)
            9 -> com.braze.communication.dust.h.b(ref)
            // Indices 0 to 10 are matched exactly; every other value, negative ones included,
            // falls through to dust.i.b.
            10 -> com.braze.communication.dust.i.a(ref)
            else -> com.braze.communication.dust.i.b(ref)
        }
    }
}
