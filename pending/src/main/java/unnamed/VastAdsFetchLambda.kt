/*
 * Parses a VAST request element and returns at once on a parse error, or with
 * WrapperErrorNoVastResponse when no ads are found. Ads that already carry a value and ads that do
 * not each get their own CacheController with the wrapper resolver. Failures from the first group
 * go to a coroutine launched in scope with the error reporter. The second group is wrapped in an
 * ExpiringCache built with timeoutMillis and a reference to trackError. A non-empty resolved list
 * yields OkResult with the parser's version; otherwise an error result is returned.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

class VastAdsFetchLambda(
    private val dependencies: VastWrapperLoader,
    private val requestSource: XmlElement,
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val scope: CoroutineContextOwner,
    private val timeoutMillis: Long,
) {
    suspend fun fetch(): AdResult {
        val parseResult = VastDocumentParser.parse(requestSource)
        val parserOutput = when (parseResult) {
            is OkResult -> parseResult.value as ParserResult
            is ErrorResult3 -> return parseResult
            else -> throw NoWhenBranchMatchedException()
        }
        // The parser errors reach the caller's holder before the empty-ads return, so they are
        // kept even when no ad is found.
        resultHolder.element = parserOutput.errors
        val ads = parserOutput.ads
        if (ads.isEmpty()) {
            return ErrorResult3(NoAdsError(AdError.WrapperErrorNoVastResponse))
        }
        // Ads that already carry a value are resolved first, the others go through the wrapper chain
        val inlineAds = ArrayList<IntProvider>()
        val wrapperAds = ArrayList<IntProvider>()
        for (ad in ads) {
            if (ad.value != null) {
                inlineAds.add(ad)
            } else {
                wrapperAds.add(ad)
            }
        }
        val pendingChain = CacheController(inlineAds, dependencies.vastWrapperResolver)
        val settled = AdFlows.collectUntilNull(pendingChain)
        val trackData = VastErrorReporter(dependencies.vastTracker, emptyList())
        val failureErrors = ArrayList<Failure2>()
        for (item in settled) {
            if (item is Failure2) {
                failureErrors.add(item)
            }
        }
        CoroutineLauncher.launch(scope, null, null, ScreenEffectLambda(failureErrors, trackData, null), 3)
        val wrapperChain = CacheController(wrapperAds, dependencies.vastWrapperResolver)
        val expired = SuspendRefForwarder(3, 0, VastErrorReporter::class.java, trackData, "trackError", "trackError(Lcom/bitmovin/vastclient/internal/deficiency/VastError;Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
        val source = ExpiringCache(wrapperChain, expired, timeoutMillis)
        val wrapperResults = ReportingUtils.mapAndCollect(settled, source)
        val resolved = ReportingUtils.fetchIfEmpty(wrapperResults, source)
        if (resolved.isNotEmpty()) {
            return OkResult(ResolvedVastAds(parserOutput.version, resolved, source))
        }
        // Only failures from the first group are consulted; if none failed, the error falls back
        // to WrapperErrorNoVastResponse.
        val firstError = (ListUtils.firstOrNull(failureErrors) as Failure2?)?.error ?: AdError.WrapperErrorNoVastResponse
        return ErrorResult3(NoAdsError(firstError))
    }
}
