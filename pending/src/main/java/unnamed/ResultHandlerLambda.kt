/*
 * Reacts to an MVResult passed as the first argument, on behalf of PostDetailViewModel. create
 * makes a fresh instance with the same target, tag and case index and stores the incoming value as
 * result. invoke builds that instance and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

 class ResultHandlerLambda (private val target: PostDetailViewModel, private val tag: String, completion: Continuation<*>?, private val caseIndex: Int) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var result: Any? = null



    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit?> {
        val postDetailViewModel = ResultHandlerLambda(target, tag, completion, caseIndex)
        postDetailViewModel.result = value
        return postDetailViewModel as kotlin.coroutines.Continuation<kotlin.Unit?>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<kotlin.Unit?>) as ResultHandlerLambda).invokeSuspend(Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Only MVResult.Success removes the comment for tag. Anything else, including null or a
        // failure, takes the showLoading branch.
        if ((this.result as MVResult<*>?) is MVResult.Success<*>) {
            target.removeComment(this.tag)
        } else {
            target.showLoading()
        }
        return kotlin.Unit
    }
}
