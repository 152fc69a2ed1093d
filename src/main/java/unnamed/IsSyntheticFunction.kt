/*
 * Shares one (Member) -> Boolean function, IS_SYNTHETIC, which reports whether a reflected member
 * is synthetic.
 */
package unnamed

import java.lang.reflect.Member

internal class IsSyntheticFunction private constructor() : Function1<Member, Boolean> {
    override operator fun invoke(member: Member): Boolean {
        return member.isSynthetic
    }

    companion object {
        val IS_SYNTHETIC: IsSyntheticFunction = IsSyntheticFunction()
    }
}
