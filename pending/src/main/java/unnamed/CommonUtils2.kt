/*
 * Gathers shared helpers: building a non-fatal error record from a throwable, finding and renaming
 * termination files under a session's "trm" directory, checking permissions and foreground
 * services, reading asset text, and logging failed Result values. The termination lookups build
 * their paths through getTerminationDir, so the snapshot, old snapshot and blocked marker sit side
 * by side in that directory. The rename helpers mark a detection file's state by replacing its
 * suffix with "-vld" or "-mig". Two top-level extensions return read-only copies of lists and
 * maps.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.programs.domain.model.CategoryQuest
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.Result

object CommonUtils2 {
    val resumeToken: StateMarker = StateMarker("RESUME_TOKEN")
    val sentinel: FixedSizeLimiter = FixedSizeLimiter(2)
    /**
     * Remembers the raw resource as a Lottie composition across recompositions and passes
     * iterations through, 1 by default.
     */
    @androidx.compose.runtime.Composable
    fun LottieAnimation(modifier: Modifier, resId: Int, iterations: Int = 1) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
        unnamed.LottieAnimation(
            composition,
            modifier,
            iterations = iterations
        )
    }

    /**
     * Fills a PrivacyRequestState from the throwable and optional frame. The stack trace text is
     * the canonical class name on its own line, followed by one "\t at <frame>" line per element.
     * If anything throws while filling, the error is logged and the partly filled record is still
     * returned.
     */
    fun createNonFatal(
        ex: Throwable,
        frane: StackTraceElement?,
        message: String,
        version: Int
    ): PrivacyRequestState {
        val cr = PrivacyRequestState()
        try {
            cr.exceptionClass = ex.javaClass.name
            cr.message = message
            val temps = ex.stackTrace
            val clsName = ex.javaClass.canonicalName
            val sb = StringBuilder()
            if (clsName != null) {
                sb.append(clsName)
                sb.append("\n")
            }
            for (te in temps) {
                sb.append("\t at ")
                sb.append(te.toString())
                sb.append("\n")
            }
            cr.stackTrace = sb.toString()
            cr.version = version
            // Without a frame, the class, file, method and line fields keep their defaults and
            // only a warning is logged.
            if (frane != null) {
                if (frane.className != null)
                    cr.className = frane.className

                if (frane.fileName != null)
                    cr.fileName = frane.fileName

                if (frane.methodName != null)
                    cr.methodName = frane.methodName

                cr.lineNumber = frane.lineNumber
            } else
                Logger5.warn("BELMETOR-Core", "Incomplete non-fatal stacktrace")

        } catch (e: Exception) {
            ExceptionLogger.logError(e, StringBuilder("Something went wrong while creating non-fatal: "), "BELMETOR-Core")
            return cr
        }

        return cr
    }

    /**
     * Returns the first entry of the termination directory accepted by FileFilter2(2), or null
     * when the directory is missing or nothing matches.
     */
    fun findFirstTerminationFile(sessionDir: File): File? {
        val sessionSnapshotsDir = getTerminationDir(sessionDir).takeIf { it.exists() }
        return sessionSnapshotsDir?.listFiles(FileFilter2(2))?.firstOrNull()
    }

    /**
     * Only builds the path; no file is created here. Example: sessionId 42 gives
     * "<sessionDir>/trm/42-bl".
     */
    fun createBlockedMarkerFile(sessionDir: File, sessionId: Long): File =
        File(getTerminationDir(sessionDir).absolutePath + File.separator + sessionId + "-bl")

    fun registerCallback(callback: SessionStartListener) {
        ServiceLocator2.getCacheHolder().sessionStartListeners.add(callback)
    }

    /**
     * The new name is StringExtensions.removeSuffix applied to the name and stateSuffix + "-osd",
     * with "-vld" appended.
     */
    fun markValidated(detectedFile: File, stateSuffix: String) {
        FileDeleter.renameFile(detectedFile, "${StringExtensions.removeSuffix(detectedFile.name, stateSuffix + "-osd")}-vld")
    }

    fun markMigrated(detectionFile: File, suffix: String) {
        FileDeleter.renameFile(detectionFile, "${StringExtensions.removeSuffix(detectionFile.name, suffix)}-mig")
    }

    /**
     * Prefers trm-snapshot.json and falls back to trm-snapshot-old.json. The chosen file is
     * renamed to its base name plus suffix plus ".json". Nothing happens when neither file exists.
     */
    fun archiveTerminationSnapshot(sessionDir: File, suffix: String) {
        val snapshotFile = getTerminationSnapshot(getTerminationDir(sessionDir))
            .takeIf { it.exists() } ?: getOldTerminationSnapshot(getTerminationDir(sessionDir)).takeIf { it.exists() }
        snapshotFile?.let {
            FileDeleter.renameFile(
                it,
                "${FileNameUtils.baseName(it)}${suffix}.json"
            )
        }
    }

    fun checkNonNegative(value: Int, name: String) {
        require(value >= 0) { "$name cannot be negative but was: $value" }
    }

    /**
     * The key is checked first, so an entry with both null reports the null key.
     */
    fun requireNonNullEntry(k: Any?, v: Any?) {
        if (k == null) throw NullPointerException("null key in entry: null=$v")
        if (v == null) throw NullPointerException("null value in entry: $k=null")
    }

    fun getOldTerminationSnapshot(terminationDir: File) =
        File(terminationDir, "trm-snapshot-old.json")

    fun getTerminationSnapshot(terminationDir: File): File =
        File(terminationDir.absolutePath + File.separator + "trm-snapshot.json")

    fun getTerminationDir(sessionDir: File) =
        File(sessionDir.absolutePath + File.separator + "trm")

    // Falls back to the value built from the current context when the local provides none
    @Composable
    @ReadOnlyComposable
    fun resolveContextValue(local: ProvidableCompositionLocal<ContextValue?>): ContextValue =
        local.current ?: ContextValues.fromContext(LocalContext.current)

    /**
     * Failures are reported and logged through logFailure first. The success value is returned
     * even when it is null, and default is returned only when the result failed.
     */
    fun logResultOrDefault(
        message: String,
        result: Result<*>,
        default: Any?,
        tag: String = "BELMETOR-Core"
    ): Any? {
        logFailure(result, message, tag)
        return result.getOrElse { default }
    }

    /**
     * Same lookup as findFirstTerminationFile, but filtered with FileFilter2(4).
     */
    fun findLatestSessionFile(sessionDir: File): File? {
        val sessionSnapshotsDir = getTerminationDir(sessionDir).takeIf { it.exists() }
        return sessionSnapshotsDir?.listFiles(FileFilter2(4))?.firstOrNull()
    }

    /**
     * Checks running services rather than activities. It is true once any service has its
     * foreground flag set, and false when the service is unavailable or the list is null or empty.
     */
    fun isAppInForeground(context: Context): Boolean {
        val mActivityManager = context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as? ActivityManager
        val processes =
            mActivityManager?.getRunningServices(Integer.MAX_VALUE)
        var isForeground = false
        if (processes.isNullOrEmpty())
            return isForeground
        processes.forEach {
            if (it.foreground) {
                isForeground = true
                // return@forEach only skips to the next element, so the loop keeps running, but
                // isForeground can never turn back to false.
                return@forEach
            }
        }
        return isForeground
    }

    /**
     * Stops at the first permission that is not granted. An empty array yields true.
     */
    fun hasAllPermissions(context: Context, permission: Array<String>): Boolean {
        permission.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * On IOException the exception message is returned in place of the asset text. Errors while
     * closing the reader in finally are ignored.
     */
    fun readAssetText(context: Context, fileDirectory: String): String {
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(
                InputStreamReader(context.assets?.open(fileDirectory), "UTF-8")
            )

            // Lines are joined with "\n", so line breaks are kept.
            reader.readLines().joinToString("\n")
        } catch (e: java.io.IOException) {
            e.message ?: ""
        } finally {
            try {
                reader?.close()
            } catch (e: java.io.IOException) {
                e.message
            }
        }
    }

    /**
     * Class.forName needs the fully qualified class name and throws ClassNotFoundException when no
     * class matches.
     */
    fun createIntent(context: Context, screenName: String) = Intent(context, Class.forName(screenName))

    /**
     * A successful result does nothing. On failure the error goes to ErrorReporter, with a space
     * between message and error text, and to Logger2, where the two are joined directly.
     */
    fun logFailure(result: Result<*>, message: String, tag: String = "BELMETOR-Core") {

        result.exceptionOrNull()?.let {
            val msg = StringBuilder()
            msg.append(message).append(' ').append(it.message ?: "")
            ErrorReporter.report(0, msg.toString(), it)
        }

        result.exceptionOrNull()?.let {
            Logger2.log("$message${it.message ?: ""}", tag, null)
        }
    }

}

/**
 * Lists longer than one element are copied before wrapping, so later changes to the receiver do
 * not show through.
 */
fun <T> List<T>.toUnmodifiableList(): List<T> =
    when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(get(0))
        else -> Collections.unmodifiableList(ArrayList(this))
    }

/**
 * Larger maps are copied into a LinkedHashMap, which keeps the receiver's iteration order and does
 * not follow later changes to the receiver.
 */
fun <K, V> Map<out K, V>.toUnmodifiableMap(): Map<K, V> =
    when (size) {
        0 -> emptyMap()
        1 -> entries.first().let { Collections.singletonMap(it.key, it.value) }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }

