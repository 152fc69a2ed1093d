/*
 * Resume state for AddDeviceUseCase.addDevice: invokeSuspend saves the result, ORs Int.MIN_VALUE
 * into label and calls addDevice again with this object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for AddDeviceUseCase.addDevice. */
class SuspendCallState2(val owner: AddDeviceUseCase, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.addDevice(this)
    }
}
