/*
 * Holds a serializable snapshot of a simulated nudge, its step, screen and user, and the result of
 * each targeting and throttling check.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SimulationContext(
    val lastTriggerEvent: TriggerEvent? = null,
    val simulatedNudge: Nudge,
    val lastEvent: LastEvent? = null,
    val currentStepIndex: Int,
    val passesCooldown: Boolean,
    val passesSnoozedConditions: Boolean,
    val passesPageTargeting: Boolean,
    val passesPinnedElement: Boolean,
    val shouldTemporarilyHide: Boolean,
    val passesTriggerMatch: Boolean,
    val passesClickedElement: Boolean,
    val isAnchorableStep: Boolean,
    val passesCustomThrottles: Boolean,
    val surveyThrottleLimit: ThrottleLimit? = null,
    val guideThrottleLimit: ThrottleLimit? = null,
    val bypassCustomThrottles: Boolean,
    val screen: String,
    val endUser: EndUser?,
)
