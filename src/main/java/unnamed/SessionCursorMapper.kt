/*
 * Turns a cursor of session rows joined with attribute rows into a list of SpanData. It returns
 * null when the cursor is null or has no first row. Otherwise it reads each row once, starts a new
 * session whenever the id changes, and adds that row's string key and value to the current
 * session's attribute map.
 */
package unnamed

import android.database.Cursor

class SessionCursorMapper {

    fun mapSessions(cursor: Cursor?): ArrayList<SpanData>? {
        val cursorMoveToFirst: Cursor = cursor?.takeIf { it.moveToFirst() } ?: return null
        val resultData = arrayListOf<SpanData>()
        // -1 marks that no session has been read yet, so the first row starts a session unless its
        // real id is also -1.
        var lastSessionId = -1L
        var attributes: HashMap<String, Any?>? = null
        // getColumnIndexOrThrow throws IllegalArgumentException if the query result lacks any of
        // these columns.
        val idIndex = cursorMoveToFirst.getColumnIndexOrThrow("id")
        val nameIndex = cursorMoveToFirst.getColumnIndexOrThrow("name")
        val startTimeStampIndex = cursorMoveToFirst.getColumnIndexOrThrow("start_time_stamp_mu")
        val startTimeIndex = cursorMoveToFirst.getColumnIndexOrThrow("start_time_mu")
        val endTimeIndex = cursorMoveToFirst.getColumnIndexOrThrow("end_time_mu")
        val endReasonIndex =
            cursorMoveToFirst.getColumnIndexOrThrow("end_reason")
        val isBackgroundIndex = cursorMoveToFirst.getColumnIndexOrThrow("is_background")
        val firstCoreSessionIdIndex =
            cursorMoveToFirst.getColumnIndexOrThrow("first_core_session_id")
        val spanAttrsKeyIndex = cursorMoveToFirst.getColumnIndexOrThrow("key")
        val spanAttrsValueIndex = cursorMoveToFirst.getColumnIndexOrThrow("value")

        // Rows are joined with their attributes, so one session spans consecutive rows with the same id.
        do {
            val sessionId = cursorMoveToFirst.getLong(idIndex)

            // Only consecutive equal ids merge, so an id that comes back after a different id
            // produces a second SpanData.
            if (lastSessionId != sessionId) {
                lastSessionId = sessionId
                // A fresh map is made for each session, and the put below always targets the map
                // passed for the current session.
                attributes = hashMapOf()

                val sessionData = SpanData(
                    cursorMoveToFirst.getString(nameIndex),
                    cursorMoveToFirst.getLong(startTimeStampIndex),
                    cursorMoveToFirst.getLong(startTimeIndex),
                    if (cursorMoveToFirst.isNull(endTimeIndex)) null else cursorMoveToFirst.getLong(endTimeIndex),
                    cursorMoveToFirst.getInt(endReasonIndex),
                    cursorMoveToFirst.getInt(isBackgroundIndex) == 1,
                    cursorMoveToFirst.getString(firstCoreSessionIdIndex),
                    attributes
                )

                resultData.add(sessionData)
            }

            // A row whose key or value is null adds nothing to the map.
            cursorMoveToFirst.getString(spanAttrsKeyIndex)?.let { key ->
                cursorMoveToFirst.getString(spanAttrsValueIndex)?.let { value ->
                    attributes?.put(key, value)
                }
            }
        } while (cursorMoveToFirst.moveToNext())

        return resultData
    }
}
