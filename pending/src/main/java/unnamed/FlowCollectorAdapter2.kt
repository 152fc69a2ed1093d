/*
 * Lets one class act as the flow collector for two unrelated targets. emit casts receiver and
 * value to the types that kind picks, so a mismatched pair throws ClassCastException. Equality and
 * hashing both go through getFunctionDelegate, which builds a fresh reference to the same target
 * method each call. Two adapters are therefore equal when those references match, and equal
 * adapters get equal hash codes.
 */
package unnamed

import coil.compose.AsyncImagePainter
import com.obdavex.mva.ui.launcher.LogInActivity
import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector backed by a function reference; [kind] selects which method of [receiver] gets each value.
 */
class FlowCollectorAdapter2(val receiver: Any, val kind: Int) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (receiver as AsyncImagePainter).updateState(value as AsyncImagePainter.State)
            else -> (receiver as LogInActivity).handleAction(value as LogInAction)
        }
    }

    /**
     * Anything that is not both a FlowCollector and a FunctionAdapter is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*>) {
            if (other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> AdaptedFunctionReference(2, receiver as AsyncImagePainter, AsyncImagePainter::class.java, "updateState", "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4)
            else -> AdaptedFunctionReference(2, receiver as LogInActivity, LogInActivity::class.java, "handleAction", "handleAction(Lcom/obdavex/mva/onboarding/presentation/state/LogInAction;)V", 4)
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
