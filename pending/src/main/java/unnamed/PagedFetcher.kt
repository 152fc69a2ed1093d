/*
 * Bundles a file source, a loader, options, a result callback and two flags for one fetch.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

class PagedFetcher(
    val source: FileSystemHandle,
    val loader: SvgFunctionAdapter,
    val store: ImageOptions2,
    val onResult: Function1<*, *>,
    val fromLoadingParam: Boolean,
    val isRefresh: Boolean
) : SuspendFetcher {

    /**
     * Wraps this object in an action and returns whatever CoroutineLauncher.withContext yields for
     * it under an empty extra context.
     */
    override suspend fun fetch(): Any? {
        val action = DrawableTouchListener2(this, 23)
        return CoroutineLauncher.withContext(
            EmptyCoroutineContext,
            MultiTaskSuspendLambda2(11, action, null)
        )
    }

    companion object {
        val FETCH_CONFIG: DispatchFunction5 = DispatchFunction5(28)
    }
}
