/*
 * Adapts one of four targets into a FlowCollector3 so emitted values reach them: mode 0 sets a
 * MutableLiveData, 1 passes a SignUpAction to BaseSignupActivity.handleAction, 2 calls a suspend
 * function, and any other mode renders a MessageComposerState on MessageComposerView. equals and
 * hashCode go through getFunctionDelegate, so adapters are compared by the function they forward
 * to.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.ui.launcher.BaseSignupActivity
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

class FlowCollectorAdapter(val target: Any?, val mode: Int) : FlowCollector3<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> (target as MutableLiveData<Any?>).value = value as List<*>
            1 -> (target as BaseSignupActivity).handleAction(value as SignUpAction)
            2 -> (target as suspend (Any?) -> Unit).invoke(value)
            else -> (target as MessageComposerView).renderState(value as MessageComposerState)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (mode) {
            // For mode 2 the target itself is compared with the other adapter's delegate; other
            // modes build a fresh reference on every call, so equality depends on those references
            // comparing by value.
            2 -> if (other is FlowCollector3<*> && other is FunctionAdapter) (target as Function<*>) == other.getFunctionDelegate() else false
            else -> if (other is FlowCollector3<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (mode) {
            0 -> AdaptedFunctionReference(2, target as MutableLiveData<*>, MutableLiveData::class.java, "setValue",
                "setValue(Ljava/lang/Object;)V", 4)
            1 -> AdaptedFunctionReference(2, target as BaseSignupActivity, BaseSignupActivity::class.java,
                "handleAction",
                "handleAction(Lcom/obdavex/mva/onboarding/presentation/state/SignUpAction;)V", 4)
            2 -> target as Function<*>
            else -> AdaptedFunctionReference(2, target as MessageComposerView, MessageComposerView::class.java,
                "renderState",
                "renderState(Lio/getstream/chat/android/ui/common/state/messages/composer/MessageComposerState;)V", 4)
        }
    }

    override fun hashCode(): Int {
        return when (mode) {
            2 -> (target as Function<*>).hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }

    /**
     * Shorthand for the suspend-function case, fixing mode to 2.
     */
    constructor(function: suspend (Any?) -> Unit) : this(function, 2)
}
