/*
 * Runs a termination task on a TerminationsDataStore. Case 0 records a termination event. Any
 * other caseId runs the migration first, reports the current session's unfinished incident as a
 * Termination fatal, and subscribes to the process lifecycle if the prior-hooks store is still a
 * PriorSessionDataStore.
 */
package unnamed

// caseId picks which of the two termination callbacks this instance runs
class TerminationLambda(private val owner: TerminationsDataStore, private val caseId: Int) : () -> Unit {
  override fun invoke() {
    when (caseId) {
      0 -> {
        owner.attemptTerminationEvent(false)
      }
      else -> {
        owner.runMigration()
        val session = AppStateHelper.getCurrentSession()
        if (session != null) {
          CrashContext.getPostFatalsHandler()
            .handleUnfinishedAsFatal(session.id, IncidentType.Termination)
        }
        if (owner.mPriorFatalHooksDataStore is PriorSessionDataStore) {
          SdkLogger.logWarning("Terminations migration failed on wake, subscribing to lifecycle")

          owner.mSubscription = AppLifeCycleHelper.getInstance()
            .toProcessLifecycleObservableTyped(owner::lifecycleObserver)
        }
      }
    }
  }
}
