/*
 * Resumption state for `ChannelConfigDao.updateFriendStatus`, keeping `friendId` and `status`
 * across a suspension. `invokeSuspend` stores the result, sets the sign bit of `label`, and
 * re-enters the function with itself.
 */
package unnamed

import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FriendStatusContinuation2(
    val _this: ChannelConfigDao,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var friendId: String? = null
    var status: FriendStatus? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.`_this`.updateFriendStatus(null, this)
    }
}
