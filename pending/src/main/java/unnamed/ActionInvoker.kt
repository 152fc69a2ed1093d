package unnamed

// Generated Kotlin lambda class
// This class represents a lambda that captures 2 variables
// and takes 1 parameter
class ActionInvoker : kotlin.jvm.functions.Function1<Any?, kotlin.Unit>  {

    // Captured variables from enclosing scope
    val stateMachine: PlaybackStateMachine
    val error: ApiError2
    val variant: Int

    // Constructor
    constructor(stateMachine: PlaybackStateMachine, error: ApiError2, variant: Int) {
        this.stateMachine = stateMachine
        this.error = error
        this.variant = variant
    }

    // Lambda invoke method
    override fun invoke(it: Any?): kotlin.Unit {
        // Only 1 takes the license path. Any other value, including 0, takes the content-events
        // path.
        return when (variant) {
            // The cast throws ClassCastException for any other type, and also for null, since the
            // target type is non-null.
            1 -> { notifyLicenseReporter(stateMachine, error, it as PlayerErrorReporter) }
            else -> { notifyContentEventsReporter(stateMachine, error, it as PlayerErrorReporter) }
        }
    }

    // Lambda implementation method
    private fun notifyLicenseReporter(stateMachine: PlaybackStateMachine, error: ApiError2, licenseErrorReporter: PlayerErrorReporter) {
        licenseErrorReporter.report(stateMachine, error)
    }

    // Lambda implementation method
    private fun notifyContentEventsReporter(stateMachine: PlaybackStateMachine, error: ApiError2, contentEventsReporter: PlayerErrorReporter) {
        contentEventsReporter.report(stateMachine, error)
    }

}
