/*
 * A serializable guide or survey entry; lifeCycleState defaults to null when missing from the
 * input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GuideOrSurveyItem(
    val variantId: Int,
    val title: String,
    val lifeCycleState: LifeCycleState? = null,
)
