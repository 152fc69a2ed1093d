/*
 * Reads and writes rows in the session_replay_metadata table. Each call wraps its work in
 * runCatching, so a null database gives an empty list or does nothing, and a database failure is
 * logged and not thrown. Query results go through readSessions, and use closes the cursor
 * afterwards, even if reading fails.
 */
package unnamed

import java.util.ArrayList
import kotlin.io.use

class SessionReplayMetadataDao(private val database: Database3?) {

  fun getAllSessions(): List<SessionMetadata> =
    runCatching {
      database ?: return@runCatching emptyList()

      (database.query(
        table = "session_replay_metadata",
        columns = null,
        where = null
      ))?.use(::readSessions)
        ?: emptyList()
    }.logResultOrDefault(
      message = "Failed to query SR sessions",
      default = emptyList())

  /**
   * The IN clause text and its bound arguments are both built from the same statuses list, which
   * keeps the placeholders and the values in the same order.
   */
  fun getSessionsByStatus(vararg statuses: String): List<SessionMetadata> =
    runCatching {
      database ?: return@runCatching emptyList()

      return@runCatching (database.query(
        table = "session_replay_metadata",
        columns = null,
        where = Pair(
          "status IN ${statuses.toList().toParamsString()}",
          statuses.toList().toWhereArgs()
        )
      ))?.use(::readSessions)
        ?: emptyList()
    }.logResultOrDefault(
      message = "Failed to query SR sessions metadata by status",
      default = emptyList()
    )

  /**
   * Rows are matched on the suuid column, so a uuid with no row deletes nothing.
   */
  fun deleteSession(uuid: String) {
    runCatching {
      database?.delete(
        table = "session_replay_metadata",
        where = "suuid = ?",
        listOf(WhereArg(uuid, true))
      )
    }.logFailure(
      message = "Failed to delete SR session metadata"
    )
  }

  fun updateStatus(uuid: String, status: String) {
    runCatching {
      val values = ContentValuesBuilder().apply {
        putString("status", status, true)
      }
      database?.update(
        table = "session_replay_metadata",
        values = values,
        where = "suuid = ?",
        args = listOf(WhereArg(uuid, true))
      )
    }.logFailure(
      message = "Failed to update SR session metadata status"
    )
  }

  companion object {

    fun SessionMetadata.toContentValues(): ContentValuesBuilder =
      ContentValuesBuilder().apply {
        putString("suuid", uuid, true)
        putLong("start_time", startTime, true)
        // The mask keeps only the low 32 bits, so the stored value is between 0 and 4294967295.
        // For example, a partial id of 4294967295 is written as that positive number, and
        // readSessions turns it back with toUInt.
        putLong("partial_id", partialId.toLong() and 0XFFFFFFFF, true)
        putString("status", status, true)
      }

    fun readSessions(
      cursor: Cursor2
    ): ArrayList<SessionMetadata> {
      val sessions = ArrayList<SessionMetadata>()
      // Reads every row from the cursor's current position onward without rewinding it.
      while (cursor.rawCursor.moveToNext()) {
        val suuid = cursor.readString("suuid")
        val sessionStartTime = cursor.readLong("start_time")
        val partialId = cursor.readLong("partial_id").toUInt()
        val sessionStatus = cursor.readString("status")
        val sessionMetadata =
          SessionMetadata(uuid = suuid, partialId = partialId, status = sessionStatus, startTime = sessionStartTime)
        sessions.add(sessionMetadata)
      }
      return sessions
    }
  }
}
