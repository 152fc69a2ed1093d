/*
 * Carries MemberEntityMapper.toMember's suspended state across resumptions: invokeSuspend stores
 * the resumed result, sets label's sign bit, then calls toMember again with null arguments and
 * this continuation.
 */
package unnamed

import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MemberEntityContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var member: MemberEntity? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return MemberEntityMapper.toMember(null, null, this)
    }
}
