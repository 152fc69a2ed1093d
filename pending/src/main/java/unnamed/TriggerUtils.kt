/*
 * Turns a nudge's trigger into display text and a simulation context into a status icon.
 * describeTrigger maps each trigger kind to a title, an optional detail such as an event or
 * element name, and an optional waiting message. resolveStatus ranks the simulation checks so that
 * targeting failures outrank an unmatched trigger.
 */
package unnamed

object TriggerUtils {
    /**
     * Maps each match-type key to a label phrased as a screen condition.
     */
    val matchTypeLabels: Map<String, String> = MapUtils.mapOfPairs(
        Pair("CONTAINS", "Screen contains"),
        Pair("ENDS_WITH", "Screen ends with"),
        Pair("EXACT", "Screen matches exactly"),
        Pair("PATTERN", "Screen matches pattern"),
        Pair("REGEX", "Screen matches regex"),
        Pair("SIMPLE", "Screen matches"),
        Pair("STARTS_WITH", "Screen starts with")
    )

    /**
     * Returns a title, a detail and a status message, where the detail and the message may be
     * null; a null nudge or trigger is reported as Immediately.
     */
    fun describeTrigger(nudge: Nudge?): Triple<String, String?, String?> {
        val trigger = nudge?.trigger ?: return Triple("Immediately", null, null)

        if (trigger is SimpleVariant) {
            val config = (trigger as SimpleVariant).config

            return when (config.type) {
                TriggerType.IMMEDIATELY -> {
                    Triple("Immediately", null, null)
                }

                TriggerType.SMART_DELAY -> {
                    Triple("Smart delay", null, "Waiting for user activity...")
                }

                TriggerType.RAGE_CLICK -> {
                    Triple("On rage click", null, "Waiting for user rage click...")
                }

                TriggerType.USER_CONFUSION -> {
                    Triple("On user confusion", null, "Waiting for user confusion...")
                }

                TriggerType.NONE -> {
                    Triple(
                        "None",
                        null,
                        "No proactive trigger specified."
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } else if (trigger is Event) {
            val config =
                (trigger as Event).config
            return Triple(
                "On event tracked",
                config.event.name,
                "Waiting for event..."
            )
        } else if (trigger is ElementAppeared) {
            val config =
                (trigger as ElementAppeared).config
            return Triple(
                "When element is visible",
                config.element.name,
                "Waiting for element to become visible..."
            )
        } else if (trigger is ElementClicked) {
            val config =
                (trigger as ElementClicked).config
            return Triple(
                "When element is tapped",
                config.element.name,
                "Waiting for element to be tapped..."
            )
        } else if (trigger is AfterTime) {
            val config =
                (trigger as AfterTime).config
            val time = config.afterTime
            val amount = time.amount
            val unit = time.unit
            // Only the exact string minute becomes min; every other unit string is shown as sec.
            val unitLabel = if (unit == "minute") "min" else "sec"
            // Adds an s only when amount is above 1, so 5 minute gives "5 min" and "Triggering
            // after 5 minutes on screen", while 1 or 0 stays singular.
            val unitName = TextFormatter.stringBuilderOf(unit).append(if (amount > 1) "s" else "").toString()
            return Triple(
                "After time on screen",
                amount.toString() + " " + unitLabel,
                "Triggering after $amount $unitName on screen"
            )
        }

        // Reached for any trigger that matches none of the types checked above.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Checks run in priority order: a null context gives ERROR, then a failed page or
     * pinned-element check or a temporary hide gives WARNING, then an unmatched trigger gives
     * INFO, and otherwise SUCCESS.
     */
    fun resolveStatus(simulationContext: SimulationContext?): RowIcon {
        if (simulationContext == null) return RowIcon.ERROR

        val passesPage = simulationContext.passesPageTargeting
        val passesElement = simulationContext.passesPinnedElement
        val isTempHidden: Boolean = simulationContext.shouldTemporarilyHide

        // For example, a context that fails both page targeting and the trigger match yields
        // WARNING, because this check runs first.
        if (!passesPage || !passesElement || isTempHidden) return RowIcon.WARNING
        if (!simulationContext.passesTriggerMatch) return RowIcon.INFO

        return RowIcon.SUCCESS
    }
}
