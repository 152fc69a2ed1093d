/*
 * Suspending helpers that run the engine's license call with the engine's own listener.
 */
package unnamed

private suspend fun processAction(analyticsEngine: AnalyticsEngine) = analyticsEngine.appLogAction()

private suspend fun AnalyticsEngine.appLogAction() {
    licenseCall.executeLicenseCall(listener)
}
