/*
 * Writes a session's id, OS, uuid, version, app version and start time as one row of
 * apm_session_table. It then returns a RunningSession built from the same session plus the new row
 * id. When ServiceLocator2 has no database manager it returns null and writes nothing.
 */
package unnamed;

import android.content.ContentValues;

public final class SessionInsertTask implements Executable {
    public final Session session;

    public SessionInsertTask(FeaturesFetcher fetcher, Session session) {
        this.session = session;
    }

    @Override
    public final Object execute() {
        Session session = this.session;
        DatabaseManager dbManager = ServiceLocator2.getDbManager();
        if (dbManager == null) {
            return null;
        }
        ContentValues sessionValues = new ContentValues();
        sessionValues.put("core_session_id", session.getId());
        sessionValues.put("os", session.getOs());
        sessionValues.put("uuid", session.getUuid());
        sessionValues.put("core_session_version", session.getVersion());
        sessionValues.put("app_version", session.getAppVersion());
        sessionValues.put("started_at", Long.valueOf(session.getStartTimestampMicros()));
        ChatDatabase2 db = dbManager.getDatabase();
        try {
            ChatDatabase2 database = db;
            // The row id returned by insert is turned into a string and becomes the
            // RunningSession's first argument; for example 42 becomes "42".
            String sessionRowId = String.valueOf(database.insert("apm_session_table", sessionValues));
            String sessionId = session.getId();
            String sessionOs = session.getOs();
            // A null app version is written to the row as null but passed to RunningSession as "".
            String APPVersion = session.getAppVersion() != null ?
                    session.getAppVersion() : "";
            String sessionUuid = session.getUuid();
            long startTimestampMicros = session.getStartTimestampMicros();
            long startNanoTime = session.getStartNanoTime();
            String sessionVersion = session.getVersion();
            // The arguments not taken from the session are fixed: 0L after the uuid, and -1 last.
            RunningSession runningSession = new RunningSession(sessionRowId, sessionId,
                    sessionOs, APPVersion, sessionUuid, 0L, startTimestampMicros,
                    startNanoTime, sessionVersion, -1);
            return runningSession;
        } finally {
            // Only acquires and releases the database monitor.
            synchronized (db) {
            }
        }
    }
}
