/*
 * A Runnable that reconciles a pending push registration with the current identity on
 * PushSubscriptionManager. It reads and writes the manager's retry fields attempts,
 * nextAttemptAtMillis and attemptScheduled. It calls syncRegistration with true after resetting
 * those fields, and with false only once the clock has reached nextAttemptAtMillis.
 */
package unnamed

/**
 * Mode 0 detects a mismatch between the distinct id stored with the pending
 * registration and the current distinct id; on a mismatch it clears the pending
 * registration state and re-registers.
 *
 * Any other mode retries a pending unregister and then re-registers when the
 * pending registration no longer matches the current distinct id.
 */
class PushSubscriptionTask(
    val manager: PushSubscriptionManager,
    val mode: Int
) :Runnable{
    override fun run() {
        if (mode == 0) {
            val pending = manager.loadPendingRecord()
            if (pending != null) {
                val currentDistinctId = manager.sdk.identity.distinctId()
                val pendingDistinctId = pending.c()
                // A blank current id, or a pending record with no stored id, does not count as a
                // mismatch, so nothing is reset.
                if (!StringUtils2.isBlank(currentDistinctId) && pendingDistinctId != null && pendingDistinctId != currentDistinctId) {
                    // Attempts, the next-attempt time and the scheduled flag are cleared before
                    // syncRegistration so it starts from a fresh retry state.
                    manager.attempts = 0
                    manager.nextAttemptAtMillis = 0L
                    manager.attemptScheduled = false
                    manager.syncRegistration(true)
                }
            }
        }else{
            val pendingUnregister = manager.loadPendingUnregister()
            if (pendingUnregister != null) {
                val pendingRecord = manager.loadPendingRecord()
                // If the pending unregister carries the current id and its a() equals the pending
                // record's b(), it is dropped instead of being sent.
                if (pendingRecord != null && pendingUnregister.c() == manager.sdk.identity.distinctId() && pendingUnregister.a() == pendingRecord.b()) {
                    manager.dropPendingUnregister(pendingUnregister)
                } else {
                    val config = manager.config
                    if (StringUtils2.isBlank(pendingUnregister.c()) || StringUtils2.isBlank(pendingUnregister.b()) || StringUtils2.isBlank(pendingUnregister.a())) {
                        config.logger.log("Push unregister skipped: missing distinctId, token, or appId.")
                    } else {
                        val deferredNetworkMonitor = config.networkStatus
                        // A null network monitor counts as online.
                        if (deferredNetworkMonitor == null || deferredNetworkMonitor.isNetworkAvailable()) {
                            manager.sendUnregister(pendingUnregister.c(), pendingUnregister.a(), SwitchingLambda(manager, pendingUnregister, false))
                        } else {
                            config.logger.log("Push unregister deferred: no network. Will retry on flush/next launch.")
                        }
                    }
                }
            }
            // The record is loaded again after the unregister step. Re-registration runs only when
            // its id is null or differs from the current one, and the clock has reached
            // nextAttemptAtMillis.
            val pending = manager.loadPendingRecord()
            if (pending != null && (pending.c() == null || pending.c() != manager.sdk.identity.distinctId()) && manager.config.dateProvider.currentTimeMillis() >= manager.nextAttemptAtMillis) {
                manager.syncRegistration(false)
            }
        }

    }

}
