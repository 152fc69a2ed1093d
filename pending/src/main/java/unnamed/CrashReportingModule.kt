/*
 * Plugin whose install registers a BatteryMonitorReceiver for battery-change broadcasts. It then
 * sets the default uncaught-exception handler, built from the registered receivers and the
 * logger's OpenTelemetry instance.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class CrashReportingModule : InstrumentationPlugin {

    /**
     * registerBatteryMonitor fills this list before the handler is built, and the list itself is
     * passed to ExtractorsFactory2.
     */
    private val receivers = mutableListOf<BatteryMonitorReceiver>()

    override val name: String = "crash"

    override fun install(context: Context, openTelemetryRum: RumEventLogger) {
        context.registerBatteryMonitor()
        // Route uncaught exceptions to the crash handler
        Thread.setDefaultUncaughtExceptionHandler(
            UncaughtExceptionHandlerImpl(
                jz1(ExtractorsFactory2(receivers), openTelemetryRum.openTelemetry, 24)
            )
        )
    }

    private fun Context.registerBatteryMonitor(): BatteryMonitorReceiver {
        val batteryStatusFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Each receiver is given the app's private files directory.
        val location = filesDir
        val receiver = BatteryMonitorReceiver(location)
        registerReceiver(receiver, batteryStatusFilter)
        receivers.add(receiver)

        return receiver
    }
}
