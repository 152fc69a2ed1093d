/*
 * Runs one of four diagnostics actions against a NetworkDiagnosticsReporter, picked by kind. Kind
 * 2 loads cached stats from shared preferences, subscribes an event adapter and moves stale daily
 * stats into the last-active-day slot. Kind 0 counts a succeeded request and schedules a dump.
 * Kind 1 queues a kind 3 task on the NetworkDiagnostics thread, and any other kind writes the
 * diagnostics to cache. Kind 0 changes nothing until owner.diagnostics has been set, for example
 * by kind 2.
 */
package unnamed

import android.content.SharedPreferences
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class NetworkDiagnosticsTask(
  val owner: NetworkDiagnosticsReporter,
  val kind: Int
) : Runnable {

  override fun run() {

    when (kind) {
      INCREASE_REQUEST_COUNT -> {
        if (!owner.configurationProvider.isEnabled()) {
          return
        }

        // Both requestCount and the stored success count rise only when diagnostics exist, which
        // keeps them in step.
        val diagnostics = owner.diagnostics ?: return
        owner.requestCount++
        val todaysNetworkDiagnostics = diagnostics.today
        // The wrapper is replaced through copy instead of being changed in place.
        val networkDiagnostics = todaysNetworkDiagnostics.copy(successCount = todaysNetworkDiagnostics.successCount + 1)
        owner.diagnostics = diagnostics.copy(today = networkDiagnostics)
        logVerbose(TAG, "ND: Number of succeeded requests increased: ${owner.diagnostics?.today}")
        owner.scheduleDump()
      }

      // The dump itself is not done here but queued on the serial executor.
      TRIGGER_DUMP_TO_CACHE -> {
        (owner.executor as SerialTaskExecutor).execute(THREAD_NAME, NetworkDiagnosticsTask(owner, TIMED_DUMP_TO_CACHE))
      }

      INITIALIZE -> {
        if (!owner.configurationProvider.isEnabled()) {
          return
        }

        logDebug(TAG, "Loading cached network diagnostics")
        // Null preferences give two empty stats objects; unparsable JSON or a missing today or
        // last_active_day key throws JSONException, which is caught with the same result.
        val diagnosticsJSON = (owner.cachingManager.preferences as SharedPreferences?)?.getString(NETWORK_DIAGNOSTICS_WRAPPER, "")
        owner.diagnostics = diagnosticsJSON?.let {
          try {
            val json = JSONObject(it)
            val todayStats = parseStats(json.getJSONObject(KEY_TODAY).toString())
            val lastActiveDayStats = parseStats(json.getJSONObject(KEY_LAST_ACTIVE_DAY).toString())

            NetworkDiagnosticsWrapper(todayStats, lastActiveDayStats)
          } catch (e: JSONException) {
            NetworkDiagnosticsWrapper(NetworkDiagnostics(), NetworkDiagnostics())
          }
        } ?: NetworkDiagnosticsWrapper(NetworkDiagnostics(), NetworkDiagnostics())

        CommonUtils3.subscribe(
          EventDispatchAdapter(owner, 3)
        )

        owner.diagnostics?.let {
          // start of the current day
          val calendar = Calendar.getInstance()
          calendar.set(Calendar.HOUR_OF_DAY, 0)
          calendar.set(Calendar.MINUTE, 0)
          calendar.set(Calendar.SECOND, 0)
          calendar.set(Calendar.MILLISECOND, 0)
          // if the cached todays diagnostics are from a previous day we move them into the last active date
          if (it.today.date != calendar.time) {
            owner.diagnostics = NetworkDiagnosticsWrapper(NetworkDiagnostics(), it.today)
          }
        }
      }

      else -> {
        logDebug(TAG, "Network diagnostics timed dumping to cache")
        logVerbose(TAG, "ND: ${owner.diagnostics}")
        owner.dumpToCache()
      }
    }
  }

  companion object {

    private const val INCREASE_REQUEST_COUNT = 0
    private const val TRIGGER_DUMP_TO_CACHE = 1
    private const val INITIALIZE = 2
    private const val TIMED_DUMP_TO_CACHE = 3
    private const val THREAD_NAME = "NetworkDiagnostics"
    private const val TAG = "BELMETOR-Core"
    private const val NETWORK_DIAGNOSTICS_WRAPPER = "network_diagnostics_wrapper"
    private const val KEY_TODAY = "today"
    private const val KEY_LAST_ACTIVE_DAY = "last_active_day"
  }
}
