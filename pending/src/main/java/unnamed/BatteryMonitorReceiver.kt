/*
 * Caches the latest battery percentage from battery broadcasts and reports it, with free space
 * under the storage directory and free JVM heap, as health info for a thread crash. The field is
 * volatile so the thread building the info sees the value onReceive last wrote; before any
 * broadcast the battery entry is left out.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import java.io.File

class BatteryMonitorReceiver(private val storageDir: File) : BroadcastReceiver(), ContextExtractor<ThreadCrash> {
    @Volatile
    private var batteryLevel: Double? = null

    override fun buildHealthInfo(parentContext: TraceContext, subject: ThreadCrash): ChatUserList {
        val builder: k60 = k60()
        builder.b(BatteryHealthKeys.FREE_DISK, storageDir.freeSpace)
        builder.b(BatteryHealthKeys.FREE_MEMORY, Runtime.getRuntime().freeMemory())
        val level: Double? = batteryLevel
        if (level != null) {
            builder.b(BatteryHealthKeys.BATTERY_LEVEL, level)
        }
        return builder.a()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Converts the raw level to a percentage of scale, e.g. level 3 with scale 4 gives 75.0.
        batteryLevel = level * 100.0 / scale.toFloat()
    }
}
