/*
 * Implements ContextCallbacks, but only stop and onSdkCoreEvent do any work. On stop, with a
 * current context and app-exit reporting enabled, it reads OS exit reasons against
 * AppUtils5.osExitTimeBaseline, turns each into an event and hands it to the EventsHub reporter. A
 * FeatureEnabled core event passes its feature key to the session callbacks.
 */
package unnamed

import android.content.Context

class ChatSdkInitializer : ContextCallbacks {

    override fun startWith(clazz: Context) = Unit

    override fun stopWith(clazz: Context) = Unit

    override fun clear() = Unit

    override fun start() = Unit

    override fun stop() {
        val context = ContextProvider.currentContext()
        if (context != null) {
            val eventsHubLazy = EventsHub.instanceLazy
            if (SdkFeatures.isAppExitReportingEnabled()) {
                // The chain is a lazy sequence, so each exit reason is mapped and reported in turn
                // inside the loop below.
                val exitEvents = CollectionUtils.asSequence(
                    AppinfoProvider.getExitInfo(context, AppUtils5.osExitTimeBaseline).exitReasons
                )
                    .map(ExitReasonMapper)
                    .map(ExitReasonEventFactory)
                val reporter = EventsHub.reporter()
                for (exitEvent in exitEvents) {
                    reporter.report(exitEvent)
                }
            }
        }
    }

    override fun onSdkCoreEvent(sdkCoreEvent: SdkCoreEvent) {
        if (sdkCoreEvent is SdkCoreEvent.FeatureEnabled) {
            (EventsHub.sessionCallbacksLazy.value as SessionCallbacks).onFeatureEnabled(sdkCoreEvent.featureKey)
        }
    }
}
