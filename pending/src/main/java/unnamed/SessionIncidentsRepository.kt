package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Contains utility functions to deal with session incidents
 */
internal object SessionIncidentsRepository : SessionDataController {

    // Only validates the session id; no report is returned
    override fun getSessionReport(sessionId: String): ItemHolder? {
        sessionId.requireSessionId()
        return null
    }

    /**
     *  Delete all incidents related to the given sessions ids
     */
    override fun deleteIncidentsBySessionIds(sessionsIds: List<String>) {
        IncidentsServiceLocator.getSessionIncidentsHandler()
        // Failures inside this block go to getOrReportError with Unit as the fallback, so they are
        // not rethrown from here.
        runCatching {
            // delete incidents
            val selection = "session_id IN " + sessionsIds.joinInParens()
            val selectionArgs = sessionsIds.toListItems()
            SdkConfiguration.getInstance().delete(
                "session_incident",
                selection,
                selectionArgs,
            )
        }.getOrReportError("Failed to delete incidents by sessions ids ", Unit)
    }

    /**
     *  Group Incidents in jsonObject group by session id
     */
    override fun groupIncidentsBySession(sessionsIds: ArrayList<String>): Map<String, SessionPayload> {
        IncidentsServiceLocator.getSessionIncidentsHandler()
        //get all incidents by sessionId
        val incidents = sessionsIds.getIncidentsFromIds()

        val results = mutableMapOf<String, SessionPayload>()

        // Group incidents by sessionId and then map each group to a JSONObject
        incidents.groupBy { it.sessionId }.mapValues { (sessionId, incidentsList) ->
            // Group incidents by type for each sessionId
            val incidentByType = incidentsList.groupBy { it.incidentType }
                .mapKeys { (type, _) ->
                    // Map the incident type to the key required in the JSON Object
                    when (type) {
                        IncidentType.FatalHang -> "fh"
                        IncidentType.ANR -> "anr"
                        IncidentType.NDKCrash -> "ndkc"
                        IncidentType.FatalCrash -> "f"
                        IncidentType.NonFatalCrash -> "nf"
                        IncidentType.BG_ANR -> "bg_anr"
                        IncidentType.Termination -> "ats"
                    }
                }
                .mapValues { (_, incidents) ->
                    incidents.mapNotNull { it.incidentId }
                }

            val jsonObject = JSONObject().apply {
                incidentByType.forEach { (key, incidentIds) ->
                    val ids = JSONArray(incidentIds.takeIf { it.isNotEmpty() } ?: return@forEach)
                    put(key, ids)
                }
            }
            val sessionPayload = SessionPayload(
                "cd",
                jsonObject
            )
            results[sessionId] = sessionPayload
        }

        // Sessions with no incidents still get a payload with an empty object, so every requested
        // id has an entry. Duplicate ids produce one entry.
        val noIncidentSession = sessionsIds.filter { it !in results.keys }.associateWith { sessionId ->
            val jsonObject = JSONObject()
            SessionPayload(
                "cd",
                jsonObject,
            )
        }

        // The key sets are disjoint by construction, so neither map overrides the other.
        return noIncidentSession + results
    }
}
