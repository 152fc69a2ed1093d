/*
 * Immutable bundle of nudge, project, user, screen and device-property values, passed around as
 * one value.
 */
package unnamed

data class DebugSupportContext(
    val nudgeTitle: String,
    val variantId: String,
    val projectApiKey: String,
    val stepSummary: String,
    val userId: String,
    val screen: String,
    val userDeviceProperties: Map<String, Any?>
)
