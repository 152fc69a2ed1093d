package unnamed

/**
 * Builds the log message for an Amplitude engagement event; [kind] selects the
 * forward-event or the execute message.
 */
class EventDescriber(
    private val kind: Int,
    private val event: AmplitudeEvent,
) : () -> String {
    /**
     * Only kind 0 gives the forwardEvent message; every other value, negatives included, gives the
     * execute message.
     */
    override fun invoke(): String = when (kind) {
        0 -> {
            "AmplitudeEngagement.sdk#forwardEvent(event=$event)"
        }

        else -> {
            "AmplitudeEngagement#execute(); userId=${(event).userId}, eventType=${(event).eventType}, eventProperties=${(event).eventProperties}"
        }
    }
}
