/*
 * Coroutine body that posts a successful MVResult carrying the captured FriendStatus to the view
 * model's friendStatusResult. create copies the captured view model and status into a fresh
 * instance bound to the given continuation. invoke runs that copy at once, and invokeSuspend does
 * the post without ever suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class FriendStatusPostLambda2(
    @JvmField val viewModel: FriendStatusViewModel,
    @JvmField val status: FriendStatus,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return FriendStatusPostLambda2(viewModel, status, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is only handed to create, which ignores it; the second must be a
        // Continuation, or the cast throws.
        return (create(p1, p2 as Continuation<*>) as FriendStatusPostLambda2)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, before anything is posted.
        result.throwOnFailure()
        viewModel.friendStatusResult.postValue(MVResult.Success(status))
        return Unit
    }
}
