/*
 * On each new session, runs a TaskRunnable with the running and previous sessions on the shared
 * ordered executor.
 */
package unnamed

class AppFlowSessionListener(
    executorProvider: MainThreadHandlerProvider,
    val appFlowNewSessionUseCaseProvider: ClientConfigProvider
) : SessionStartListener {
    override fun onNewSessionStarted(runningSession: Session, previousSession: Session?) {
        CoreServices.getorderedExecutor().execute(TaskRunnable(this, runningSession as ActiveSession, previousSession, 20))
    }
}
