/*
 * Carries PeopleRepositoryImpl.clearEmptySearchResults across suspension and runs in the
 * completion continuation's context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class LoadContinuation2(
    private val host: PeopleRepositoryImpl,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {
    var pageIndex: Int = 0
    var result: Any? = null
    var resumeState: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        // A success value is stored as is and a failure stores its exception; a successful null
        // leaves result null.
        this.result = result.getOrNull() ?: result.exceptionOrNull()
        // The sign bit marks that a resumption happened before control re-enters
        // clearEmptySearchResults with this object.
        this.resumeState = this.resumeState or Integer.MIN_VALUE
        host.clearEmptySearchResults(null, this)
    }
}
