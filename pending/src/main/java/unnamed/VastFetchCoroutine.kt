/*
 * Runs one of five suspending jobs, chosen by kind, and casts the untyped receiver, label and
 * variant to the types that job needs. requestId is passed to every repository or loader call. The
 * two ad paths share one shape: rewrite the manifest URL with the macro replacer, fetch it, parse
 * the text, then hand the parser to a VMAP or VAST loader. They return failures as AdResult.Error
 * instead of throwing.
 */
package unnamed

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

internal class VastFetchCoroutine(private val kind: Int, private val requestId: Long, private val receiver: Any?, private val label: Any?, private val variant: Any?) {
    private val errorMessage = "XML parsing failed. The XML tree might be invalid."

    /**
     * Any kind outside 0 to 3 falls through to fetchWithTimeout. A receiver or label of the wrong
     * type throws ClassCastException at the cast. Kinds 0 to 2 return Unit.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> updateState(receiver as MeditationViewModel, label as ResourceDeliveryFormat)
            1 -> trackFavourite(receiver as MeditationPlayerViewModel, label as OVMedia)
            2 -> observeQuests(receiver as MeditationPlayerViewModel, label as Map<Any?, Any?>)
            3 -> fetchAdResponse(receiver as VastAdRepository, label as String, variant as AdLoadContext?)
            else -> fetchWithTimeout(receiver as VastWrapperLoader, label as String, variant as AdLoadContext?)
        }
    }

    private suspend fun updateState(viewModel: MeditationViewModel, deliveryFormat: ResourceDeliveryFormat) {
        // runCatching drops any failure, so the caller cannot tell whether the update succeeded.
        kotlin.runCatching {
            viewModel.repository.updateMeditationState(requestId, deliveryFormat = deliveryFormat)
        }
    }

    private suspend fun trackFavourite(viewModel: MeditationPlayerViewModel, media: OVMedia) {
        kotlin.runCatching {
            viewModel.meditationsRepository.fetchSeriesSessions(media.id, media.channelId, requestId)
        }
    }

    private suspend fun observeQuests(viewModel: MeditationPlayerViewModel, filters: Map<Any?, Any?>) {
        val repository = viewModel.meditationsRepository
        try {
            // Each source flow has its own empty catch, so an error there silently ends that
            // source. The ShowError handler only sees failures raised by combine or later.
            repository
                .observeQuestsByFilters(requestId, filters)
                .catch { }
                .combine(repository.observeDownloadedQuests().catch { }, transform = { v1, v2 ->
                    return@combine v1 to v2
                })
                .catch { cause ->
                    viewModel.emitAction(MixerViewModel.ActionType.ShowError(cause.message.orEmpty()))
                }
                .collectLatest { pair ->
                    viewModel.emitAction(MixerViewModel.ActionType.SetQuestList(pair.second, pair.first))
                }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working; otherwise the handler below would mark a
            // cancelled load as an error.
            throw e
        } catch (e: Exception) {
            // Clears the loading flag and sets hasError for exceptions that escape the flow's own
            // catch handlers.
            viewModel.primaryTrackState.update { it.copy(isCalmDownMixLoading = false, hasError = true) }
        }
    }

    private suspend fun fetchAdResponse(repository: VastAdRepository, adManifestUrl: String, context: AdLoadContext?): AdResult {
        val response = repository.dataSourceFactory.create(
            repository.macroReplacer.replaceAdManifest(adManifestUrl)
        ).fetch()
        // A fetch error is returned unchanged. On success, the value is expected to be the XML
        // text.
        val xmlString = when (response) {
            is AdResult.Success -> response.value as String
            is AdResult.Error -> return response
        }
        val parser: XmlPullParserWrapper = try {
            repository.xmlParser.parse(xmlString)
        } catch (exception: com.bitmovin.vastclient.e.e) {
            // Uses the exception's message if it has one, otherwise errorMessage, and reports it
            // as a VMAP parsing error.
            return AdResult.Error(AdError(exception.message ?: errorMessage, VmapErrorCode.VmapParsingError))
        }
        val vmapResult: AdResult = when (val parsed = parseVmap(parser)) {
            is AdResult.Success -> {
                val document = parsed.value as VmapDocument
                AdResult.Success(VmapResponse(document.adBreaks, document.extensions))
            }
            is AdResult.Error -> parsed
        }
        if (vmapResult is AdResult.Success) {
            return vmapResult
        }
        // Any VMAP error other than a schema error is returned as a parsing error that carries the
        // original code's message.
        val errorCode = (vmapResult as AdResult.Error).error as VmapErrorCode
        if (errorCode != VmapErrorCode.VmapSchemaError) {
            return AdResult.Error(AdError(errorCode.errorMessage, VmapErrorCode.VmapParsingError))
        }
        // A response that is not a VMAP document is loaded as VAST instead
        return repository.vastWrapperLoader.loadVast(parser, requestId, context)
    }

    private suspend fun fetchWithTimeout(loader: VastWrapperLoader, adManifestUrl: String, context: AdLoadContext?): AdResult {
        val response = loader.dataSourceFactory.create(
            loader.macroReplacer.replaceVast(adManifestUrl)
        ).fetch()
        val xmlString = when (response) {
            is AdResult.Success -> response.value as String
            is AdResult.Error -> return response
        }
        val parser: XmlPullParserWrapper = try {
            loader.xmlParser.parse(xmlString)
        } catch (exception: com.bitmovin.vastclient.e.e) {
            // Handles parse failures as the VMAP path does, but reports them as a VAST XML parsing
            // error.
            return AdResult.Error(AdError(exception.message ?: errorMessage, VastErrorCode.XmlParsingError))
        }
        return loader.loadVast(parser, requestId, context)
    }
}
