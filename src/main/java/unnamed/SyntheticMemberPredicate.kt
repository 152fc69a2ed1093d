/*
 * Provides a function-reference object that returns whether a reflective Member is synthetic; the
 * shared instance describes itself as Member.isSynthetic with arity 1.
 */
package unnamed

import java.lang.reflect.Member
import kotlin.jvm.internal.FunctionReferenceImpl

class SyntheticMemberPredicate(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Member) -> Any? {
    override fun invoke(member: Member) = member.isSynthetic
    companion object {
        val instance = SyntheticMemberPredicate(1, Member::class.java, "isSynthetic", "isSynthetic()Z", 0)
    }
}
