/*
 * For a successful MVResult, casts its data to SecureWeaverImpl and tracks it as a post reaction;
 * any other result is ignored.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

internal class ResultSuccessLambda(
    private val listener: PostDetailViewModel
) {
    suspend fun invoke(it: MVResult<*>) {
        if (it is MVResult.Success<*>) {
            val reaction = it.data as SecureWeaverImpl
            listener.trackPostReaction(reaction, null)
        }
    }
}
