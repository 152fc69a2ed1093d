/*
 * Handles session callbacks. Mode maps go straight to the repro listener and start does nothing.
 * Each command string is read as JSON, and its "crashes"."rsa" boolean, when present, sets
 * reproScreenshotsAvailable on the provider.
 */
package unnamed

import org.json.JSONObject

class CrashConfigParser(
        private val configurationsProvider: ConfigurationsProvider2,
        private val reproRuntimeStateHandlerDelegate: ReproModeListener
) : MapCallback, SessionCallbacks {

    override fun onMap(modesMap: Map<*, *>) {
        reproRuntimeStateHandlerDelegate.onMap(modesMap)
    }

    override fun onStart() {
        // do nothing
    }

    override fun onCommand(command: String?) {
        runCatching<JSONObject?> {
            command?.let {
                val crashes: JSONObject? = JSONObject(command).optJSONObject("crashes")
                crashes?.also {
                    // An absent key yields null, so the flag keeps its value; bad JSON or a failed
                    // provider cast is caught by runCatching and logged.
                    val rsa: Boolean? = if (it.has("rsa")) it.optBoolean("rsa", false) else null
                    rsa?.let { (configurationsProvider as ConfigurationsProviderImpl).reproScreenshotsAvailable = it }
                }
            }
        }.logResultFailure("Error while parsing configurations", printStackTrace = false)
    }
}
