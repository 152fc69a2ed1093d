package unnamed

import android.content.Context

/**
 * Implementers must provide name and install. configure is optional.
 */
interface InstrumentationPlugin {
  /**
   * The name of the instrumentation plugin.
   */
  val name: String

  /**
   * Installs the instrumentation plugin.
   */
  fun install(context: Context, rumEventLogger: RumEventLogger)

  /**
   * Configures the plugin; does nothing by default.
   */
  fun configure(context: Context, openTelemetryRum: EventLogger) {}
}
