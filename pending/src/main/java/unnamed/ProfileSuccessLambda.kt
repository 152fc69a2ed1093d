/*
 * A suspend lambda that publishes a successful profile result to the friends view model. create
 * builds a fresh copy bound to a new completion, invoke creates that copy and runs it at once, and
 * invokeSuspend posts MVResult.Success with the details.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ProfileSuccessLambda( val viewModel: FriendsViewModel, val details: MVUserProfileDetails, completion: Continuation<Any?>? ) :
	SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return ProfileSuccessLambda(viewModel, details, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(scope: Any?, completion: Any?): Any? {
		// The body never suspends, so this returns Unit directly.
		return (create(scope, completion as Continuation<*>) as ProfileSuccessLambda).invokeSuspend(Result.success(Unit))
	}

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		// A failed result is rethrown here, and then nothing is posted.
		result.getOrThrow()
		// LiveData.postValue can be called from any thread and delivers the value on the main
		// thread.
		viewModel.resultLiveData.postValue( MVResult.Success(details) )
		return Unit
	}
}
