/*
 * Turns a JSON argument object into a nudge render task and posts it to the current activity's UI
 * thread. It returns false only for a missing activity, a missing or undecodable nudge, or an
 * exception caught by the outer handler. A bad theme falls back to null, and bad survey responses
 * fall back to an empty map. True means the task was queued, not that rendering succeeded.
 */
package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject

/**
 * Renders a nudge described by engagement arguments on the current activity.
 */
internal object NudgeRenderer {

    fun renderNudge(engagement: NudgeController, args: JsonObject): Boolean {
        NudgeController.LOGGER.logVerbose("Rendering nudge with args: $args")
        val activity = ActivityTracker2.getCurrentActivity()
        if (activity == null) {
            NudgeController.LOGGER.logWarning("No active activity to render nudge")
            return false
        }
        return try {
            val nudgeJsonElement = args["nudge"]
            if (nudgeJsonElement == null) {
                NudgeController.LOGGER.logWarning("No nudge data provided")
                return false
            }

            // A missing key or non-integer content gives step 0; for example, "2.5" gives 0. A
            // non-primitive value throws, which ends in the outer catch with false.
            val stepIndex = args["stepIndex"]?.jsonPrimitive?.intOrNull ?: 0

            val nudge = try {
                JsonHolder.json.decodeFromJsonElement(Nudge.serializer(), nudgeJsonElement)
            } catch (e: Exception) {
                NudgeController.LOGGER.logWarning("Failed to deserialize from JsonElement: ${e.message}")
                null
            }

            if (nudge == null) {
                NudgeController.LOGGER.logWarning("Unable to deserialize Nudge; nudgeJson=$nudgeJsonElement")
                return false
            }

            // Parse theme; a missing theme serializes to "null" and fails to parse as an object
            val theme = try {
                // Any failure in this block only drops the theme, and the nudge is still rendered
                // with a null theme.
                val themeElement = args["theme"]
                val themeJson = try {
                    JsonHolder.json.encodeToString(JsonElement.serializer().nullable, themeElement)
                } catch (e: Exception) {
                    NudgeController.LOGGER.logWarning("Failed to serialize to JSON string: ${e.message}")
                    null
                }
                themeJson?.let { JSONObject(it) }?.let { NudgeTheme.Companion.parseTheme(it) }
            } catch (e: Exception) {
                NudgeController.LOGGER.logErrorMessage("Failed to parse theme JSON: ${e.message}")
                null
            }

            // Parse survey responses if provided
            val surveyResponses = try {
                val surveyElement = args["surveyResponses"]
                // A failed decode and a missing key both end as an empty map, because the inner
                // null falls through to the elvis.
                surveyElement?.let { json ->
                    try {
                        JsonHolder.json.decodeFromJsonElement(MapSerializer(String.serializer(), SurveyResponse.serializer()), json)
                    } catch (e: Exception) {
                        NudgeController.LOGGER.logWarning("Failed to deserialize from JsonElement: ${e.message}")
                        null
                    }
                } ?: emptyMap()
            } catch (e: Exception) {
                NudgeController.LOGGER.logErrorMessage("Failed to parse surveyResponses JSON: ${e.message}", e)
                emptyMap()
            }

            // The task receives the activity captured at the start, even if a different activity
            // is shown by the time it runs.
            val task = NudgeRenderTask(nudge, engagement, stepIndex, theme, activity, surveyResponses)

            // Execute on UI thread
            activity.runOnUiThread(
                task
            )

            // Exceptions thrown later inside the task happen on the UI thread and never reach this
            // catch.
            true
        } catch (e: Exception) {
            NudgeController.LOGGER.logErrorMessage("Error rendering nudge", e)
            false
        }
    }
}
