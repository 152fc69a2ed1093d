package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Firebase Sessions SDK settings provider using Android manifest meta-data.
 *
 * Configuration is done via AndroidManifest.xml <meta-data> tags:
 * - firebase_sessions_enabled (Boolean)
 * - firebase_sessions_sampling_rate (Double)
 * - firebase_sessions_sessions_restart_timeout (Int, in seconds)
 */
class SessionSettingsProvider(appContext: Context) : SessionSettings {

    /**
     * Read once at construction. When the manifest has no meta-data, Bundle.EMPTY is used, so
     * every getter below returns null.
     */
    val metaData: Bundle = run {
        val appInfo = appContext.packageManager.getApplicationInfo(
            appContext.packageName,
            PackageManager.GET_META_DATA
        )
        appInfo.metaData ?: Bundle.EMPTY
    }

    /**
     * Null means the key is absent, which is kept distinct from an explicit false.
     */
    override val sessionsEnabled: Boolean?
        get() = if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }

    override val samplingRate: Double?
        get() = if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }

    override val restartTimeout: Duration?
        get() = if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // Manifest uses Integer type for restart timeout
            metaData.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        } else {
            null
        }

    /**
     * Every value is read from the manifest, so there is nothing left to load later.
     */
    override suspend fun performDeferredWork() {
        // No-op
    }
}
