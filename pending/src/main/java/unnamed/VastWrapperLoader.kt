/*
 * Fetches VAST wrapper tags and resolves wrapper chains under a time limit, and turns a timeout
 * into a WrapperErrorTimeout error result. resolveWrappers gives its resolution block a shared
 * reference for wrapper URLs. When the block ends in a NoAdsError, that error's code is then sent
 * to the tracker for each URL in the reference.
 */
package unnamed

import com.bitmovin.player.core.ads2.E
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class VastWrapperLoader(
    vastParser: VastParser,
    internal val macroReplacer: com.bitmovin.player.core.d.g,
    internal val dataSourceFactory: E,
    internal val vastWrapperResolver: CallbackDispatcher2,
    internal val vastTracker: com.bitmovin.player.core.f.h,
    internal val xmlParser: ColumnMigrationStep
) {

    internal suspend fun fetchWithTimeout(wrapperTagUrl: String, timeoutMs: Long): AdResult {
        // The scope adds the element from FileUtils2.createNoOpListener() to the caller's context
        // and is handed to the fetch block.
        val scope = CoroutineScope(
            coroutineContext.plus(FileUtils2.createNoOpListener())
        )
        return withTimeoutOrNull(
            timeoutMs,
            VastFetchCoroutine(this@VastWrapperLoader, wrapperTagUrl, timeoutMs, scope, null, 4)
        ) ?: ErrorResult3(AdErrorCodeHolder(AdError.WrapperErrorTimeout))
    }

    internal suspend fun resolveWrappers(
        vastElement: XmlElement,
        timeoutMs: Long,
        coroutineContextOwner: CoroutineContextOwner
    ): AdResult {
        // This starts as an empty list, so if the block stores no URLs, no tracking calls are
        // made. On a timeout, the method returns before any tracking.
        val wrapperUrls = Ref.ObjectRef<List<String>>()
        wrapperUrls.element = emptyList()

        val result =
            withTimeoutOrNull(
                timeoutMs,
                VastAdsFetchLambda(
                    this@VastWrapperLoader,
                    vastElement,
                    wrapperUrls,
                    coroutineContextOwner,
                    timeoutMs,
                    null
                )
            )
                ?: return ErrorResult3(AdErrorCodeHolder(AdError.WrapperErrorTimeout))
        // Report the error of an empty response to every wrapper that was followed
        ((result as? ErrorResult3)?.value as? NoAdsError).let { noAdsError ->
            noAdsError?.let { error ->
                wrapperUrls.element
                    .forEach { wrapperUrl ->
                        this@VastWrapperLoader.vastTracker.trackError(wrapperUrl, error.errorCode)
                    }
            } ?: run {}
        }
        return result
    }
}
