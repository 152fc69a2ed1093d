/*
 * Keeps the progress of DeviceRegistrar.register across suspension. On resumption it stores the
 * incoming result and calls register again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.Device
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeviceContinuation(val registrar: DeviceRegistrar, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    var device: Device? = null
    var registration: UserPushToken? = null
    var cachedOwner: DeviceRegistrar? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit while keeping the low bits, e.g. label 1 becomes Int.MIN_VALUE or 1,
        // which is -2147483647.
        this.label = this.label or Int.MIN_VALUE
        // register is re-entered with null as its first argument and this same object, so the
        // fields above persist between calls.
        return registrar.register(null, this as Continuation<Any?>)
    }

}
