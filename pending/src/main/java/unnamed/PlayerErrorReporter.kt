/*
 * Turns a player error into one analytics event. The event takes the state machine's state and
 * position, the session's reason when a session exists, and the ApiError2 fields when one is
 * given; it is sent, then each registered listener is notified. Any error whose code is not the
 * quality-change threshold code also goes to ssaiService.
 */
package unnamed

class PlayerErrorReporter(
    @JvmField val analytics: AnalyticsCollector,
    @JvmField val playerAdapter: PlayerEventHandler,
    @JvmField val errorDetailObservable: ListenerRegistry,
    @JvmField val ssaiService: SsaiEngagementTracker
) {
    fun reportError(stateMachine: PlayerStateMachine, ex: ApiError2?) {
        AppLogger.d(PlayerErrorReporter::class.java.simpleName, "onError %s".format(analytics.getImpressionId()))
        val evt = playerAdapter.createEvent()
        evt.playerState = stateMachine.playerState.value as String
        evt.videoTimeEnd = stateMachine.currentPosition
        // Start and end are both the current position, so the event marks a single instant.
        evt.videoTimeStart = stateMachine.currentPosition
        stateMachine.session?.let { session ->
            evt.errorReason = session.getReason()
            evt.hasErrorReason = true
        }
        if (ex != null) {
            evt.errorCode = ex.code
            evt.errorMessage = ex.message
            evt.errorData = ex.extensions?.let { JsonHolder.json.d(LegacyErrorData.serializer(), it) }
            evt.errorSeverity = ex.severity
            if (ex.code != AnalyticsErrorType.ANALYTICS_QUALITY_CHANGE_THRESHOLD_EXCEEDED.errorCode.value) {
                ssaiService.onError(ex)
            }
        }
        analytics.sendEvent(evt)
        errorDetailObservable.forEachListener(PlayerErrorReporterK(this, ex))
    }
}
