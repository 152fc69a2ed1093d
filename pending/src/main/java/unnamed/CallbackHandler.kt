/*
 * Routes the outcome of a network request to one of many handlers, chosen by the integer mode
 * fixed at construction. onFailed and onSucceeded each switch on mode. Each branch casts its
 * argument to the type that mode expects and casts target to the matching callback, settings
 * holder or data object. Many success branches take a raw RequestResponse, check for code 200,
 * parse the body as JSON and pass the resulting JSONObject on to a target that is itself a
 * CallbackHandler, whose own mode then decides how the object is used. Other branches write to
 * shared caches, preferences or database tables, and modes outside 0 to 26 fall through to a
 * GenericRequestCallback target.
 */
package unnamed

import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.TimeUtils
import android.content.SharedPreferences
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Dispatches the result of a network request to the callback selected by [mode].
 */
class CallbackHandler : RequestCallback {
    /**
     * Selects the branch taken in onFailed and onSucceeded. Values 0 to 26 have their own
     * branches, and any other value, negatives included, uses the GenericRequestCallback fallback.
     */
    @JvmField
    val mode: Int

    /**
     * Cast by each branch to the type its mode expects, for example MessageSendCallback for mode 5
     * or Survey for a mode 4 success. A target that does not match the mode fails with
     * ClassCastException only when a result arrives, not at construction.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, mode: Int) {
        // Stores the mode and target that every later dispatch reads; the three-argument
        // constructor below sets the same two fields.
        this.mode = mode
        this.target = target
    }

    constructor(owner: Any?, target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Fixes mode 23, so a crash-log upload result goes to the mode 23 branches: success calls this
     * callback with true, and failure is only logged.
     */
    constructor(target: CrashLogsUploadCallback, params: CrashUploadParams) {
        this.mode = 23
        this.target = target
    }

    /**
     * Used by onSucceeded for mode 24, where target must be a FatalHangCallback. A null response
     * returns without calling the callback at all.
     */
    private fun handleFatalHangResponse(o: Any?) {
        val response = o as RequestResponse?
        if (response != null) {
            val callback = target as FatalHangCallback
            // No response code is checked here, so any non-null response goes on to body parsing
            // whatever its status; a body such as {"id":"abc"} gives the callback "abc".
            SdkLogger.logVerbose(
                "BELMETOR-CR",
                "sendFatalHangRequest Succeeded, Response code: " + response.getResponseCode() +
                        "Response body: " + response.getResponseBody()
            )
            try {
                // A null body is reported to the callback as a JSONException. A body that is not
                // JSON, or has no "id" string, is logged and reported to onFailed.
                if (response.getResponseBody() != null) {
                    val responseBody = response.getResponseBody() as String
                    callback.onSucceeded(JSONObject(responseBody).getString("id"))
                    // Returning here skips the null-body report below, so the callback hears
                    // exactly one outcome.
                    return
                }
                callback.onFailed(JSONException("response.getResponseBody() returned null"))
            } catch (e: JSONException) {
                SdkLogger.logException("BELMETOR-CR", "Couldn't parse Fatal Hang request response.", e)
                callback.onFailed(e)
            }
        }
    }

    /**
     * Used by onSucceeded for mode 25: o must be a list of UserAttribute and target the uuid
     * string, and a null list does nothing.
     */
    private fun handleUserAttributesSynced(o: Any?) {
        val attributes = o as List<*>?
        if (attributes != null) {
            val uuid = target as String?
            val syncedAttributes = ArrayList<UserAttribute>()
            for (item in attributes) {
                val attribute = item as UserAttribute
                // Each attribute is copied with type 1, the flag false and the uuid from target;
                // only key and value come from the incoming item. A non-UserAttribute element
                // throws ClassCastException before any row is deleted.
                syncedAttributes.add(UserAttribute(1, false, attribute.key, attribute.value, uuid))
            }
            // Rows are deleted by the uuid ServiceLocator returns at this point, while the
            // inserted copies carry the uuid held in target.
            val currentUuid = ServiceLocator.getCurrentUuid()
            // Replace the stored synced attributes of the current user
            synchronized(UserAttributesDbHelper::class.java) {
                val database = DatabaseManager.getInstance().openDatabase()
                // The type is bound as the string "1", matching the type 1 given to the copies, so
                // only type 1 rows of that uuid are removed.
                val args = arrayOf(1.toString(), currentUuid)
                database.beginTransaction()
                try {
                    database.delete("user_attributes_table", "type = ? AND uuid =?", args)
                    database.setTransactionSuccessful()
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; if delete
                    // throws, the change is rolled back and the exception leaves this method
                    // before any insert.
                    database.endTransaction()
                    synchronized(database) {}
                }
            }
            // The insert happens after this transaction has ended and outside the synchronized
            // block, so the delete and the insert are two separate steps.
            UserAttributesDbHelper.insertAll(syncedAttributes)
        }
    }

