package unnamed

/**
 * Represents a pending feature flags request
 * @property distinctId The user's distinct ID
 * @property anonymousId The user's anonymous ID
 * @property groups Optional group properties
 * @property internalOnFeatureFlags Internal callbacks to notify
 * @property onFeatureFlags User-facing callbacks to notify
 */
internal data class PendingFeatureFlagsRequest(
    val distinctId: String,
    val anonymousId: String?,
    val groups: Map<String, Any?>?,
    val internalOnFeatureFlags: List<VersionedCallback>,
    val onFeatureFlags: List<OnFeatureFlagsCallback>,
)
