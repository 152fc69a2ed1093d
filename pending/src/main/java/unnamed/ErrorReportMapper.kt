/*
 * Turns a stored crash or an ANR diagnostic report into CrashMetadata, taking the name and message
 * from the JSON error object each carries. Both paths map the incident type to a display label the
 * same way, attach the config or attachment attributes, and ask isRateLimited with the id they
 * chose.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject
import unnamed.IncidentType.ANR
import unnamed.IncidentType.BG_ANR
import unnamed.IncidentType.FatalCrash
import unnamed.IncidentType.NonFatalCrash

internal object ErrorReportMapper {
		fun fromCrash(crash: Crash): CrashMetadata {
				val crashId = "${crash.id}"
				val crashName = crash.errorJson
				// A malformed error string makes JSONObject throw JSONException. A missing string
				// gives a null caption, so the name becomes empty and the message null.
				val captionText = if (crashName == null) null else JSONObject(crashName)
						.optJSONObject("error")
				return CrashMetadata(
						id = crashId,
						name = captionText?.optString("name") ?: "",
						type = when (val type = crash.type) {
								NonFatalCrash -> "Non-Fatal"
								FatalCrash -> "Crash"
								else -> type.name
						},
						message = captionText?.optString("message"),
						attributes = crash.config?.toAttributeMap(),
						isRateLimited = isRateLimited(crashId)
				)
		}

		@Throws(JSONException::class)
		fun fromAnr(anr: DiagnosticReport): CrashMetadata {
				val title = anr.title?.let { JSONObject(it).optJSONObject("error") }
				val message = title?.optString("exception")
				val formattedMessage = if (message.isNullOrBlank()) {
						"Application Not Responding for at least 5000 ms."
				} else {
						message
				}
				val attachments = anr.attachmentsHolder
				// Any state other than exactly foreground counts as a background ANR, and so do
				// null attachments.
				val incidentType = if (attachments?.processState == "foreground") {
						ANR
				} else {
						BG_ANR
				}
				val crashId: String = anr.temporaryServerToken
				return CrashMetadata(
						id = crashId,
						name = "ANRError",
						type = when (incidentType) {
								NonFatalCrash -> "Non-Fatal"
								FatalCrash -> "Crash"
								else -> incidentType.name
						},
						message = formattedMessage,
						attributes = attachments?.toAttributeMap(),
						isRateLimited = isRateLimited(crashId)
				)
		}
}
