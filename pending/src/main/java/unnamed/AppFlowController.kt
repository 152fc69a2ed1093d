package unnamed

/**
 * Registers the app flow listener with the app state events and the handler with the APM session data.
 */
class AppFlowController constructor(
    startAppFlowUseCaseProvider: StartAppFlowUseCaseProvider,
    endAppFlowUseCaseProvider: ComponentFactory2,
    setFlowAttributeUseCaseProvider: TypedSingleton,
    private val appFlowDisabledUseCaseProvider: ByteStringFactory,
    private val appFlowAppLaunchUseCaseProvider: ComponentFactory2,
    private val appFlowConfigurationProvider: TracesConfigurationProvider,
    private val sessionObserver: AppFlowSessionListener,
    private val appFlowAppStateEventListenerProvider: TypedSingleton,
    private val appStateEventDispatcher: TelemetryHub,
    appFlowApmSessionReadinessHandlerProvider: SharedHelpers,
    private val apmSessionLazyDataProvider: SessionReadinessChecker,
    executorProvider: SharedHelpers
) {
  private var lifeCycleOwner: UseCaseProviders? = null
  private var networkLogger: TaskDispatcher? = null

  /**
   * Adds the handler to the APM session data listeners, once.
   */
  private fun registerHandler() {
    // A non-null networkLogger marks the handler as registered. If getNetworkManager returns null,
    // a later call tries again.
    if (networkLogger == null) {
      networkLogger = CoreServices.getNetworkManager()
      networkLogger?.let { logger ->
        apmSessionLazyDataProvider.listeners.add(logger)
      }
    }
  }

  /**
   * Observes the session and registers the app state listener with the dispatcher, once.
   */
  fun registerListener() {
    // The session callback is registered on every call, unlike the listener below, which is added
    // only once.
    sessionObserver.registerCallback()
    if (this.lifeCycleOwner == null) {
      // Throws ClassCastException if serviceLocator is not UseCaseProviders.
      this.lifeCycleOwner = appFlowAppStateEventListenerProvider.serviceLocator as UseCaseProviders
      lifeCycleOwner?.let { listener ->
        (appStateEventDispatcher.pending as MutableSet<Any?>).add(listener)
      }
      // The handler is registered only on the same first call that adds the listener.
      registerHandler()
    }
  }
}
