/*
 * Turns rollout assignments into records and swaps them into the shared subscriptions handler
 * under its lock. Only when that changes the stored set does it submit a task with the updated
 * copy.
 */
package unnamed

/**
 * Updates rollouts state if the rollouts state has changed.
 */
internal class RolloutsStateUpdater(private val userMetadata: UserMetadataStore) {

    /** Updates a new rollouts state */
    fun updateRolloutsState(rolloutsState: RolloutsState) {
        val newRolledOutFlags = rolloutsState.rolloutAssignments.map {
            RolloutAssignmentRecord.create(it.rolloutId, it.parameterKey, it.parameterValue, it.variantId, it.templateVersion)
        }

        // Replace and copy run under one lock, so the list submitted is the one just stored even
        // when updates race.
        synchronized((userMetadata.installationIdProvider as RolloutsStateSubscriptionsHandler)) {
            val rolloutsStateChanged = (userMetadata.installationIdProvider as RolloutsStateSubscriptionsHandler).replaceInterceptors(newRolledOutFlags)
            if (!rolloutsStateChanged) {
                return
            }

            val updatedKeys = (userMetadata.installationIdProvider as RolloutsStateSubscriptionsHandler).copyInterceptors()
            (userMetadata.transport as DiagnosticsStore).owner.submit(SdkTaskRunnable(userMetadata, updatedKeys, 18))
        }
    }
}
