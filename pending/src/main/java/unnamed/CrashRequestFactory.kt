package unnamed

import org.json.JSONArray
import org.json.JSONObject

class CrashRequestFactory(
    private val settingsManager: DiagnosticsManager,
) : RequestFactory {
    override fun buildRequest(type: Any): NetworkRequest? {
        // This throws ClassCastException when type is not a JSONObject. Only the flag handling
        // below is guarded.
        val body = type as JSONObject

        // Resolve the app token from the body, falling back to the SDK settings and then the context.
        val bodyToken = runCatching { body.getString("application_token") }.getOrNull()
        val appTokenString = bodyToken
            ?: BelmetorSettings.getInstance().appToken
            ?: ContextProvider.getContext()?.let { ServiceBridge.getInstance(it).apiKey as String? }

        // Without a token no request is built, and the caller receives null.
        if (appTokenString == null) {
            BoltLog.error("BELMETOR-CR", "Early crash request factory cannot resolve Belmetor SDK app token")
            return null
        }

        val appToken = AppToken(appTokenString, 4)

        // Adjust the feature flags to the current storage mode
        try {
            val repo = InstanceRegistry.getOrCreateRepository()
            // Mode 0 drops the flags. Mode 1 replaces the array with an object. Mode 2 appends
            // each flag to the experiments array. Any other mode leaves the body unchanged.
            when (repo.getMode()) {
                0 -> {
                    body.remove("ff")
                }

                1 -> {
                    // getJSONArray throws when "ff" is absent; the catch below then leaves the
                    // body as it was.
                    val ff = body.getJSONArray("ff")
                    val flattenedFf = AppUtils.toJsonObject(ff)
                    body.put("ff", flattenedFf)
                }

                2 -> {
                    /* take the flags and put them into the experiments array */
                    val ff = runCatching { body.getJSONArray("ff") }.getOrElse { JSONArray() }
                    val ffExp =
                        runCatching { body.getJSONArray("experiments") }.getOrElse { JSONArray() }
                    for (i in 0 until ff.length()) {
                        val option = ff.getJSONObject(i)
                        val exp = ChannelAction.toExperiment(option)
                        ffExp.put(exp)
                    }
                    body.put("experiments", ffExp)
                    // "ff" is removed only after the experiments are written. A failure inside the
                    // loop therefore leaves "ff" in place.
                    body.remove("ff")
                }
            }
        } catch (e: Throwable) {
            // Best-effort only; never break the request for FF serialization
        }

        // The request is built even when flag handling failed.
        return RequestBuilder.Builder()
            .setTag("/crashes")
            .setMethod("POST")
            .setAppToken(appToken)
            .setBodyObject(body)
            .build()
    }
}
