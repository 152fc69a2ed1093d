/*
 * Runs one of several target-specific actions chosen by the integer kind, passing the stored Long
 * to each. The target is kept as Any and cast only inside the chosen branch, so the kind and the
 * target's real type must agree or run throws ClassCastException. Kinds 0 to 2 forward to static
 * helpers on player and audio classes, kinds 3 to 6 do their work inline, and every other kind
 * falls through to the rating-detector branch.
 */
package unnamed

import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener
import com.bitmovin.media3.exoplayer.source.preload.PreloadMediaSource

class CallbackRunnable(
    private val target: Any,
    private val timestamp: Long,
    private val kind: Int
) : Runnable {

    /**
     * The flag is ignored, so this constructor always builds kind 3 for a JsBridge.
     */
    constructor(target: JsBridge, timestamp: Long, flag: Boolean) : this(target, timestamp, 3)

    override fun run() {
        // Kinds outside 0 to 6, negative ones included, reach the else branch and cast the target
        // to RatingDialogDetector.
        when (kind) {
            0 -> {
                AudioRendererEventListener.EventDispatcher.h(
                    target as AudioRendererEventListener.EventDispatcher,
                    timestamp
                )
            }

            1 -> {
                PreloadMediaSource.d(
                    target as PreloadMediaSource,
                    timestamp
                )
            }

            2 -> {
                androidx.media3.exoplayer.source.preload.PreloadMediaSource.e(
                    target as androidx.media3.exoplayer.source.preload.PreloadMediaSource,
                    timestamp
                )
            }

            5 -> {
                target as FeatureRequestDetailsPresenter
                val currentRequestTimestamp = timestamp
                // The fetch is skipped when the presenter has no view. A failed fetch is logged
                // under "BELMETOR-FR", with a fallback message when the exception carries none.
                if (target.view != null) {
                    try {
                        FeatureTimelineCache.getInstance().fetch(
                            currentRequestTimestamp,
                            FeatureRequestDetailsListener(currentRequestTimestamp, target)
                        )
                    } catch (e: Exception) {
                        InternalLogger.error(
                            "BELMETOR-FR",
                            e.message ?: "something went wrong while getting feature timeline",
                            e
                        )
                    }
                }
            }

            3 -> {
                target as JsBridge
                // Here the Long is used as a registry key, not as a time value.
                val webMessageHandlerId = timestamp
                // a handler still registered under this id cannot be cast to the expected type
                if (target.registry.remove(webMessageHandlerId) != null) {
                    throw ClassCastException()
                }
            }

            4 -> {
                target as SyncEngine
                val screenLoadingIdentifier = timestamp

                // This cast runs before runCatching, so a logger of another type throws out of run
                // instead of being logged.
                val logger = target.logger as TraceLogger

                runCatching {
                    val currentActivity = (target.activityProvider as ActivityProvider).currentActivity()
                    // Without a current activity no trace name is built and no traces are ended.
                    if (currentActivity != null) {
                        val traceName =
                            UiTraceFactory.create(
                                currentActivity,
                                target.traceSettings as TraceSettings,
                                screenLoadingIdentifier
                            )

                        (target.traceHandler as UiTraceHandler).endTraces(traceName)
                    }
                }.onFailure { throwable ->
                    logger.logError("An error occurred while ending all UiTraces", throwable)
                }
            }

            6 -> {
                target as RateLimitChecker
                val currentRequestTimestamp = timestamp

                // A disabled checker gives null, so the whole let block below is skipped.
                val rateLimitCheckerInstance = when {
                    target.isEnabled() -> target
                    else -> null
                }

                (
                        rateLimitCheckerInstance?.let {

                            val context =
                                ContextProvider.applicationContext()
                            // With no application context the installer becomes "other", which
                            // never matches the store package below.
                            val installer = context?.let {
                                AppUtils2.getInstallerPackageName(
                                    it
                                )
                            } ?: "other"

                            // Surrounding whitespace in the installer name is trimmed before it is
                            // compared with the Play Store package name.
                            if (installer.trim() == "com.android.vending") {
                                // lastSeen is updated and the call logged at level 3 only when a
                                // callback is registered on CustomIdentity.
                                if (CustomIdentity.callback != null) {
                                    rateLimitCheckerInstance.lastSeen = currentRequestTimestamp

                                    FlowUtils.log(
                                        3,
                                        "Custom Ratting Dialog API is invoked at $currentRequestTimestamp"
                                    )
                                }
                            }
                            Unit
                        })
            }

            else -> {
                target as RatingDialogDetector
                val requestTimestamp = timestamp
                // The detector keeps only the latest value, so each run overwrites the previous
                // timestamp.
                target.lastRequestTimestamp = requestTimestamp
            }
        }
    }
}