    /**
     * Receives the failure for the request, normally a Throwable. Modes 6, 7, 11, 13 to 17, 19 to
     * 21 and 25 cast with a non-null type and fail on a null argument, while the other branches
     * accept a null error.
     */
    override fun onFailed(o: Any?) {
        when (mode) {
            // target is the AssetEntity whose download failed; its listeners are looked up by id
            // in the shared pendingDownloads map.
            0 -> {
                val e = o as Throwable?
                SdkLogger.logException("BELMETOR-Core", "downloading asset entity got error: ", e)
                val entity = target as AssetEntity
                val pendingDownloads = AssetsDownloader.pendingDownloads
                val id = entity.id
                val pendingDownload = pendingDownloads.get(id) as PendingDownload?
                if (pendingDownload != null) {
                    // Each listener whose reference is still live gets onFailed and the pending
                    // entry is removed. Removing from the map does not touch the list being
                    // iterated, so every listener is still reached. If all references have been
                    // cleared, no listener is told and the entry stays in the map.
                    val iterator = pendingDownload.listeners.iterator()
                    while (iterator.hasNext()) {
                        val reference = iterator.next() as WeakReference<*>?
                        if (reference != null) {
                            val listener = reference.get() as AssetDownloadListener?
                            if (listener != null) {
                                listener.onFailed(e)
                                pendingDownloads.remove(id)
                            }
                        }
                    }
                }
            }
            1 -> {
                // Logs, then hands the same error to the ChatTriggerCallback.
                val e = o as Throwable?
                LogHelper.logErrorWithMessage("BELMETOR-BR", StringBuilder("triggeringChatRequest got error: "), e)
                (target as ChatTriggerCallback).onFailed(e)
            }
            2 -> {
                val e = o as Throwable?
                (target as AnnouncementsCallback).onError(e)
            }
            3 -> {
                // The CountryCodeCallback is not told of the failure; it is only logged.
                val e = o as Throwable?
                val owner = (target as CountryCodeCallback).owner
                LogHelper.logErrorWithMessage("BELMETOR-Surveys", StringBuilder("Can't resolve country info due to: "), e)
            }
            4 -> {
                // Only logged; the survey state is left as it was.
                val e = o as Throwable?
                LogHelper.logErrorWithMessage("BELMETOR-Surveys", StringBuilder("Submitting surveys got error: "), e)
            }
            5 -> {
                val e = o as Throwable?
                LogHelper.logErrorWithMessage("BELMETOR-BR", StringBuilder("sendMessage request got error: "), e)
                (target as MessageSendCallback).onFailed(e)
            }
            6 -> {
                val e = o as Throwable
                SdkLogger.logException(
                    "BELMETOR-FR",
                    e.message ?: "something went wrong while trying to add new comment",
                    e
                )
                (target as CommentCallback).onError(e)
            }
            7 -> {
                // Only logged; unlike the success branch, the Runnable in target is not run.
                val e = o as Throwable
                val builder = StringBuilder("Push Notification Token failed to send ")
                LogHelper.logErrorWithMessage("BELMETOR-Core", builder, e)
            }
            8 -> {
                // The error is reported as a non-fatal, logged, and then passed to the
                // BugLogsUploadCallback, in that order.
                val e = o as Throwable?
                LogHelper.reportNonFatal(e, StringBuilder("uploading bug logs got error: "), e, 0)
                SdkLogger.logException("BELMETOR-BR", "uploading bug logs got error", e)
                (target as BugLogsUploadCallback).onFailed(e)
            }
            9 -> {
                // Logged only; no callback is told.
                val e = o as Throwable?
                LogHelper.logErrorWithMessage(
                    "BELMETOR-BR",
                    StringBuilder("sending push notification token got error: "),
                    e
                )
            }
            10 -> {
                val e = o as Throwable?
                SdkLogger.logException("BELMETOR-FR", "FeaturesRequests request got error: ", e)
                (target as FeatureRequestsCallback).onFailed(e)
            }
            11 -> {
                // Modes 11, 13 to 16, 18 and 19 pass the error to another CallbackHandler held in
                // target, so the final handling depends on that handler's own mode.
                val e = o as Throwable
                SdkLogger.logException("BELMETOR-Surveys", "fetchingAnnouncementsRequest got error: " + e.message, e)
                (target as CallbackHandler).onFailed(e)
            }
            12 -> {
                // The failure goes to the static SurveysManager.onFetchFailed, the same path the
                // mode 12 success branch uses for a null or malformed response.
                val e = o as Throwable?
                val surveysManager = (target as SurveysFetchHandler).surveysManager
                SurveysManager.onFetchFailed(e)
            }
            13 -> {
                val e = o as Throwable
                NonFatalReporter.report(0, "fetchingSurveysRequest got error: " + e.message, e)
                SdkLogger.logException("BELMETOR-Surveys", "fetchingSurveysRequest got error: " + e.message, e)
                (target as CallbackHandler).onFailed(e)
            }
            14 -> {
                val e = o as Throwable
                SdkLogger.logException("BELMETOR-FR", "voting got error: " + e.message, e)
                (target as CallbackHandler).onFailed(e)
            }
            15 -> {
                val e = o as Throwable
                SdkLogger.logException("BELMETOR-Surveys", "submittingAnnouncementRequest got error: " + e.message, e)
                (target as CallbackHandler).onFailed(e)
            }
            16 -> {
                val e = o as Throwable
                SdkLogger.logException("BELMETOR-Surveys", "submittingSurveyRequest got error: " + e.message, e)
                (target as CallbackHandler).onFailed(e)
            }
            17 -> {
                // The callback hears the failure before the non-fatal report, so an exception
                // thrown by the callback would skip that report.
                val e = o as Throwable
                SdkLogger.logException("BELMETOR-FR", "getting feature-request details got error: " + e.message, e)
                (target as FeatureRequestDetailsCallback).onFailed(e)
                LogHelper.reportNonFatal(e, StringBuilder("getting feature-request details got error: "), e, 0)
            }
            18 -> {
                val e = o as Throwable?
                LogHelper.logErrorWithMessage(
                    "BELMETOR-Surveys",
                    StringBuilder("resolving the country info got eror: "),
                    e
                )
                (target as CallbackHandler).onFailed(e)
            }
            19 -> {
                val e = o as Throwable
                SdkLogger.logException("BELMETOR-FR", "adding comment got error: " + e.message, e)
                LogHelper.reportNonFatal(e, StringBuilder("Adding comment to feature request got error: "), e, 0)
                (target as CallbackHandler).onFailed(e)
            }
            20 -> {
                // An error without a message is dropped without logging.
                val e = o as Throwable
                if (e.message != null) {
                    SdkLogger.logException("BELMETOR-FR", e.message, e)
                }
            }
            21 -> {
                // Logged at info level with the message only; the stack trace is not passed to the
                // logger.
                val e = o as Throwable
                SdkLogger.logInfo("BELMETOR-Core", "Something went wrong while syncing Diagnostics: " + e.message)
            }
            22 -> {
                val e = o as Throwable?
                LogHelper.logErrorWithMessage("BELMETOR-Surveys", StringBuilder("Submitting announcement got error: "), e)
            }
            23 -> {
                val e = o as Throwable?
                LogHelper.logErrorWithMessage("BELMETOR-CR", StringBuilder("uploading crash logs got error: "), e)
            }
            24 -> {
                val e = o as Throwable?
                (target as FatalHangCallback).onFailed(e)
            }
            25 -> {
                // Only logged; the stored user attributes stay as they were.
                val e = o as Throwable
                SdkLogger.logException("BELMETOR-Core", "Syncing user attributes got error: " + e.message, e)
            }
            26 -> {
                // A null error is ignored, and the MappedTokenCallback is not informed in either
                // case.
                val e = o as Throwable?
                if (e != null) {
                    SdkLogger.logException("BELMETOR-Core", "Error while fetching mapped token", e)
                }
            }
            else -> {
                // Any mode without its own branch forwards the error, possibly null, to a
                // GenericRequestCallback target.
                val e = o as Throwable?
                (target as GenericRequestCallback).onFailed(e)
            }
        }
    }

