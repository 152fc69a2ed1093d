/*
 * Pairs a typing start event with its user and remover, and during construction creates job from
 * coroutineScope and a MultiTaskSuspendLambda3 holding this instance. equals compares the four
 * constructor values, and hashCode also mixes in the constant 7000 that toString shows as
 * delayTimeMs. job takes part in neither, so two instances with equal fields are equal even though
 * each holds its own job.
 */
package unnamed

class TimedTypingStartEvent(
    val coroutineScope: iq3,
    val typingStartEvent: TypingStartEvent,
    val userId: String,
    val removeTypingEvent: TypingEventRemover,
    ) {

    val job: oui = r43.A(coroutineScope, null, null, MultiTaskSuspendLambda3(21, this, null), 3)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedTypingStartEvent) return false
        return coroutineScope == other.coroutineScope &&
            typingStartEvent == other.typingStartEvent &&
            userId == other.userId &&
            removeTypingEvent == other.removeTypingEvent
    }

    override fun hashCode(): Int {
        val result = coroutineScope.hashCode() * 31
        val combined = LongHashCombiner.combine(
            StringHashCombiner.combine((typingStartEvent.hashCode() + result) * 31, 31, userId),
            31,
            7000L
        )
        return removeTypingEvent.hashCode() + combined
    }

    override fun toString(): String =
        "TimedTypingStartEvent(coroutineScope=" + coroutineScope + ", typingStartEvent=" + typingStartEvent +
            ", userId=" + userId + ", delayTimeMs=7000, removeTypingEvent=" + removeTypingEvent + ")"
}
