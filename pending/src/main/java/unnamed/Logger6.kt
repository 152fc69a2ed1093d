/*
 * Defines an abstract screenshot capturer and a companion object of static helpers for logging,
 * bug-reporting settings, media query strings, database access and value conversions.
 * captureScreenshot wraps the subclass's captureScreenshotImpl so that an error thrown during
 * capture is logged and passed to the callback instead of propagating. Most helpers read
 * singletons fresh on each call and hold no state of their own; the mutable DEFAULT_COLUMNS field
 * is the only shared companion value. The query builders assemble nested field-selection strings
 * from AssetQueries fragments, and two of them reuse mediaContentsQuery.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.profile.library.completed.domain.model.CompletedQuest
import java.io.File
import java.io.IOException
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONException
import org.json.JSONObject

internal abstract class Logger6 : ScreenshotCapturer {
    override fun captureScreenshot(
        activity: Activity,
        callback: ActivityCallback3
    ) {
        FlowUtils.logDebug("BELMETOR-Core", "start capture screenshot Using MediaProjection")

        // Everything that can throw runs inside runCatching, so a failure in the trim handling or
        // in the subclass implementation ends up in result rather than escaping to the caller.
        val result = Result.runCatching {
            // A finishing activity makes the block return early with no capture. The callback then
            // gets neither a screenshot nor an error.
            val context = activity.takeIf { activity.isFinishing.not() } ?: return@runCatching

            BelmetorSettings.getInstance()
            // When trimming is enabled, the STOP_TRIM_KEEP action is executed before capturing, so
            // it always precedes the implementation call.
            if (ReproSettings.getInstance().trimEnabled) {
                CrashRequests.getInstance().execute(CrashAction.STOP_TRIM_KEEP)
            }

            captureScreenshotImpl(context, callback)
        }
        if (result.exceptionOrNull() != null) {
            FlowUtils.logWarning(
                "BELMETOR-Core",
                "something went wrong while capturing screenshot Using MediaProjection"
            )
        }
        // Only errors thrown synchronously from the block reach onError here; the warning above is
        // logged for the same failure first.
        result.exceptionOrNull()?.let(callback::onError)
    }

    /**
     * @param activity the current activity
     * @param callback the [ActivityCallback3] that gets the captured screenshot
     */
    abstract fun captureScreenshotImpl(activity: Activity, callback: ActivityCallback3)

    internal companion object {
        const val DEFAULT_FLAG: Int = 0
        const val DEFAULT_RETRY_COUNT: Int = 0
        const val REQUEST_MEDIA_PROJECTION: Int = 0

        @JvmField
        val STATUS_UNKNOWN: Int = 0
        const val DEFAULT_TIMEOUT: Int = 0
        const val DEFAULT_LIMIT: Int = 0
        const val DEFAULT_OFFSET: Int = 0
        const val DEFAULT_MODE: Int = 0
        const val DEFAULT_STATE: Int = 0

        @JvmField
        var DEFAULT_COLUMNS: Array<String>? = null
        const val DEFAULT_TYPE: Int = 0

        @JvmField
        val DEFAULT_INSTANCE = BelmetorConfig(0)

        @JvmStatic
        fun logVerbose(message: String) {
            FlowUtils.logVerbose("BELMETOR-CR", message)
        }

        @JvmStatic
        fun logDebug(message: String) {
            FlowUtils.logDebug("BELMETOR-CR", message)
        }

        @JvmStatic
        fun logWarning(message: String) {
            FlowUtils.logWarning("BELMETOR-CR", message)
        }

        @JvmStatic
        fun logErrorWithCause(
            message: String,
            throwable: Throwable?,
        ) {
            // A null throwable falls back to a plain error log, so callers can pass null to
            // suppress the stack trace.
            if (throwable != null) {
                FlowUtils.logErrorWithCause("BELMETOR-CR", message, throwable)
            } else {
                FlowUtils.logError("BELMETOR-CR", message)
            }
        }

        @JvmStatic
        fun logFailure(result: Result<*>, message: String, withCause: Boolean) {
            // On failure, the error is reported and logged with the exception message appended,
            // for example "Load failed: " plus "timeout". A null exception message appends
            // nothing. A successful result does nothing.
            result.exceptionOrNull()?.let {
                ErrorReporter.report(0, message + (it.message ?: ""), it)
            }
            result.exceptionOrNull()?.let {
                // The cause is attached to the log entry only when withCause is true; the report
                // above always receives it.
                logErrorWithCause(message + (it.message ?: ""), if (withCause) it else null)
            }
        }

        @JvmStatic
        fun setProxyRetention(context: Context, messaging: MessagingClient, enabled: Boolean) {
            // On versions below Q nothing is sent. The request also goes out only when the stored
            // preference is missing or differs from enabled, which avoids repeating an unchanged
            // setting.
            if (PlatformVersion.isAtLeastQ()) {
                val preferences = getMessagingPreferences(context)
                if (!preferences.contains("proxy_retention") ||
                    preferences.getBoolean("proxy_retention", false) != enabled
                ) {
                    val rpc = messaging.rpc
                    // Below the version-code threshold, the task is created already failed with
                    // SERVICE_NOT_AVAILABLE. Because only a success listener is attached, that
                    // path produces no further action here.
                    val task: Task<*> =
                        if (rpc.metadata.getGmsVersionCode() >= 241100000) {
                            val bundle = Bundle()
                            bundle.putBoolean("proxy_retention", enabled)
                            IpcClient.getInstance(rpc.context).sendRequest(4, bundle)
                        } else {
                            Tasks.forException<Void>(IOException("SERVICE_NOT_AVAILABLE"))
                        }
                    task.addOnSuccessListener(InlineExecutor(2), ProxyRetentionListener(context, enabled, 2))
                }
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toMap(json: JSONObject): LinkedHashMap<String, Any?> {
            // LinkedHashMap keeps the order in which JSONObject.keys() yields the keys. Values are
            // stored exactly as get returns them, so JSON nulls stay JSONObject.NULL rather than
            // Kotlin null.
            val map = LinkedHashMap<String, Any?>()
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                map[key] = json.get(key)
            }
            return map
        }

        @JvmStatic
        fun toCompletedQuest(entity: CompletedQuestEntity): CompletedQuest {
            val id = entity.id
            val name = entity.name
            val type = entity.type
            val index = entity.index
            val owned = entity.owned
            val authors = entity.authors
            val lessons = entity.lessons
            val language = entity.language
            val enrolledAt = entity.enrolledAt
            val coverAssetUrl = entity.coverAssetUrl
            val enrollmentsCount = entity.enrollmentsCount
            // The arguments are positional and in a different order from the reads above, so this
            // order must match the CompletedQuest constructor exactly.
            return CompletedQuest(
                id, index, name, type, lessons, language, enrolledAt, coverAssetUrl, authors,
                enrollmentsCount, owned
            )
        }

        @JvmStatic
        fun createDeviceMetadata(dataProvider: DeviceDataProvider): DeviceMetadata {
            val os = DeviceStateProvider.getOS()
            val context = ContextProvider.getContext()
            // Without a context, appVersion is null. Screen size and locale below still receive
            // whatever getContext returns.
            val appVersion = if (context != null) DeviceStateProvider.getAppVersion(context) else null
            val deviceType =
                if (DeviceInfoProvider.isEmulator()) {
                    "Emulator - " + DeviceInfoProvider.getDeviceType()
                } else {
                    DeviceInfoProvider.getDeviceType()
                }
            val appToken = AppTokenHolder.instance.getAppToken()
            val screenSize = DeviceStateProvider.getScreenSize(ContextProvider.getContext())
            val locale = DeviceStateProvider.getLocale(ContextProvider.getContext())
            return DeviceMetadata(appToken, os, deviceType, appVersion, "18.0.1", screenSize, locale)
        }

        @JvmStatic
        fun getCrashesDirectory(baseDirectory: File): File =
            File(baseDirectory.absolutePath + File.separator + "crashes")

        @JvmStatic
        fun getSessionCrashesDirectory(baseDirectory: File, sessionId: String): File {
            val crashesDirectory = getCrashesDirectory(baseDirectory)
            // For base directory /data/app and session abc, the result is /data/app/crashes/abc.
            return File(crashesDirectory.absolutePath + File.separator + sessionId)
        }

        @JvmStatic
        fun show(type: Int) {
            FlowUtils.logDebug("BELMETOR-BR", "[BugReportingWrapper#show], type: $type")
            val isForegroundBusy = CoreFeatures.isForegroundBusy()
            FlowUtils.logDebug("BELMETOR-BR", "[BugReportingWrapper#show] isForegroundBusy: $isForegroundBusy")
            // The invoker is reached only when the foreground is not busy and the BUG_REPORTING
            // feature is enabled. Each check is logged first, so a skipped show can be traced.
            if (!isForegroundBusy) {
                val isFeatureEnabled = CoreFeatures.isFeatureEnabled("BUG_REPORTING")
                FlowUtils.logDebug("BELMETOR-BR", "[BugReportingWrapper#show] isFeatureEnabled: $isFeatureEnabled")
                if (isFeatureEnabled) {
                    // Types 0, 1 and 2 map to invoke arguments 1, 2 and 3; any other type is
                    // silently ignored.
                    when (type) {
                        0 -> BugReportingInvoker.getInstance().invoke(1)
                        1 -> BugReportingInvoker.getInstance().invoke(2)
                        2 -> BugReportingInvoker.getInstance().invoke(3)
                    }
                }
            }
        }

        @JvmStatic
        fun setOptions(options: IntArray) {
            // Options are applied in array order, so a later 2 or 4 overrides an earlier one for
            // the email field. Values other than 2, 4, 8 and 16 are only logged. A null config
            // makes every assignment a no-op.
            for (option in options) {
                FlowUtils.logDebug("BELMETOR-BR", "setOptions: $option")
                when (option) {
                    2 -> {
                        BugReportingConfigProvider.getConfig()?.emailFieldVisible = false
                        BugReportingConfigProvider.getConfig()?.emailFieldRequired = false
                    }
                    4 -> {
                        BugReportingConfigProvider.getConfig()?.emailFieldVisible = true
                        BugReportingConfigProvider.getConfig()?.emailFieldRequired = false
                    }
                    8 -> BugReportingConfigProvider.getConfig()?.commentFieldRequired = true
                    16 -> BugReportingConfigProvider.getConfig()?.successDialogEnabled = false
                }
            }
        }

        @JvmStatic
        fun toSelectedItems(values: List<String>): ArrayList<SelectableItem> {
            // Every value becomes an already selected item, and the list is presized to the input
            // count.
            val items = ArrayList<SelectableItem>(values.size)
            for (value in values) {
                items.add(SelectableItem(value, true))
            }
            return items
        }

        @JvmStatic
        fun rateApp(context: Context) {
            // The market URI is tried first. If no activity handles it, a web store page for the
            // same package is opened instead, and a failure there is only logged.
            val uri = Uri.parse("market://details?id=" + DeviceInfoProvider.getPackageName(context))
            val intent = Intent("android.intent.action.VIEW", uri)
            intent.addFlags(1208483840)
            intent.addFlags(268435456)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                try {
                    val webIntent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=" +
                                DeviceInfoProvider.getPackageName(context)
                        )
                    )
                    webIntent.addFlags(268435456)
                    context.startActivity(webIntent)
                } catch (e1: Exception) {
                    FlowUtils.logError("BELMETOR-Surveys", "Error: " + e1.message + " while rating app")
                }
            }
        }

        @JvmStatic
        fun setReportTypes(vararg types: Int) {
            // Types that are not listed end up disabled, so an empty call turns off all three
            // report types. For example, (0, 2) enables bug and question but disables feedback.
            var bugEnabled = false
            var feedbackEnabled = false
            var questionEnabled = false
            for (type in types) {
                FlowUtils.logDebug("BELMETOR-BR", "setReportTypes: $type")
                when (type) {
                    0 -> bugEnabled = true
                    1 -> feedbackEnabled = true
                    2 -> questionEnabled = true
                }
            }
            BelmetorSettings.getReportingInstance().setReportTypeEnabled("bug", bugEnabled)
            BelmetorSettings.getReportingInstance().setReportTypeEnabled("feedback", feedbackEnabled)
            BelmetorSettings.getReportingInstance().setReportTypeEnabled("ask a question", questionEnabled)
            // Listeners are told about the change only after all three flags have been written.
            BugReportingInvoker.getInstance().onReportTypesChanged()
        }

        @JvmStatic
        fun latestMediaQuery(): String =
            "latestMedia(limit : 6) { id title author { id name } type totalDuration channel { id title } " +
                AssetQueries.assetFields("coverAsset", false) + " " +
                AssetQueries.assetFields("mediaAsset", true) + " channel {id title }  " +
                mediaContentsQuery() + " }"

        @JvmStatic
        fun latestMediaQueryWithLimit(limit: Int): String =
            "latestMedia(limit : " + limit +
                ") { id title author { id name } type totalDuration channel { id title } " +
                AssetQueries.assetFields("coverAsset", false) + " " +
                AssetQueries.assetFields("mediaAsset", true) + " channel {id title } " +
                mediaContentsQuery() + " }"

        @JvmStatic
        fun latestMediaSummaryQuery(): String =
            "latestMedia(limit : 6) { id title author { id name } type totalDuration channel { id title } " +
                AssetQueries.assetFields("coverAsset", false) + " channel {id title } }"

        @JvmStatic
        fun publishedMediaQuery(): String =
            "media( sort : \"latest\", status : \"published\") { id title author { id name } type channel { id title } " +
                AssetQueries.assetFields("coverAsset", false) +
                AssetQueries.assetFields("previewAsset", true) + " " +
                AssetQueries.assetFields("mediaAsset", true) +
                " mediaContents { title type position } }"

        @JvmStatic
        fun mediaContentsQuery(): String =
            "mediaContents { title type position " + AssetQueries.assetFields("coverAsset", false) + " " +
                "contentAsset" +
                " { id thumbnailUrl url duration filesize contentType renditions(labels: [\"mp4\",  \"mp3\" ,\"hls\"]) {id url edgeUrl status}  captions {id is_default label language url}  userProgress {watchTime} }" +
                " }"

        @JvmStatic
        fun groupedMediaContentsQuery(group: String): String =
            "mediaContents (group:\"" + group + "\") { title description type position " +
                AssetQueries.assetFields("coverAsset", false) + " " +
                "contentAsset" +
                " { id thumbnailUrl url duration filesize contentType renditions(labels: [\"mp4\",  \"mp3\" ,\"hls\"]) {id url edgeUrl status}  captions {id is_default label language url}  userProgress {watchTime} }" +
                " }"

        @JvmStatic
        fun <T> getOrDefaultLogged(result: Result<T>, defaultValue: T, message: String, withCause: Boolean): T {
            // The failure is logged first, then the value is returned on success and defaultValue
            // otherwise.
            logFailure(result, message, withCause)
            @Suppress("UNCHECKED_CAST")
            return if (result.exceptionOrNull() == null) result.getOrNull() as T else defaultValue
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences =
            (context.applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)

        @JvmStatic
        fun aliasedMediaContentsQuery(alias: String, group: String): String =
            alias + ": mediaContents(group: \"" + group +
                "\"){ id type position title coverAsset{ url } contentAsset{ id duration contentType url filesize thumbnailUrl name renditions(labels: \"hls\") { id url status } markers{ id name time status } } }"

        @JvmStatic
        fun hashCodeImpl(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            // The hash combines, in order, the serial name, the type parameters' content hash, a
            // hash of element serial names and a hash of element kinds, each step multiplied by
            // 31.
            var result = descriptor.serialName.hashCode()
            result = 31 * result + typeParams.contentHashCode()

            var remaining = descriptor.elementsCount
            var namesHash = 1
            // remaining counts down from elementsCount, so elements are visited from index 0
            // upward. A descriptor with no elements leaves namesHash and kindsHash at 1.
            while (remaining > 0) {
                val element = descriptor.getElementDescriptor(descriptor.elementsCount - remaining)
                remaining--
                namesHash = 31 * namesHash + element.serialName.hashCode()
            }

            remaining = descriptor.elementsCount
            var kindsHash = 1
            while (remaining > 0) {
                val kind = descriptor.getElementDescriptor(descriptor.elementsCount - remaining).kind
                remaining--
                kindsHash = 31 * kindsHash + kind.hashCode()
            }

            result = 31 * result + namesHash
            result = 31 * result + kindsHash
            return result
        }

        @JvmStatic
        fun toInClause(values: List<*>): String =
            values.joinToString(prefix = "(", postfix = ")", transform = ListFormatters.ITEM_TRANSFORM)

        @JvmStatic
        fun deleteRows(database: DatabaseWrapper, table: String, whereClause: String?, whereArgs: List<*>?): Int =
            database.delete(table, whereClause, whereArgs)

        /**
         * Queries [table]; each bit set in [defaultsMask] replaces the matching argument with its default.
         */
        @JvmStatic
        fun query(
            database: DatabaseWrapper,
            table: String,
            columns: Array<String>?,
            limit: String?,
            selection: Pair<String?, List<*>?>?,
            defaultsMask: Int,
        ): DatabaseCursor {
            // Each mask bit drops one argument: 2 clears columns, 0x10 removes the default
            // session_serial DESC ordering, 0x20 clears the limit and 0x40 the selection. For
            // example, mask 0x12 queries all columns unordered while keeping the limit and
            // selection.
            val selectedColumns = if ((defaultsMask and 2) != 0) null else columns
            val orderBy = if ((defaultsMask and 0x10) != 0) null else "session_serial DESC"
            val selectedLimit = if ((defaultsMask and 0x20) != 0) null else limit
            // A null selection, or one cleared by the mask, passes null for both the where clause
            // and its arguments.
            val whereSelection = if ((defaultsMask and 0x40) != 0) null else selection
            return database.query(
                table,
                selectedColumns,
                whereSelection?.first,
                whereSelection?.second,
                orderBy,
                selectedLimit
            )
        }
    }
}
