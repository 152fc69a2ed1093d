package unnamed

class SurveyRegistrationTask(
    private val surveyManager: SurveyClient,
    private val logger: ClientConfig2,
) {
    /**
     * Ends with finishRegistration in both branches: true when a loaded session exists, false
     * otherwise.
     */
    fun registerSurveys() {
        val session = surveyManager.currentSession()
        if (session != null && session.isLoaded.get()) {
            try {
                val current = surveyManager.currentSession()
                if (current != null) {
                    // The loaded surveys are read but not used further.
                    val loaded = synchronized(current.lock) {
                        current.loadedSurveys
                    }
                    if (loaded == null) {
                        emptyList<Any?>()
                    }
                }
            } catch (th2: Throwable) {
                // Logged and swallowed, so the push re-registration below still runs.
                FailureLogger.log("Failed to notify surveys loaded: ", th2, '.', logger.log)
            }
            try {
                val current = surveyManager.currentSession()
                if (current != null) {
                    // The pending set is taken and replaced with an empty one before hand-off, so
                    // each pending entry goes out at most once.
                    val pending = current.pendingRegistrations
                    current.pendingRegistrations = emptySet()
                    if (pending != null && pending.isNotEmpty()) {
                        val registrar = surveyManager.pushRegistrar
                        // Without a registrar, the session registers its stored pushRegistrations
                        // under its own lock instead of the pending set.
                        if (registrar != null) {
                            val onDurable = SurveyClientCallback(surveyManager, 0)
                            val executor = registrar.executor
                            BaseReport.execute(WebViewOAuthProxy2(registrar, pending, onDurable, 22), executor)
                        } else {
                            val fallback = surveyManager.currentSession()
                            if (fallback != null) {
                                synchronized(fallback.lock) {
                                    fallback.registerPush(fallback.pushRegistrations)
                                }
                            }
                        }
                    }
                }
            } catch (th3: Throwable) {
                FailureLogger.log("Failed to re-register push subscription: ", th3, '.', logger.log)
            }
            // Both blocks catch everything, so this call is always reached once the session was
            // loaded.
            surveyManager.finishRegistration(logger, true)
            return
        }
        surveyManager.finishRegistration(logger, false)
    }
}
