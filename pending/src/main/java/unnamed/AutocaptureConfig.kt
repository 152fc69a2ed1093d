/*
 * Turns a set of autocapture options into one observable AutocaptureState, reports that state once
 * as a tag, and subscribes to identity events. state must be assigned before stateFlow, because
 * stateFlow is a read-only view over the same flow. An empty option set gives every flag false and
 * an empty UI event modifier list.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AutocaptureConfig(
    initialAutocapture: Set<AutocaptureOption>,
    initialInteractionsOptions: InteractionsOptions,
    identityState: IdentityState?,
    val logger: Logger3,
    val eventSink: AmplitudeCore?
) {
    val state: MutableStateFlow<AutocaptureState>
    val stateFlow: StateFlow<AutocaptureState>

    init {
        // The order of the modifiers follows the order of the checks, so both interaction options
        // give ElementInteractions, then RageClick, then DeadClick.
        val uiEventModifierProviders = buildList {
            if (initialAutocapture.contains(AutocaptureOption.ELEMENT_INTERACTIONS)) {
                add(ElementInteractions)
            }
            if (initialAutocapture.contains(AutocaptureOption.FRUSTRATION_INTERACTIONS)) {
                val rageClickOptions = initialInteractionsOptions.rageClick
                add(RageClick)
                add(DeadClick)
            }
        }

        this.state = MutableStateFlow(
            AutocaptureState(
                sessions = initialAutocapture.contains(AutocaptureOption.SESSIONS),
                appLifecycles = initialAutocapture.contains(AutocaptureOption.APP_LIFECYCLES),
                screenViews = initialAutocapture.contains(AutocaptureOption.SCREEN_VIEWS),
                deepLinks = initialAutocapture.contains(AutocaptureOption.DEEP_LINKS),
                uiEventModifiers = uiEventModifierProviders
            )
        )
        this.stateFlow = state.asStateFlow()

        val newState = state.value
        // Nothing is reported when eventSink is null. trySend does not suspend, and its result is
        // not checked.
        eventSink?.let {
            val autocaptureJsonString = newState.toString()
            it.tagChannel.trySend(SetTag("autocapture.enabled", autocaptureJsonString))
        }

        identityState?.subscribe(
            AnalyticsOwner.ANALYTICS_SDK,
            subscriber = EventSubscriber(this, 0)
        )
    }
}
