// Stand-in for Firebase Remote Config (not served on Maven Central): only the members this app calls.
// A fetch asks the Remote Config service for the default app's project (the stand-in server in
// stubs/server answers it) off the calling thread; activate makes the fetched values the active ones.
// A key reads its active value, else its default, else false / "" / 0, as in the library.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

class FirebaseRemoteConfig private constructor() {

  private val defaults = ConcurrentHashMap<String, String>()
  @Volatile private var fetched: Map<String, String>? = null
  @Volatile private var active: Map<String, String> = emptyMap()

  /** The settings only shape fetches (time-outs, throttling), which this stand-in leaves as they are. */
  fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

  fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
    this.defaults.clear()
    defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
    return Tasks.forResult(null)
  }

  fun fetchAndActivate(): Task<Boolean> = fetch().onSuccessTask { activate() }

  /** Fetches the project's values; they wait for activate. Fails when the service can't be reached. */
  fun fetch(): Task<Void> {
    val result = TaskCompletionSource<Void>()
    thread(isDaemon = true, name = "remote-config-fetch") {
      try {
        fetched = fetchEntries()
        result.setResult(null)
      } catch (e: Exception) {
        result.setException(FirebaseRemoteConfigClientException("The fetch failed: $e", e))
      }
    }
    return result.task
  }

  /** Makes the last fetched values active: true when there were fetched values not yet active. */
  fun activate(): Task<Boolean> {
    val values = fetched ?: return Tasks.forResult(false)
    fetched = null
    val changed = values != active
    active = values
    return Tasks.forResult(changed)
  }

  fun getBoolean(key: String): Boolean {
    val value = value(key) ?: return false
    return TRUE_VALUES.matches(value)
  }

  fun getString(key: String): String = value(key) ?: ""

  fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: 0L

  private fun value(key: String): String? = active[key] ?: defaults[key]

  private fun fetchEntries(): Map<String, String> {
    val options = FirebaseApp.getInstance().options
    val url = URL("https://firebaseremoteconfig.googleapis.com/v1/projects/${options.projectId}/namespaces/firebase:fetch")
    val connection = url.openConnection() as HttpURLConnection
    try {
      connection.requestMethod = "POST"
      connection.doOutput = true
      connection.setRequestProperty("Content-Type", "application/json")
      connection.outputStream.use { out ->
        out.write(JsonObject().apply { addProperty("appId", options.applicationId) }.toString().toByteArray())
      }
      if (connection.responseCode != HttpURLConnection.HTTP_OK) {
        throw FirebaseRemoteConfigServerException("Fetch answered ${connection.responseCode}")
      }
      val answer = JsonParser.parseString(connection.inputStream.reader().use { it.readText() }).asJsonObject
      return answer.getAsJsonObject("entries")?.entrySet()?.associate { it.key to it.value.asString }.orEmpty()
    } finally {
      connection.disconnect()
    }
  }

  companion object {
    private val TRUE_VALUES = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
    private val shared by lazy { FirebaseRemoteConfig() }

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfig = shared
  }
}