    /**
     * The argument's type depends on mode: a RequestResponse, JSONObject, AssetEntity, Boolean or
     * list. JSONException is declared because branches such as 21 and 26 parse without catching,
     * so malformed data there reaches the caller.
     */
    @Throws(JSONException::class)
    override fun onSucceeded(o: Any?) {
        when (mode) {
            0 -> {
                val entity = o as AssetEntity?
                if (entity != null) {
                    val id = entity.id
                    val cache = AssetsDownloader.getCache()
                    cache?.put(entity.getCacheKey(), entity)
                    val pendingDownloads = AssetsDownloader.pendingDownloads
                    val pendingDownload = pendingDownloads.get(id) as PendingDownload?
                    if (pendingDownload != null) {
                        // Same walk as the failure branch: every live listener gets onDownloaded,
                        // and the entry is removed once at least one listener was reached.
                        val iterator = pendingDownload.listeners.iterator()
                        while (iterator.hasNext()) {
                            val reference = iterator.next() as WeakReference<*>?
                            if (reference != null) {
                                val listener = reference.get() as AssetDownloadListener?
                                if (listener != null) {
                                    listener.onDownloaded(entity)
                                    pendingDownloads.remove(id)
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val response = o as RequestResponse?
                val callback = target as ChatTriggerCallback
                // A null response is ignored and the callback is never called.
                if (response != null) {
                    // logResponseCode returns a StringBuilder, and the body is appended to it to
                    // form one verbose log line.
                    SdkLogger.logVerbose(
                        "BELMETOR-BR",
                        LogHelper.logResponseCode(
                            response,
                            StringBuilder("triggeringChatRequest Succeeded, Response code: "),
                            "BELMETOR-BR",
                            "triggeringChatRequest Succeeded, Response body: "
                        ).append(response.getResponseBody()).toString()
                    )
                    // Only 200 counts as success. A 200 with a null body leaves the callback
                    // uncalled, and a body without "chat_number" is reported to onFailed.
                    if (response.getResponseCode() == 200) {
                        try {
                            if (response.getResponseBody() != null) {
                                val responseBody = response.getResponseBody() as String
                                callback.onSucceeded(JSONObject(responseBody).getString("chat_number"))
                            }
                        } catch (e: JSONException) {
                            callback.onFailed(e)
                        }
                    } else {
                        callback.onFailed(
                            Throwable("Triggering chat got error with response code:" + response.getResponseCode())
                        )
                    }
                }
            }
            2 -> {
                val json = o as JSONObject?
                val callback = target as AnnouncementsCallback
                try {
                    AnnouncementSettings.getInstance()
                    // The last fetch time is recorded before the null check, so a null JSON still
                    // counts as a fetch. A missing published array or a bad element sends the
                    // JSONException to onError, and no list is delivered.
                    val currentTimeMillis = TimeUtils.currentTimeMillis()
                    AnnouncementSettings.setLastFetchTime(currentTimeMillis)
                    if (json != null) {
                        val published = json.getJSONArray("published")
                        val announcements = ArrayList<Announcement>()
                        for (index in 0 until published.length()) {
                            val jsonObject = published.getJSONObject(index)
                            val announcement = Announcement()
                            // Each element is parsed by passing its JSON text to
                            // Announcement.fromJson; three elements give the callback a list of
                            // three in the same order.
                            announcement.fromJson(jsonObject.toString())
                            announcements.add(announcement)
                        }
                        callback.onFetched(announcements)
                    } else {
                        callback.onError(NullPointerException("json response is null"))
                    }
                } catch (e: JSONException) {
                    callback.onError(e)
                }
            }
            3 -> {
                val json = o as JSONObject?
                val callback = target as CountryCodeCallback
                if (json != null) {
                    SdkLogger.logDebug("BELMETOR-Surveys", "resolveCountryCode succeed")
                    val countryInfo = CountryInfo()
                    try {
                        // fromJson runs before setCountryInfo, so a parse failure leaves the
                        // stored country info unchanged and writes no fetch time.
                        countryInfo.fromJson(json.toString())
                        val owner = callback.owner
                        SurveysManager.setCountryInfo(countryInfo)
                        val currentTimeMillis = TimeUtils.currentTimeMillis()
                        val state = SurveySettings.state
                        // The same key is written to the surveys preferences and to
                        // AnnouncementPreferences, each with its own clock reading, so the two
                        // values can differ slightly. A missing store or editor is skipped.
                        if (PreferencesProvider.getSurveysPreferences() != null) {
                            val editor =
                                PreferencesProvider.getSurveysPreferences().editor as SharedPreferences.Editor?
                            if (editor != null) {
                                editor.putLong("survey_resolve_country_code_last_fetch", currentTimeMillis)
                                editor.apply()
                            }
                        }
                        val lastFetchTime = TimeUtils.currentTimeMillis()
                        if (AnnouncementPreferences.getInstance() != null) {
                            val editor =
                                AnnouncementPreferences.getInstance().editor as SharedPreferences.Editor?
                            if (editor != null) {
                                editor.putLong("survey_resolve_country_code_last_fetch", lastFetchTime)
                                editor.apply()
                            }
                        }
                    } catch (e: JSONException) {
                        // Failures are printed and logged only; no callback is invoked.
                        e.printStackTrace()
                        val owner = callback.owner
                        SdkLogger.logError("BELMETOR-Surveys", "Can't resolve country info due to: " + e.message)
                    }
                } else {
                    SdkLogger.logError("BELMETOR-Surveys", "resolveCountryCode succeed: but response is null")
                }
            }
            4 -> {
                val submitted = o as Boolean?
                val survey = target as Survey
                // The cache is updated first, then a SurveyDbTask for the same survey is queued on
                // the executor named surveys-db-executor.
                SurveysCacheManager.updateSurvey(survey)
                ExecutorProvider.getSingleThreadExecutor("surveys-db-executor").execute(SurveyDbTask(1, survey))
            }
            5 -> {
                val response = o as RequestResponse?
                val callback = target as MessageSendCallback
                if (response != null) {
                    SdkLogger.logVerbose(
                        "BELMETOR-BR",
                        LogHelper.logResponseCode(
                            response,
                            StringBuilder("sendMessage request Succeeded, Response code: "),
                            "BELMETOR-BR",
                            "sendMessage request Succeeded, Response body: "
                        ).append(response.getResponseBody()).toString()
                    )
                    // Only 200 counts as success. A body that is not a String, null included,
                    // leaves the callback uncalled; a body without message_id goes to onFailed.
                    if (response.getResponseCode() == 200) {
                        try {
                            val responseBody = response.getResponseBody()
                            if (responseBody is String) {
                                callback.onSucceeded(JSONObject(responseBody).getString("message_id"))
                            }
                        } catch (e: JSONException) {
                            SdkLogger.logError("BELMETOR-BR", "Sending message got error: " + e.message)
                            callback.onFailed(e)
                        }
                    } else {
                        callback.onFailed(
                            Throwable("Sending message got error with response code:" + response.getResponseCode())
                        )
                    }
                }
            }
            6 -> {
                // Here o is already parsed JSON; a null value leaves the CommentCallback uncalled.
                val json = o as JSONObject?
                if (json != null) {
                    (target as CommentCallback).onCommentAdded(json)
                }
            }
            7 -> {
                val response = o as RequestResponse
                SdkLogger.logVerbose(
                    "BELMETOR-Core",
                    "Push Notification Token Send successfully " + response.getResponseCode()
                )
                // target may be null, in which case nothing runs after the log; otherwise the
                // Runnable runs on the calling thread.
                val runnable = target as Runnable?
                runnable?.run()
            }
            8 -> {
                // The response code is only logged; any response reaching this branch is reported
                // to the BugLogsUploadCallback as true.
                val response = o as RequestResponse
                SdkLogger.logVerbose(
                    "BELMETOR-BR",
                    LogHelper.logResponseCode(
                        response,
                        StringBuilder("uploading bug logs succeeded, Response code: "),
                        "BELMETOR-BR",
                        "uploading bug logs onNext, Response body: "
                    ).append(response.getResponseBody()).toString()
                )
                (target as BugLogsUploadCallback).onSucceeded(true)
            }
            9 -> {
                val response = o as RequestResponse?
                if (response != null) {
                    SdkLogger.logDebug("BELMETOR-BR", "Sending push notification request Succeeded")
                    // A 200 calls the PushTokenCallback with true; any other code is only logged,
                    // and the callback never hears of it.
                    if (response.getResponseCode() == 200) {
                        (target as PushTokenCallback).onSucceeded(true)
                    } else {
                        SdkLogger.logError(
                            "BELMETOR-BR",
                            "sending push notification token got error with response code: " +
                                    response.getResponseCode()
                        )
                    }
                }
            }
            10 -> {
                val response = o as RequestResponse
                val callback = target as FeatureRequestsCallback
                SdkLogger.logVerbose(
                    "BELMETOR-FR",
                    LogHelper.logResponseCode(
                        response,
                        StringBuilder("FeaturesRequests request succeeded, Response code: "),
                        "BELMETOR-FR",
                        "FeaturesRequests request succeeded,Response body: "
                    ).append(response.getResponseBody()).toString()
                )
                if (response.getResponseCode() == 200) {
                    try {
                        // A 200 with a null body is only logged, leaving the callback uncalled; a
                        // malformed body is reported as a non-fatal, logged and then sent to
                        // onFailed.
                        if (response.getResponseBody() == null) {
                            SdkLogger.logError("BELMETOR-FR", "Request response is null")
                        } else {
                            val responseBody = response.getResponseBody() as String
                            callback.onSucceeded(JSONObject(responseBody))
                        }
                    } catch (e: JSONException) {
                        NonFatalReporter.report(0, "FeaturesRequests request got error: " + e.message, e)
                        SdkLogger.logException("BELMETOR-FR", "FeaturesRequests request got JSONException: " + e.message, e)
                        callback.onFailed(e)
                    }
                } else {
                    callback.onFailed(
                        Throwable(
                            "Fetching FeaturesRequests request got error with response code:" +
                                    response.getResponseCode()
                        )
                    )
                }
            }
            11 -> {
                val response = o as RequestResponse
                val callback = target as CallbackHandler
                SdkLogger.logDebug(
                    "BELMETOR-Surveys",
                    "fetchingAnnouncementsRequest succeeded, Response code: " + response.getResponseCode()
                )
                SdkLogger.logVerbose("BELMETOR-Surveys", "Response: " + response)
                // A 200 with a null body is forwarded as an empty JSONObject, so the next handler
                // gets an object on every success. Other codes become a Throwable naming the code,
                // so 404 gives a message ending in code:404.
                if (response.getResponseCode() == 200) {
                    try {
                        if (response.getResponseBody() != null) {
                            val responseBody = response.getResponseBody() as String
                            callback.onSucceeded(JSONObject(responseBody))
                        } else {
                            callback.onSucceeded(JSONObject())
                        }
                    } catch (e: JSONException) {
                        SdkLogger.logException(
                            "BELMETOR-Surveys",
                            "submittingAnnouncementRequest got JSONException: " + e.message,
                            e
                        )
                        callback.onFailed(e)
                    }
                } else {
                    callback.onFailed(
                        Throwable("Fetching Announcements got error with response code:" + response.getResponseCode())
                    )
                }
            }
            12 -> {
                val json = o as JSONObject?
                val handler = target as SurveysFetchHandler
                try {
                    // The fetch time is set before parsing, so it is updated even when the
                    // response is null or malformed.
                    SurveySettings.setLastFetchTime(TimeUtils.currentTimeMillis())
                    if (json != null) {
                        val published = json.getJSONArray("published")
                        val surveys = ArrayList<Survey>()
                        for (index in 0 until published.length()) {
                            val jsonObject = published.getJSONObject(index)
                            val survey = Survey()
                            survey.fromJson(jsonObject.toString())
                            surveys.add(survey)
                        }
                        // The paused array holds only ids, and each becomes a bare Survey with
                        // that id and isPaused set. With two published surveys and paused [5, 7],
                        // the manager receives four surveys, the last two paused. A missing paused
                        // array throws and discards the published surveys already built.
                        val paused = json.getJSONArray("paused")
                        val pausedSurveys = ArrayList<Survey>(paused.length())
                        for (index in 0 until paused.length()) {
                            val survey = Survey()
                            survey.id = paused.getLong(index)
                            survey.isPaused = true
                            pausedSurveys.add(survey)
                        }
                        surveys.addAll(pausedSurveys)
                        (handler.surveysManager as SurveysManager).onSurveysFetched(surveys)
                    } else {
                        val surveysManager = handler.surveysManager
                        // Null JSON and JSON errors both go to the static onFetchFailed rather
                        // than through the handler's manager.
                        SurveysManager.onFetchFailed(NullPointerException("Json response is null"))
                    }
                } catch (e: JSONException) {
                    val surveysManager = handler.surveysManager
                    SurveysManager.onFetchFailed(e)
                }
            }
            13 -> {
                val response = o as RequestResponse
                val callback = target as CallbackHandler
                SdkLogger.logVerbose("BELMETOR-Surveys", "Fetching surveys succeeded, Response: " + response)
                SdkLogger.logDebug(
                    "BELMETOR-Surveys",
                    "fetchingSurveysRequest succeeded, Response code: " + response.getResponseCode()
                )
                // Mirrors mode 11: a null body becomes an empty JSONObject, and parse errors or
                // non-200 codes go to the next handler's onFailed.
                if (response.getResponseCode() == 200) {
                    try {
                        if (response.getResponseBody() != null) {
                            val responseBody = response.getResponseBody() as String
                            callback.onSucceeded(JSONObject(responseBody))
                        } else {
                            callback.onSucceeded(JSONObject())
                        }
                    } catch (e: JSONException) {
                        SdkLogger.logException(
                            "BELMETOR-Surveys",
                            "submittingSurveyRequest got JSONException: " + e.message,
                            e
                        )
                        callback.onFailed(e)
                    }
                } else {
                    callback.onFailed(
                        Throwable("Fetching Surveys got error with response code:" + response.getResponseCode())
                    )
                }
            }
            14 -> {
                val response = o as RequestResponse
                val callback = target as CallbackHandler
                SdkLogger.logVerbose(
                    "BELMETOR-FR",
                    LogHelper.logResponseCode(
                        response,
                        StringBuilder("Voting request succeeded, Response code: "),
                        "BELMETOR-FR",
                        "Voting succeeded, Response body: "
                    ).append(response.getResponseBody()).toString()
                )
                if (response.getResponseCode() == 200) {
                    try {
                        // The current epoch time in milliseconds is stored as last_activity before
                        // the body is read, so it is updated even if the body is null or fails to
                        // parse.
                        val time = Calendar.getInstance(Locale.ENGLISH).time.time
                        FeatureRequestsSettings.getInstance()
                        if (FeatureRequestsPreferences.getInstance() != null) {
                            val editor =
                                FeatureRequestsPreferences.getInstance().editor as SharedPreferences.Editor?
                            if (editor != null) {
                                editor.putLong("last_activity", time)
                                editor.apply()
                            }
                        }
                        // A null body is only logged; the next handler is not called.
                        if (response.getResponseBody() == null) {
                            SdkLogger.logError("BELMETOR-FR", "Request response is null")
                        } else {
                            val responseBody = response.getResponseBody() as String
                            callback.onSucceeded(JSONObject(responseBody))
                        }
                    } catch (e: JSONException) {
                        SdkLogger.logException("BELMETOR-FR", "voting got JSONException: " + e.message, e)
                        callback.onFailed(e)
                    }
                } else {
                    callback.onFailed(
                        Throwable("vote request got error with response code:" + response.getResponseCode())
                    )
                }
            }
            15 -> {
                val response = o as RequestResponse
                val callback = target as CallbackHandler
                SdkLogger.logVerbose(
                    "BELMETOR-Surveys",
                    LogHelper.logResponseCode(
                        response,
                        StringBuilder("submittingAnnouncementRequest succeeded, Response code: "),
                        "BELMETOR-Surveys",
                        "submittingAnnouncementRequest Response body: "
                    ).append(response.getResponseBody() ?: "body is null").toString()
                )
                // A non-200 code calls onSucceeded(false) and then onFailed on the next handler,
                // so that handler receives two calls; for 500 the second carries a message ending
                // in code:500.
                if (response.getResponseCode() == 200) {
                    callback.onSucceeded(true)
                } else {
                    callback.onSucceeded(false)
                    callback.onFailed(
                        Throwable(
                            "submittingAnnouncementRequest got error with response code:" +
                                    response.getResponseCode()
                        )
                    )
                }
            }
            16 -> {
                val response = o as RequestResponse
                val callback = target as CallbackHandler
                SdkLogger.logDebug(
                    "BELMETOR-Surveys",
                    "submittingSurveyRequest Succeeded, Response code: " + response.getResponseCode()
                )
                // Same two-call sequence as mode 15 on a non-200 code.
                if (response.getResponseCode() == 200) {
                    callback.onSucceeded(true)
                } else {
                    callback.onSucceeded(false)
                    callback.onFailed(
                        Throwable("submittingSurveyRequest got error with response code:" + response.getResponseCode())
                    )
                }
            }
            17 -> {
                val response = o as RequestResponse
                val callback = target as FeatureRequestDetailsCallback
                SdkLogger.logVerbose(
                    "BELMETOR-FR",
                    LogHelper.logResponseCode(
                        response,
                        StringBuilder("Getting feature-request details Succeeded, Response code: "),
                        "BELMETOR-FR",
                        "Getting feature-request details Succeeded, Response body: "
                    ).append(response.getResponseBody()).toString()
                )
                if (response.getResponseCode() == 200) {
                    try {
                        if (response.getResponseBody() == null) {
                            SdkLogger.logError("BELMETOR-FR", "Request response is null")
                        } else {
                            val responseBody = response.getResponseBody() as String
                            callback.onSucceeded(JSONObject(responseBody))
                        }
                    } catch (e: JSONException) {
                        SdkLogger.logException(
                            "BELMETOR-FR",
                            "getting feature-request details got JSONException: " + e.message,
                            e
                        )
                        // The callback hears the failure before the non-fatal report is sent.
                        callback.onFailed(e)
                        NonFatalReporter.report(0, "getting feature-request details got error: " + e.message, e)
                    }
                } else {
                    callback.onFailed(
                        Throwable(
                            "getting feature-request details request got error with response code:" +
                                    response.getResponseCode()
                        )
                    )
                }
            }
            18 -> {
                val response = o as RequestResponse
                val callback = target as CallbackHandler
                SdkLogger.logDebug(
                    "BELMETOR-Surveys",
                    "Resolving the country info finished, Response code: " + response.getResponseCode()
                )
                // Unlike the other forwarding branches, a parse failure is passed on as a new
                // Throwable naming the response code, so the JSONException itself is not
                // delivered.
                try {
                    if (response.getResponseCode() == 200) {
                        if (response.getResponseBody() != null) {
                            val responseBody = response.getResponseBody() as String
                            callback.onSucceeded(JSONObject(responseBody))
                        } else {
                            callback.onSucceeded(JSONObject())
                        }
                    } else {
                        callback.onFailed(
                            Throwable(
                                "resolving the country info got error with response code:" +
                                        response.getResponseCode()
                            )
                        )
                    }
                } catch (e: JSONException) {
                    SdkLogger.logError(
                        "BELMETOR-Surveys",
                        "Resolving the country info  failed, Response code: " + response.getResponseCode()
                    )
                    callback.onFailed(
                        Throwable(
                            "resolving the country info got error with response code:" + response.getResponseCode()
                        )
                    )
                }
            }
            19 -> {
                val response = o as RequestResponse
                val callback = target as CallbackHandler
                SdkLogger.logVerbose(
                    "BELMETOR-FR",
                    LogHelper.logResponseCode(
                        response,
                        StringBuilder("adding comment request succeeded, Response code: "),
                        "BELMETOR-FR",
                        "adding comment request succeeded, Response body: "
                    ).append(response.getResponseBody()).toString()
                )
                // Same sequence as mode 14: last_activity is written first, then the body is
                // parsed and forwarded.
                if (response.getResponseCode() == 200) {
                    try {
                        val time = Calendar.getInstance(Locale.ENGLISH).time.time
                        FeatureRequestsSettings.getInstance()
                        if (FeatureRequestsPreferences.getInstance() != null) {
                            val editor =
                                FeatureRequestsPreferences.getInstance().editor as SharedPreferences.Editor?
                            if (editor != null) {
                                editor.putLong("last_activity", time)
                                editor.apply()
                            }
                        }
                        if (response.getResponseBody() == null) {
                            SdkLogger.logError("BELMETOR-FR", "Request response is null")
                        } else {
                            val responseBody = response.getResponseBody() as String
                            callback.onSucceeded(JSONObject(responseBody))
                        }
                    } catch (e: JSONException) {
                        SdkLogger.logException("BELMETOR-FR", "adding comment got JSONException: " + e.message, e)
                        callback.onFailed(e)
                    }
                } else {
                    callback.onFailed(
                        Throwable("adding comment request got error with response code:" + response.getResponseCode())
                    )
                }
            }
            20 -> {
                val json = o as JSONObject?
                val builder = StringBuilder()
                // The id of the feature request in target is turned into a string through
                // StringHelper with a fresh builder, then bound as the _id argument of the delete.
                val featureRequestId =
                    StringHelper.appendToString((target as FeatureRequestHolder).featureRequestId, "", builder)
                // Remove the synced feature request from the local database
                synchronized(FeatureRequestsDbHelper::class.java) {
                    val database = DatabaseManager.getInstance().openDatabase()
                    val args = arrayOf(featureRequestId)
                    database.beginTransaction()
                    try {
                        try {
                            database.delete("feature_requests_table", "_id=? ", args)
                            database.setTransactionSuccessful()
                            // The return leaves onSucceeded after the finally block ends the
                            // transaction as committed. If the delete throws, the error is
                            // reported as a non-fatal, endTransaction rolls the change back, and
                            // nothing is rethrown.
                            return
                        } catch (e: OutOfMemoryError) {
                            NonFatalReporter.report(0, "Error while deleting feature-request: " + e.message, e)
                        } catch (e: Exception) {
                            NonFatalReporter.report(0, "Error while deleting feature-request: " + e.message, e)
                        }
                    } finally {
                        database.endTransaction()
                        synchronized(database) {}
                    }
                }
            }
            21 -> {
                val response = o as RequestResponse?
                val requestParameters = target as List<*>
                SdkLogger.logInfo("BELMETOR-Core", "Diagnostics synced successfully")
                DiagnosticsSettings.getInstance()
                // The sync time uses System.currentTimeMillis directly, unlike other branches that
                // read TimeUtils.
                val currentTimeMillis = System.currentTimeMillis()
                if (PreferencesProvider.getCorePreferences() != null) {
                    val editor = PreferencesProvider.getCorePreferences().editor as SharedPreferences.Editor?
                    if (editor != null) {
                        editor.putLong("ib_non_fatals_last_sync", currentTimeMillis).apply()
                    }
                }
                val diagnosticsStore = NonFatalsProvider.getStore()
                // Synced non-fatal records are cleared from the store when one exists.
                diagnosticsStore?.clearSynced()
                val sdkEventsManager = ServiceLocator.instance.getSdkEventsManager()
                // Each parameter is cast to RequestParameter while searching, so a list holding
                // anything else throws ClassCastException.
                val sdkEventsParameter = requestParameters.firstOrNull {
                    (it as RequestParameter).key == "sdk_events"
                } as RequestParameter?
                if (sdkEventsParameter != null) {
                    val array = sdkEventsParameter.value as? JSONArray
                    val syncedRecords = ArrayList<SdkEvent>()
                    if (array != null) {
                        val length = array.length()
                        for (index in 0 until length) {
                            val jsonObject = array.getJSONObject(index)
                            var event: SdkEvent?
                            if (jsonObject != null) {
                                val key = jsonObject.optString("key", "")
                                val count = jsonObject.optInt("count", 0)
                                event = SdkEvent(key, count)
                                // An event is kept only with a non-blank key and a positive count,
                                // so {"key":"x","count":0} or an element with no key is dropped. A
                                // non-object element makes getJSONObject throw out of onSucceeded.
                                // The task is queued even when the value is not a JSONArray, with
                                // an empty list.
                                if (StringChecks.isBlank(key) || count <= 0) {
                                    event = null
                                }
                            } else {
                                event = null
                            }
                            if (event != null) {
                                syncedRecords.add(event)
                            }
                        }
                    }
                    SdkEventsManager.getExecutor().execute(SdkEventsSyncTask(sdkEventsManager, syncedRecords, 1))
                }
                val customTracesManager = CustomTracesProvider.getManager()
                val customTracesParameter = requestParameters.firstOrNull {
                    (it as RequestParameter).key == "custom_traces"
                } as RequestParameter?
                val customTraces = customTracesParameter?.value as? JSONObject
                // traces stays null when there is no custom_traces parameter, its value is not a
                // JSONObject, or it has no tl array; the task below is still queued with that null
                // list.
                var traces: ArrayList<CustomTrace>? = null
                if (customTraces != null) {
                    val array = customTraces.optJSONArray("tl")
                    if (array != null) {
                        traces = ArrayList()
                        val length = array.length()
                        for (index in 0 until length) {
                            val jsonObject = array.getJSONObject(index)
                            // Missing fields fall back to an empty name, a start time of 0 and a
                            // duration of -1.
                            val name = jsonObject.optString("n", "")
                            val startTime = jsonObject.optLong("st", 0L)
                            val duration = jsonObject.optLong("dmus", -1L)
                            traces.add(CustomTrace(0L, name, duration, false, false, startTime, 109))
                        }
                    }
                }
                customTracesManager.executor.execute(CustomTracesTask(customTracesManager, traces, 4))
            }
            22 -> {
                val submitted = o as Boolean?
                val announcement = target as Announcement
                // The announcement is marked SYNCED and its pending events are cleared before the
                // cache is updated, so the cached copy holds the synced state.
                announcement.announcementState.syncState = SyncState.SYNCED
                announcement.getEvents().clear()
                AnnouncementsCacheManager.updateAnnouncement(announcement)
            }
            23 -> {
                // As in mode 8, the code is only logged and the crash-log callback always receives
                // true.
                val response = o as RequestResponse
                SdkLogger.logVerbose(
                    "BELMETOR-CR",
                    LogHelper.logResponseCode(
                        response,
                        StringBuilder("Uploading crash logs succeeded, Response code: "),
                        "BELMETOR-CR",
                        "uploading crash logs onNext, Response body: "
                    ).append(response.getResponseBody()).toString()
                )
                (target as CrashLogsUploadCallback).onSucceeded(true)
            }
            // Modes 24 and 25 are handled by the private helpers above.
            24 -> handleFatalHangResponse(o)
            25 -> handleUserAttributesSynced(o)
            26 -> {
                val response = o as RequestResponse?
                val callback = target as MappedTokenCallback
                // A null response or body leaves the callback uncalled. A token that is missing or
                // JSON null reaches the callback as null, while {"token":"abc"} gives "abc". A
                // body that is not a JSON object throws JSONException out of this method.
                if (response != null && response.getResponseBody() != null) {
                    val json = JSONObject(response.getResponseBody().toString())
                    if (json.isNull("token")) {
                        callback.onTokenReceived(null)
                    } else {
                        callback.onTokenReceived(json.optString("token"))
                    }
                }
            }
            else -> {
                // Other modes pass the response, possibly null, straight to a
                // GenericRequestCallback.
                val response = o as RequestResponse?
                (target as GenericRequestCallback).onSucceeded(response)
            }
        }
    }
}
