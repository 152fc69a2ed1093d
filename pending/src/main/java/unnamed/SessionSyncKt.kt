package unnamed

import java.util.concurrent.Future

val feedSessionStore by lazy { SessionReplayLocalStorageSharedPreferencesImpl() }

val pendingSessionStore by lazy { PendingSync() }

val sessionStore by lazy { SessionReplayEventsStoreRoomDatabaseImpl() }

val syncStatusStore by lazy { SessionReplayRecorderController() }

// Submits each feature controller's work for the given sessions, waits for all of it, then removes the sessions from the store.
fun clearSessions(sessions: List<String>) {
  val recorders = ConfigUtils.getFeaturesSessionDataControllers()
  val futures: List<Future<*>> = recorders.map { BackgroundExecutor.submit(MultiTaskCallable(it, sessions, 5)) }
  // Blocks until every task is done. If any get() throws, the exception propagates and the
  // sessions stay in the store.
  for (future in futures) {
    future.get()
  }
  sessionStore.removeSessions(sessions)
}

/**
 * Clears all SYNCED sessions on the calling thread, passing the first component of each entry.
 */
fun refreshSyncedSessions() {
  sessionStore.getSessionsByState(SyncState3.SYNCED).map { it.first }.also {
    clearSessions(it)
  }
}
