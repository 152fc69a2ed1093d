/*
 * Decides how playback recovers from an ExoPlaybackException and records each recovery that was
 * attempted. At construction it registers itself with the delegate, and dispose unregisters it.
 * getResolution retries a first renderer error at once. Otherwise it builds a
 * RetryPlaybackContext, asks the configured callback, and refuses repeated actions through
 * RetryActionMapper. onResolutionAttempt appends the applied action to previousActions and
 * dispatches it to the store, and onPendingErrorCleared clears that history for the next error.
 */
package com.bitmovin.player.core.retry

import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.ExoPlaybackException
import com.bitmovin.media3.exoplayer.recovery.ExoPlaybackExceptionResolution
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.recovery.RetryPlaybackAction
import com.bitmovin.player.api.recovery.RetryPlaybackContext
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.exoplayer.TimelineUtils
import com.bitmovin.player.core.format.hasWidth
import com.bitmovin.player.core.source2.ActivatableSource
import com.bitmovin.player.core.source2.ErrorTranslator
import com.bitmovin.player.core.source2.SourceProvider
import com.bitmovin.player.core.source.PeriodIdMapper
import com.bitmovin.player.core.source.PeriodIdMatcher
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.source3.SourceStore
import com.bitmovin.player.core.source3.StoreAction

internal class RetryPlaybackHandler(
    private val playerConfig: PlayerConfig,
    private val playbackSessionStore: PlayerStore,
    private val exoPlayerErrorTranslator: ErrorTranslator,
    private val sourceProvider: SourceProvider,
    private val delegatingExoPlaybackExceptionHandler: ExceptionHandlerDelegate,
) : RetryPlaybackController, Disposable {

    /**
     * Actions applied since the last onPendingErrorCleared, in order. Each update replaces the
     * list instead of changing it, so a list already handed to a context keeps its contents.
     */
    private var previousActions = listOf<RetryPlaybackAction>()

    init {
        delegatingExoPlaybackExceptionHandler.setHandler(this)
    }

    override fun dispose() {
        delegatingExoPlaybackExceptionHandler.setHandler(null)
    }

    override fun getResolution(
        exceptionToRecover: ExoPlaybackException,
        pendingError: ExoPlaybackException?,
        timeline: Timeline,
    ): ExoPlaybackExceptionResolution {
        // Checked before the context is built, so a first renderer error is retried even when no
        // context could be created.
        if (shouldRetry(exceptionToRecover)) {
            return ExoPlaybackExceptionResolution.Retry()
        }

        // If the error can't be translated, or its period, store or source can't be found, the
        // result is Ignore and the callback is never called.
        val retryPlaybackContext = createRetryContext(exceptionToRecover, timeline)
            ?: return ExoPlaybackExceptionResolution.Ignore()
        val action = playerConfig.tweaksConfig.retryPlaybackConfig.retryPlaybackCallback.onPlaybackError(
            retryPlaybackContext,
        )
        // For example, if the callback answers Retry after a Retry was already attempted, a
        // warning goes to the source and Ignore is returned.
        if (!RetryActionMapper.isActionAllowed(action, previousActions)) {
            val warningMessage = "Retry action $action ignored as it was already attempted."
            val warning = SourceEvent.Warning(SourceWarningCode.IncorrectApiUsage, warningMessage)
            (retryPlaybackContext.source as ActivatableSource).eventEmitter.emit(warning)
            return ExoPlaybackExceptionResolution.Ignore()
        }

        return RetryActionMapper.toResolution(action)
    }

    override fun onPendingErrorCleared() {
        previousActions = emptyList()
    }

    override fun onResolutionAttempt(
        exceptionToRecover: ExoPlaybackException,
        pendingError: ExoPlaybackException?,
        timeline: Timeline,
        resolution: ExoPlaybackExceptionResolution,
    ) {
        // What gets recorded is the resolution actually attempted, not what the callback chose. A
        // refused action shows up here as Ignore and is stored as None.
        val retryAction = RetryActionMapper.toRetryAction(resolution)
        // The history grows even when the context below can't be built.
        previousActions = previousActions + retryAction
        // The context is built after the append, so its previousAttempts already contain this
        // action.
        val retryPlaybackContext = createRetryContext(exceptionToRecover, timeline) ?: return
        emitRetryAttempt(retryPlaybackContext, retryAction)
    }

    // A renderer error is retried once before the retry callback is consulted.
    private fun shouldRetry(exceptionToRecover: ExoPlaybackException): Boolean {
        // An empty history means no resolution has been attempted for the current error.
        val isFirstRetryAttempt = previousActions.isEmpty()
        return isFirstRetryAttempt && exceptionToRecover.type == ExoPlaybackException.TYPE_RENDERER
    }

    private fun createRetryContext(
        exceptionToRecover: ExoPlaybackException,
        timeline: Timeline,
    ): RetryPlaybackContext? {
        val event = exoPlayerErrorTranslator.translate(exceptionToRecover) ?: return null

        // An error without a media period can't be matched to a source, so no context is built.
        val iId = exceptionToRecover.mediaPeriodId ?: return null
        val periodId = TimelineUtils.toPeriodId(timeline, iId) ?: return null

        val store = playbackSessionStore.getStore(SourceStore::class, periodId) ?: return null
        val source = sourceProvider.getSource(periodId) ?: return null

        // The quality may be null, and the context is still created.
        val quality = findQuality(store, exceptionToRecover)

        return RetryPlaybackContext(
            errorEvent = event,
            quality = quality,
            source = source,
            previousAttempts = previousActions,
        )
    }

    private fun findQuality(sourceStore: SourceStore, exceptionToRecover: ExoPlaybackException): Quality? {
        val incomingId = exceptionToRecover.mediaPeriodId ?: return null
        // Converts the period uid into the id form used as the keys of the available-qualities
        // map.
        val periodId = PeriodIdMapper.fromPeriodUid(incomingId.periodUid)

        // Only formats with a width are looked up. The result is the first quality whose id
        // matches the format id, in the first matching period that has one.
        return exceptionToRecover.rendererFormat
            ?.takeIf { it.hasWidth() }
            ?.let { format ->
                sourceStore.getAvailableVideoQualities().value.entries
                    .firstNotNullOfOrNull { (id, qualities) ->
                        qualities
                            .takeIf { PeriodIdMatcher.matches(id, periodId) }
                            ?.firstOrNull { quality -> quality.id == format.id }
                    }
            }
    }

    private fun emitRetryAttempt(context: RetryPlaybackContext, action: RetryPlaybackAction) {
        // None means nothing was attempted, so no retry-attempt event is dispatched for it.
        if (action is RetryPlaybackAction.None) {
            return
        }

        val sourceId = (context.source as ActivatableSource).id
        val retryAttemptEvent = SourceEvent.RetryPlaybackAttempt(context.errorEvent, action)
        // The event is dispatched under the source id, together with the translated error it
        // responds to.
        playbackSessionStore.dispatch(StoreAction.SourceRetryAction(sourceId, retryAttemptEvent))
    }
}
