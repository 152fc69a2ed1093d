/*
 * Captures a feature-flag-called event when a flag value is read, once per key and value pair. It
 * does this only if the client has a flags manager and its config enables flag events. Pairs
 * already sent are recorded in the client's featureFlagCalls map, guarded by featureFlagLock.
 * Event properties come from the manager's cached flag, request id, evaluation time and bootstrap
 * values, each read under the manager's lock.
 */
package unnamed

import com.posthog.internal.FeatureFlag

internal class FeatureFlagCalledListener(private val client: PostHogClient) : ValueListener {
    override fun onValue(
        value: Any?,
        key: String,
    ) {
        val client = client
        // Without a manager, the call is not recorded, so a later read can still send it.
        client.featureFlagsManager() ?: return

        val canSendEvent =
            client.featureFlagConfig?.sendFeatureFlagEvents ?: false
        if (!canSendEvent) {
            return
        }

        var shouldTrack = false

        synchronized(client.featureFlagLock) {
            var values = client.featureFlagCalls[key] ?: mutableListOf()

            // Matching uses equals, and a null value is tracked like any other.
            if (!values.contains(value)) {
                values.add(value)
                client.featureFlagCalls[key] = values
                shouldTrack = true
            }
        }
        // only send feature flag events once for the same key/value
        if (!shouldTrack) {
            return
        }

        val featureFlagsManager = client.featureFlagsManager() ?: return

        // ensuring it's loaded just in case it has not already
        featureFlagsManager.ensureLoaded()

        var flag: FeatureFlag? = null
        synchronized(featureFlagsManager.lock) {
            val value = featureFlagsManager.flagsCache?.get(key)
            // Cache entries that are not FeatureFlag leave flag null, so id, version and reason
            // are omitted.
            if (value is FeatureFlag) {
                flag = value
            }
        }

        // ensuring it's loaded just in case it has not already
        featureFlagsManager.ensureLoaded()
        val requestId =
            synchronized(featureFlagsManager.lock) { featureFlagsManager.requestId }

        // ensuring it's loaded just in case it has not already
        featureFlagsManager.ensureLoaded()
        val evaluatedAt =
            synchronized(featureFlagsManager.lock) { featureFlagsManager.evaluatedAt }

        val featureFlagsPropertyKey = "\$feature_flag"

        val details =
            mutableMapOf<String, Any>(
                featureFlagsPropertyKey to key,
                "\$feature_flag_response" to (value ?: ""),
            )

        requestId?.let {
            details["\$feature_flag_request_id"] = it
        }

        evaluatedAt?.let {
            details["\$feature_flag_evaluated_at"] = it.toLong()
        }

        flag?.let { flag ->
            // flag id
            details["\$feature_flag_id"] = flag.metadata.id
            // flag version
            details["\$feature_flag_version"] = flag.metadata.version
            // flag reason
            details["\$feature_flag_reason"] = flag.reason?.description ?: ""

            flag.metadata.hasExperiment?.let {
                details["\$feature_flag_has_experiment"] = it
            }
        }

        // Bootstrap details are added only when the manager has a bootstrap entry for this key.
        featureFlagsManager.getBootstrapValues(key)?.let {
            details["\$feature_flag_bootstrapped_response"] = it.response
            it.payload?.let {
                details["\$feature_flag_bootstrapped_payload"] = it
            }
            details["\$used_bootstrap_value"] = it.usedBootstrapValue
        }

        client.capture(FeatureFlagEvent.FEATURE_FLAG_CALLED.event, properties = details)
    }
}
