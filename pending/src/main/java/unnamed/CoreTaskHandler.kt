/*
 * Runs many unrelated jobs from one class, where a constructor sets an integer kind and fills four
 * untyped slots, and each method casts those slots to the types it expects. Instances act as event
 * analytics and RSVP helpers, persisted bundle stores, session sync evaluators, screen capture
 * listeners, feature state registries, identity holders, JavaScript function binders and database
 * deletion tasks. The slots are read with unchecked `as` casts, so a method only works on an
 * instance whose constructor placed matching objects in those positions; otherwise the cast throws
 * ClassCastException. Some slots act as lazily filled caches or as once-only guards, so the order
 * of calls changes later results.
 */
package unnamed

import com.instabug.library.model.session.CoreSession
import com.instabug.library.model.session.SessionLocalEntity
import com.instabug.library.model.session.SessionMapper
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.TimeUtils
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import com.amplitude.quickjs.wrapper.JSObject
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.event.PremiumEventDao
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.CoroutineContext

/**
 * Multi-purpose handler: [kind] selects the behaviour, [first] to [fourth] hold the state of that kind.
 */
open class CoreTaskHandler : ReturnableExecutable, SuccessContinuation<Any?, Any?>, FailureCallback,
    ResponseCallback, DbExecutable, CaptureListener {

    /**
     * Selects the behaviour for methods that branch on it, such as run and handleState; it is set
     * by every constructor, either directly or from the caller.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The first untyped slot; depending on the kind it holds a data source, a preference key, a
     * lock, a sync config or a context manager.
     */
    @JvmField
    var first: Any? = null

    /**
     * The second untyped slot; in the preference-backed bundle layout it holds the default bundle
     * that loadBundle falls back to.
     */
    @JvmField
    var second: Any? = null

    /**
     * The third untyped slot; loadBundle and saveBundle use it as the cached bundle, and other
     * kinds keep collections or analytics here.
     */
    @JvmField
    var third: Any? = null

    /**
     * The fourth untyped slot; handleState uses it as a guard so only one onboarding subscription
     * is stored, and registerFunction reads it as the optional namespace key.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Looks up the event and its category in local storage and reports a card click; it returns
     * without tracking when the event is not found.
     */
    fun trackEventCardClicked(eventId: String, categoryId: String, tab: String, categoryPage: Boolean) {
        val localDataSource = this.first as EventsLocalDataSourceImpl
        val eventEntity: EventEntity = localDataSource.getEvent(eventId) ?: return
        // A missing category is allowed and is reported as an empty category title, while the
        // given id is still sent.
        val categoryEntity: EventCategoryEntity? =
            (localDataSource.discoverEventsDao as DiscoverEventsDao).getCategory(categoryId)
        (this.third as AnalyticsImpl).getTracker().trackEvent(
            "cxn_event_card_clicked", hashMapOf<String, Any?>(
                "event_id" to eventEntity.id,
                "event_name" to (eventEntity.title ?: ""),
                "rsvp_status" to when (eventEntity.currentUserStatus) {
                    "accepted" -> "attending"
                    "rejected" -> "not_attending"
                    else       -> ""
                },
                "category" to (categoryEntity?.title ?: ""),
                "category_id" to categoryId,
                "category_page" to categoryPage,
                "locked" to (eventEntity.currentUserStatus == null),
                "events_tab" to tab,
            ))
    }

    /**
     * Sends the RSVP analytics event for a fetched event; a null event sends nothing, which is how
     * the RSVP methods skip tracking for an empty payload.
     */
    fun trackEventRsvped(eventEntity: EventFragment?, attendingSource: String?, tab: String?) {
        if (eventEntity != null) {
            (this.third as AnalyticsImpl).getTracker().trackEvent(
                "cxn_event_rsvped", hashMapOf<String, Any?>(
                    "event_id" to eventEntity.id,
                    "event_name" to (eventEntity.title ?: ""),
                    "rsvp_status" to when (eventEntity.currentUserStatus) {
                        "accepted" -> "attending"
                        "rejected" -> "not_attending"
                        else       -> ""
                    },
                    "event_datetime" to eventEntity.startDatetime,
                    "source" to attendingSource,
                    "tab" to tab,
                ))
        }
    }

    /**
     * Reports a join-button click for a locally stored event; the flag for an on-platform event is
     * always sent as false from here.
     */
    fun trackJoinButtonClicked(id: String, tab: String) {
        val eventEntity: EventEntity = (this.first as EventsLocalDataSourceImpl).getEvent(id) ?: return
        (this.third as AnalyticsImpl).getTracker().trackEvent(
            "cxn_event_join_button_clicked", hashMapOf<String, Any?>(
                "event_id" to eventEntity.id,
                "event_name" to (eventEntity.title ?: ""),
                "event_start_datetime" to eventEntity.startDate,
                "events_tab" to tab,
                "on_platform_event" to false,
            ))
    }

    /**
     * Reports a details-page view; unlike the card click, no category lookup is done and an
     * unknown event id sends nothing.
     */
    fun trackDetailsPageViewed(id: String, tab: String) {
        val eventEntity: EventEntity = (this.first as EventsLocalDataSourceImpl).getEvent(id) ?: return
        (this.third as AnalyticsImpl).getTracker().trackEvent(
            "cxn_event_details_page_viewed", hashMapOf<String, Any?>(
                "event_id" to eventEntity.id,
                "event_name" to (eventEntity.title ?: ""),
                "event_datetime" to eventEntity.startDate,
                "events_tab" to tab,
            ))
    }

    /**
     * Reads the bundle persisted as a JSON array of {"n": name, "t": type, "v": value} entries,
     * falling back to the default bundle.
     */
    fun loadBundle(): Bundle {
        // The cached bundle in the third slot is read from preferences only once; after a load or
        // a saveBundle call, later calls return the cache without touching storage.
        val measurementPreferences = this.fourth as MeasurementPreferences
        if ((this.third as Bundle?) == null) {
            val key = this.first as String
            val preferences = measurementPreferences.getPreferences()
            val service = measurementPreferences.service as MeasurementService
            // A missing key skips parsing entirely and leads straight to the default bundle in the
            // second slot.
            val storedString = preferences.getString(key, null)
            if (storedString != null) {
                try {
                    val storedBundle = Bundle()
                    val arrayJson = JSONArray(storedString)
                    for (index in 0 until arrayJson.length()) {
                        // Errors are caught per entry, so one malformed entry is dropped and
                        // logged while the rest of the array is still loaded.
                        try {
                            val entryJson = arrayJson.getJSONObject(index)
                            val name = entryJson.getString("n")
                            when (val typeToken = entryJson.getString("t")) {
                                "s" -> {
                                    storedBundle.putString(name, entryJson.getString("v"))
                                }
                                "l" -> {
                                    val value = entryJson.getString("v")
                                    // Longs and doubles are stored as strings, so a value such as
                                    // "42" is parsed back here; a bad number raises
                                    // NumberFormatException and drops only this entry.
                                    storedBundle.putLong(name, java.lang.Long.parseLong(value))
                                }
                                "d" -> {
                                    val value = entryJson.getString("v")
                                    storedBundle.putDouble(name, java.lang.Double.parseDouble(value))
                                }
                                "ia" -> {
                                    zzqr.zzb()
                                    // Array entries are only restored while the array feature flag
                                    // is on; with the flag off they are skipped without a warning
                                    // and the key is missing from the result.
                                    if (service.config.isFeatureEnabled(null, MeasurementFlags.BUNDLE_ARRAY_VALUES)) {
                                        // The stored text comes from Arrays.toString, which for an
                                        // int array of 1 and 2 gives "[1, 2]", and that text
                                        // parses as a JSON array of the same numbers.
                                        val valuesJson = JSONArray(entryJson.getString("v"))
                                        // optInt returns zero for a position that is not a number,
                                        // so a damaged element becomes zero rather than failing
                                        // the entry.
                                        val values = IntArray(valuesJson.length()) { position -> valuesJson.optInt(position) }
                                        storedBundle.putIntArray(name, values)
                                    }
                                }
                                "la" -> {
                                    zzqr.zzb()
                                    if (service.config.isFeatureEnabled(null, MeasurementFlags.BUNDLE_ARRAY_VALUES)) {
                                        val valuesJson = JSONArray(entryJson.getString("v"))
                                        val values = LongArray(valuesJson.length()) { position -> valuesJson.optLong(position) }
                                        storedBundle.putLongArray(name, values)
                                    }
                                }
                                else -> {
                                    val log = service.log
                                    MeasurementService.checkInitialized(log)
                                    // Unknown type tokens are logged with their token and left out
                                    // of the bundle.
                                    log.warning.logWithValue(typeToken, "Unrecognized persisted bundle type. Type")
                                }
                            }
                        } catch (e: JSONException) {
                            val log = (measurementPreferences.service as MeasurementService).log
                            MeasurementService.checkInitialized(log)
                            log.warning.logMessage("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val log = (measurementPreferences.service as MeasurementService).log
                            MeasurementService.checkInitialized(log)
                            log.warning.logMessage("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // The cache is set only after the whole array is read, so an outer parse
                    // failure leaves it null for the fallback below.
                    this.third = storedBundle
                } catch (e: JSONException) {
                    // This outer catch handles text that is not a JSON array at all; every stored
                    // value is then lost and the default bundle is used.
                    val log = (measurementPreferences.service as MeasurementService).log
                    MeasurementService.checkInitialized(log)
                    log.warning.logMessage(
                        "Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // Falls back to the default bundle when nothing was stored or the stored text could
            // not be parsed.
            if ((this.third as Bundle?) == null) {
                this.third = this.second as Bundle?
            }
        }
        // Returns a fresh copy, so callers can change the result without altering the cached
        // bundle.
        return Bundle(Preconditions.checkNotNull(this.third as Bundle?))
    }

    /**
     * Writes the bundle to preferences as a JSON array of name, type and value entries that
     * loadBundle reads back, and replaces the cache with a copy.
     */
    fun saveBundle(bundle: Bundle?) {
        val key = this.first as String
        val measurementPreferences = this.fourth as MeasurementPreferences
        // A null bundle is treated as empty, so null and empty both remove the stored key.
        val bundleCopy = if (bundle == null) Bundle() else Bundle(bundle)
        val editor = measurementPreferences.getPreferences().edit()
        if (bundleCopy.size() == 0) {
            editor.remove(key)
        } else {
            val arrayJson = JSONArray()
            for (keyStr in bundleCopy.keySet()) {
                // Null values are skipped, so a key mapped to null is not written and is absent
                // after a reload.
                val value = bundleCopy.get(keyStr) ?: continue
                try {
                    val entryJson = JSONObject()
                    entryJson.put("n", keyStr)
                    zzqr.zzb()
                    val settings = measurementPreferences.service as MeasurementService
                    // With the array feature flag on, int and long arrays can be written as well
                    // as strings, longs and doubles; with it off, arrays hit the unsupported
                    // branch.
                    if (settings.config.isFeatureEnabled(null, MeasurementFlags.BUNDLE_ARRAY_VALUES)) {
                        when (value) {
                            is String -> {
                                entryJson.put("v", value)
                                entryJson.put("t", "s")
                            }
                            is Long -> {
                                entryJson.put("v", value.toString())
                                entryJson.put("t", "l")
                            }
                            is Double -> {
                                entryJson.put("v", value.toString())
                                entryJson.put("t", "d")
                            }
                            is IntArray -> {
                                entryJson.put("v", Arrays.toString(value))
                                entryJson.put("t", "ia")
                            }
                            is LongArray -> {
                                entryJson.put("v", Arrays.toString(value))
                                entryJson.put("t", "la")
                            }
                            else -> {
                                val log = settings.log
                                MeasurementService.checkInitialized(log)
                                log.warning.logWithValue(
                                    value.javaClass,
                                    "Cannot serialize bundle value to SharedPreferences. Type")
                                // Unsupported value types are logged and skipped; the partly built
                                // entry is discarded because it is never added to the array.
                                continue
                            }
                        }
                    } else {
                        // The value is written as text before the type check; if the type is
                        // unsupported the entry is dropped by the continue below.
                        entryJson.put("v", value.toString())
                        when (value) {
                            is String -> entryJson.put("t", "s")
                            is Long   -> entryJson.put("t", "l")
                            is Double -> entryJson.put("t", "d")
                            else -> {
                                val log = settings.log
                                MeasurementService.checkInitialized(log)
                                log.warning.logWithValue(
                                    value.javaClass,
                                    "Cannot serialize bundle value to SharedPreferences. Type")
                                continue
                            }
                        }
                    }
                    arrayJson.put(entryJson)
                } catch (e: JSONException) {
                    val log = (measurementPreferences.service as MeasurementService).log
                    MeasurementService.checkInitialized(log)
                    log.warning.logWithValue(
                        e,
                        "Cannot serialize bundle value to SharedPreferences")
                }
            }
            editor.putString(key, arrayJson.toString())
        }
        // apply writes asynchronously, so the stored text may lag behind, but the cache set next
        // already reflects the new bundle.
        editor.apply()
        this.third = bundleCopy
    }

    /**
     * Returns the session's stored network logs with a duration above zero; returns null when
     * there is no database provider or the query fails, and an empty list when no rows match.
     */
    fun getNetworkLogs(sessionId: String): ArrayList<Any?>? {
        val networkLogDao = this.first as NetworkLogDao
        val databaseProvider = networkLogDao.getDatabaseProvider()
        var cursor: Cursor? = null
        if (databaseProvider != null) {
            val networkLogs = ArrayList<Any?>()
            val database = databaseProvider.openDatabase()
            val whereArgs = arrayOf(sessionId, "0")
            try {
                // The filter keeps only rows for this session whose duration is greater than the
                // bound value, so entries with zero duration are excluded.
                cursor = database.query("apm_network_log", null, "session_id = ? AND duration > ?", whereArgs, null)
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        networkLogs.add(networkLogDao.toNetworkLog(cursor))
                    }
                }
                synchronized(database) {}
                return networkLogs
            } catch (e: Exception) {
                (networkLogDao.logger as SdkLogger).logError("DB execution a sql failed: " + e.message, e)
                ErrorReporter.report(
                    0,
                    "DB execution a sql failed: " + e.message,
                    e)
                return null
            } finally {
                // The cursor is closed on both the success and the failure path before the method
                // returns.
                cursor?.close()
            }
        }
        return null
    }

    /**
     * Classifies a screenshot failure, posts a failure event, marks capture as stopped and hands
     * the failure to the result queue.
     */
    override fun onCaptureFailed(throwable: Throwable) {
        // Memory-related failures, including OutOfMemoryError, get one event code; the listed
        // screenshot exception types get the other code with false as the third argument.
        if (throwable !is com.instabug.library.internal.utils.memory.b && throwable !is OutOfMemoryError) {
            if (throwable !is com.instabug.library.screenshot.instacapture.f &&
                throwable !is com.instabug.library.screenshot.instacapture.g &&
                throwable !is com.instabug.library.instacapture.exception.a) {
                // Other failures post with true as the third argument, except the one excluded
                // type, which posts no event at all.
                if (throwable !is com.instabug.library.visualusersteps.j) {
                    CaptureEvents.bus.post(CaptureFailureEvent("583", throwable, true))
                }
            } else {
                CaptureEvents.bus.post(CaptureFailureEvent("583", throwable, false))
            }
        } else {
            CaptureEvents.bus.post(CaptureFailureEvent("582", throwable, false))
        }
        (this.first as CaptureSession).isCapturing = false
        SdkLog.logDebug(
            "BELMETOR-Core",
            "capturing VisualUserStep failed error: " + throwable.message)
        StepsCaptureManager.onCaptureFinished()
        val resultQueue = this.third as CaptureResultQueue
        // The drain task runs only when the queue accepts the failure, so a rejected offer does
        // not trigger a drain.
        if (resultQueue.results.offer(CaptureFailure(throwable))) {
            resultQueue.drainTask.run()
        }
    }

    /**
     * For kind 20 it records app token, OS version and SDK version changes and sends change
     * notices; for other kinds it tries to show the onboarding message for the given state.
     */
    fun handleState(state: Int) {
        when (this.kind) {
            20 -> {
                // Each detector is created lazily on first access, and its checks only run when
                // the detector has a non-null source.
                if (((this.second as Lazy<*>).value as AppTokenDetector).source != null) {
                    val token = PreferencesStore.getInstance()?.preferences?.getString("ib_app_token", null)
                    // A missing or blank stored token is just saved with no change notice; only a
                    // stored token that differs from the configured one also notifies a token
                    // change.
                    if (token == null || TextHelpers.isBlank(token)) {
                        val appToken = SdkConfig.getInstance().appToken
                        PreferencesStore.getInstance()?.editor?.putString("ib_app_token", appToken)?.apply()
                    } else if (PreferencesStore.getInstance()?.preferences?.getString("ib_app_token", null) !=
                               SdkConfig.getInstance().appToken) {
                        val appToken = SdkConfig.getInstance().appToken
                        PreferencesStore.getInstance()?.editor?.putString("ib_app_token", appToken)?.apply()
                        ChangeNotifier.notifyChange(ChangeType.APP_TOKEN)
                    }
                }
                if (((this.third as Lazy<*>).value as OsVersionDetector).source != null) {
                    // A stored value of -1 means no OS version was saved yet, so the first value
                    // is written without a notice; for example a stored 33 and a state of 34
                    // writes 34 and notifies.
                    val intValue = PreferencesStore.getInstance()?.preferences?.getInt("os_version", -1) ?: -1
                    if (intValue != -1) {
                        if ((PreferencesStore.getInstance()?.preferences?.getInt("os_version", -1) ?: -1) != state) {
                            PreferencesStore.getInstance()?.editor?.putInt("os_version", state)?.apply()
                            ChangeNotifier.notifyChange(ChangeType.OS_VERSION)
                        }
                    } else {
                        PreferencesStore.getInstance()?.editor?.putInt("os_version", state)?.apply()
                    }
                }
                val sdkVersionDetector = (this.fourth as Lazy<*>).value as SdkVersionDetector
                if (sdkVersionDetector.source != null) {
                    // A change is reported only when a previous SDK version exists and differs
                    // from the hard-coded version string; the current version is then saved in
                    // either case.
                    if (SdkSettings.getLastSdkVersion() != null && SdkSettings.getLastSdkVersion() != "18.0.1") {
                        ChangeNotifier.notifyChange(ChangeType.SDK_VERSION)
                    }
                    SdkSettings.saveSdkVersion()
                }
            }
            else -> if (!SdkState.isEnabled()) {
                SdkLog.logWarning("BELMETOR-BR", "Cannot show intro message while SDK is Disabled")
            } else if (state == 2) {
                SdkLog.logWarning(
                    "BELMETOR-BR",
                    "Cannot show onboarding message while WelcomeMessageState is DISABLED")
            } else {
                var invocationEvents: Array<InvocationTrigger>? = (this.second as InvocationController).getInvocationEvents()
                if (invocationEvents != null && invocationEvents.isNotEmpty()) {
                    // Any list with more than one trigger is set to null so it passes the check
                    // below; only a single trigger equal to NONE blocks the message.
                    if (invocationEvents.size != 1) {
                        invocationEvents = null
                    }
                    if (invocationEvents == null || invocationEvents.single() != InvocationTrigger.NONE) {
                        // Before the SDK is built, one ready subscription is stored in the fourth
                        // slot; while it is set, this step does not subscribe again.
                        if (!AppStateHelper.isSdkBuilt() && this.fourth == null) {
                            this.fourth = Subscriptions.subscribeOnReady(OnboardingSubscriber(this, state, 0))
                            return
                        }
                        // With a current activity the message is shown through the activity
                        // tracker once an activity is available, and no subscription is made.
                        if (AppStateHelper.hasCurrentActivity()) {
                            ActivityTracker.getInstance()?.runWhenAvailable(ShowOnboardingTask(state, this))
                            return
                        }
                        // Without an activity a subscription with a different mode argument is
                        // made, but only if none is stored yet, so repeated calls do not add
                        // duplicates.
                        if (this.fourth == null) {
                            this.fourth = Subscriptions.subscribeOnReady(OnboardingSubscriber(this, state, 1))
                        }
                        return
                    }
                }
                SdkLog.logWarning(
                    "BELMETOR-BR",
                    "Cannot show onboarding message while invocation event is NONE")
            }
        }
    }

    /**
     * Sends the RSVP mutation, then updates the discover store and the premium store with the
     * returned status before tracking; an empty payload or event skips both updates.
     */
    suspend fun sendRsvp(eventId: String, source: String?, tab: String?) {
        val response = ((this.second as EventsRemoteDataSourceImpl).client as GraphQlClient)
            .execute(RsvpMutation(eventId), null)
        val data = ResponseHelpers.requireData(response as GraphQlResponse) as RsvpMutationData
        val payload = data.payload
        if (payload == null) {
            // data.payload is null here, so trackEventRsvped gets null and sends nothing.
            trackEventRsvped(data.payload?.event, source, tab)
            return
        }
        val event = payload.event
        if (event == null) {
            trackEventRsvped(data.payload?.event, source, tab)
            return
        }
        ((this.first as EventsLocalDataSourceImpl).discoverEventsDao as DiscoverEventsDao)
            .updateEventRsvpStatus(event.id, event.currentUserStatus)
        updatePremiumEventRsvp(event.id, event.currentUserStatus)
        trackEventRsvped(data.payload?.event, source, tab)
    }

    /**
     * Forwards a chat sync failure to the sync manager together with the callback kept in the
     * second slot.
     */
    override fun onFailure(value: Any?) {
        (this.fourth as ChatsSyncManager).handleSyncFailure(this.second as TtlCallback)
    }

    /**
     * Same steps as sendRsvp but returns the mapped event, or null when the response carries no
     * payload or event.
     */
    suspend fun sendRsvpAndMap(eventId: String, source: String?, tab: String?): Any? {
        val response = ((this.second as EventsRemoteDataSourceImpl).client as GraphQlClient)
            .execute(RsvpMutation(eventId), null)
        val event = (ResponseHelpers.requireData(response as GraphQlResponse) as RsvpMutationData)
            .payload?.event ?: return null
        ((this.first as EventsLocalDataSourceImpl).discoverEventsDao as DiscoverEventsDao)
            .updateEventRsvpStatus(event.id, event.currentUserStatus)
        updatePremiumEventRsvp(event.id, event.currentUserStatus)
        trackEventRsvped(event, source, tab)
        return CommonHelpers.toEvent(event)
    }

    /**
     * Decides whether cached sessions are marked ready for sync, based on the sync mode, the time
     * since the last batch sync and a change in app version code.
     */
    fun evaluateSessions() {
        val currentTimeMillis = TimeUtils.currentTimeMillis()
        val syncPreferences = this.second as SyncPreferences
        val elapsed = currentTimeMillis - syncPreferences.getLong("key_last_batch_synced_at")
        val unit = TimeUnit.MILLISECONDS
        val elapsedMinutes = unit.toMinutes(elapsed)
        // Sync mode 0 disables evaluation entirely, so neither the timestamp nor any session is
        // touched.
        if ((this.first as SyncConfig).syncMode == 0) {
            logCore("Skipping sync. Sync mode = " + (this.first as SyncConfig).syncMode)
            return
        }
        val minutesSinceSync =
            unit.toMinutes(TimeUtils.currentTimeMillis() - syncPreferences.getLong("key_last_batch_synced_at"))
        val syncConfig = this.first as SyncConfig
        // Sync is due when the elapsed minutes reach the interval or in mode 1 regardless of time;
        // for example an interval of 60 with 75 minutes elapsed is due.
        if (minutesSinceSync >= syncConfig.syncIntervalMinutes.toLong() || syncConfig.syncMode == 1) {
            logCore(TextFormat.withNumber(elapsedMinutes, "Evaluating cached sessions. Elapsed time since last sync = ", " mins. Sync configs = ")
                .append((this.first as SyncConfig).toString()).toString())
            // In mode 3, sessions with v2_session_sent equal to 0 are deleted before the rest are
            // marked; a failed delete is reported and marking still goes ahead.
            if ((this.first as SyncConfig).syncMode == 3) {
                logCore("deleting invalid session with s2s false ")
                val database = DatabaseProvider.getInstance().openDatabase()
                try {
                    database.delete("session_table", "v2_session_sent = 0 ", null)
                } catch (e: Exception) {
                    ErrorReporter.report(0, "Something Went Wrong While Deleting Invalid Sessions With s2s false", e)
                }
            }
            CommonHelpers.markSessionsReadyForSync()
            // The timestamp is only refreshed on this path, so a later call measures elapsed time
            // from this sync.
            syncPreferences.putLong(TimeUtils.currentTimeMillis(), "key_last_batch_synced_at")
            return
        }
        val versionCode = AppInfo.getVersionCode()
        val store = PreferencesAccess.getStore()
        var storedVersionCode = -1
        // When the store exists and no code is saved yet, the current code is written and then
        // read back, so a first run does not count as a version change.
        if (store != null) {
            val currentStore = PreferencesStore.getInstance()!!
            val preferences = currentStore.preferences
            if (preferences != null && preferences.getInt("ib_version_code", -1) == -1) {
                val newVersionCode = AppInfo.getVersionCode()
                currentStore.editor?.putInt("ib_version_code", newVersionCode)?.apply()
            }
            if (preferences != null) {
                storedVersionCode = preferences.getInt("ib_version_code", -1)
            }
        }
        // If the store is missing, the stored code stays -1 and any other current code is treated
        // as a change.
        if (versionCode != storedVersionCode) {
            SdkSettings.getInstance()
            val newVersionCode = AppInfo.getVersionCode()
            PreferencesStore.getInstance()?.editor?.putInt("ib_version_code", newVersionCode)?.apply()
            // A version change also sets the first-session flag and marks sessions ready, but
            // leaves the last sync timestamp as it was.
            if (PreferencesAccess.getStore() != null) {
                PreferencesStore.getInstance()!!.editor?.putBoolean("ib_is_first_session", true)?.apply()
            }
            logCore("App version has changed. Marking cached sessions as ready for sync")
            CommonHelpers.markSessionsReadyForSync()
            return
        }
        logCore(TextFormat.withNumber(elapsedMinutes, "Skipping sessions evaluation. Elapsed time since last sync = ", " mins. Sync configs = ")
            .append((this.first as SyncConfig).toString()).toString())
    }

    /**
     * Sends the RSVP change mutation and applies the returned status to both local stores and
     * analytics, in the same steps as sendRsvp.
     */
    suspend fun changeRsvp(eventId: String, source: String?, tab: String?) {
        val response = ((this.second as EventsRemoteDataSourceImpl).client as GraphQlClient)
            .execute(RsvpChangeMutation(eventId), null)
        val data = ResponseHelpers.requireData(response as GraphQlResponse) as RsvpChangeMutationData
        val payload = data.payload
        if (payload == null) {
            trackEventRsvped(data.payload?.event, source, tab)
            return
        }
        val event = payload.event
        if (event == null) {
            trackEventRsvped(data.payload?.event, source, tab)
            return
        }
        ((this.first as EventsLocalDataSourceImpl).discoverEventsDao as DiscoverEventsDao)
            .updateEventRsvpStatus(event.id, event.currentUserStatus)
        updatePremiumEventRsvp(event.id, event.currentUserStatus)
        trackEventRsvped(data.payload?.event, source, tab)
    }

    /**
     * Handles a chat sync reply by applying missing messages and scheduling the next sync from its
     * ttl, then removes synced read messages from the in-memory read queue.
     */
    override fun onResponse(value: Any?) {
        val response = value as RequestResponse?
        val syncManager = this.fourth as ChatsSyncManager
        if (response != null) {
            val context = this.first as Context
            val ttlCallback = this.second as TtlCallback
            SdkLog.logDebug("BELMETOR-BR", "Chats synced successfully")
            // The syncing flag is cleared only when a response is present; a null response skips
            // straight to the read queue cleanup.
            syncManager.isSyncing = false
            try {
                val responseBody = response.responseBody
                if (responseBody is String) {
                    ChatsSyncManager.handleMissingMessages(context, JSONObject(responseBody).getJSONArray("missing_messages"),
                        response.responseCode == 203)
                    ChatsSyncManager.scheduleSyncAfter(JSONObject(responseBody).getLong("ttl"), ttlCallback)
                }
            } catch (e: Exception) {
                SdkLog.logError("BELMETOR-BR", "Exception was occurred," + e.message + " while handling chats sync response", e)
                try {
                    // If the body cannot be parsed, the next sync is scheduled with the default
                    // interval, and a failure there is only logged.
                    ttlCallback.accept(SdkHelpers.defaultSyncInterval())
                } catch (e1: Exception) {
                    LogHelpers.logException(e1, StringBuilder("Exception was occurred,"), "BELMETOR-BR")
                }
            }
        }
        val syncedMessages = this.third as List<ReadMessage>
        CommonHelpers.getInstance()
        // A read message counts as synced only when both its chat id and message id are non-null
        // and equal those of a synced message; its chat id is then removed from the cache.
        for (readMessage in CommonHelpers.getReadMessages() as ArrayList<ReadMessage>) {
            for (syncedMessage in syncedMessages) {
                val chatId = readMessage.chatId
                if (chatId != null && chatId == syncedMessage.chatId) {
                    val messageId = readMessage.messageId
                    if (messageId != null && messageId == syncedMessage.messageId) {
                        val syncedChatId = syncedMessage.chatId
                        if (syncedChatId != null) {
                            CacheManager.getInstance().getCache("read_queue_memory_cache_key")?.delete(syncedChatId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as changeRsvp but returns the mapped event, or null when the response has no
     * payload or event.
     */
    suspend fun changeRsvpAndMap(eventId: String, source: String?, tab: String?): Any? {
        val response = ((this.second as EventsRemoteDataSourceImpl).client as GraphQlClient)
            .execute(RsvpChangeMutation(eventId), null)
        val event = (ResponseHelpers.requireData(response as GraphQlResponse) as RsvpChangeMutationData)
            .payload?.event ?: return null
        ((this.first as EventsLocalDataSourceImpl).discoverEventsDao as DiscoverEventsDao)
            .updateEventRsvpStatus(event.id, event.currentUserStatus)
        updatePremiumEventRsvp(event.id, event.currentUserStatus)
        trackEventRsvped(event, source, tab)
        return CommonHelpers.toEvent(event)
    }

    /**
     * Sets the last sync time one full interval into the past so the next evaluateSessions sees
     * the interval as elapsed; with a 60-minute interval the stored value is now minus 3,600,000
     * ms.
     */
    fun resetLastSyncTime() {
        val refreshTimeInMillis =
                TimeUtils.currentTimeMillis() - TimeUnit.MINUTES.toMillis(
                        (this.first as SyncConfig).syncIntervalMinutes.toLong())
        (this.second as SyncPreferences).putLong(refreshTimeInMillis, "key_last_batch_synced_at")
    }

    /**
     * Reads the current identity under the read lock so it is not read while setIdentity holds the
     * write lock.
     */
    fun getIdentity(): Identity {
        val readLock = (this.first as ReentrantReadWriteLock).readLock()
        readLock.lock()
        try {
            return this.second as Identity
        } finally {
            readLock.unlock()
        }
    }

    /**
     * Loads sessions whose sync_status is 1, splits them into batches and hands the batches to a
     * background task; sync mode 0 skips all of this.
     */
    fun syncSessions() {
        val syncMode = (this.first as SyncConfig).syncMode
        if (syncMode == 0) {
            logCore("Sessions sync is not allowed. Sync mode = $syncMode")
            return
        }
        logCore("Syncing local with remote. Sync configs = " + (this.first as SyncConfig).toString())
        val sessionLocalEntities = ArrayList<SessionLocalEntity>()
        val database = DatabaseProvider.getInstance().openDatabase()
        val cursor =
                database.query("session_table", null,
                        "sync_status =? ",
                        arrayOf(1.toString()), null)
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        sessionLocalEntities.add(SessionMapper.toLocalEntity(cursor))
                    } while (cursor.moveToNext())
                }
            } catch (e: Exception) {
                CoreHelpers.logError("Retrieve ready for sync sessions failed: " + e.message, "BELMETOR-Core",
                        e)
            } finally {
                cursor.close()
            }
        }
        synchronized(database) {}

        if (sessionLocalEntities.isNotEmpty()) {
            val models: List<CoreSession> = SessionMapper.toModels(sessionLocalEntities)
            val syncConfig = this.first as SyncConfig
            // Mode 1 puts each session into its own batch; every other mode uses the configured
            // maximum batch size.
            val batches = if (syncConfig.syncMode == 1) {
                val list = SessionBatcher.splitIntoBatches(1, models)
                logCore("Syncing " + list.size + " batches of max 1 session per batch.")
                list
            } else {
                val batchSize = syncConfig.maxBatchSize
                val list = SessionBatcher.splitIntoBatches(batchSize, models)
                logCore("Syncing " + list.size + " batches of max " + batchSize + " sessions per batch.")
                list
            }
            val syncTask = BatchSyncRunnable(this, batches, 20)
            // The batch task runs on the single-thread executor named CORE, so it runs one at a
            // time with other work on that executor.
            ExecutorPool.getSingleThreadExecutor("CORE").execute(syncTask)
        } else {
            logCore("No sessions ready for sync. Skipping...")
        }
    }

    /**
     * Marks a successful capture, stops the capturing flag, stores the step on the IO pool when
     * the repro-steps feature is on, and passes the bitmap to the result queue.
     */
    override fun onCaptured(bitmap: Bitmap) {
        CaptureEvents.bus.post(CaptureSuccessEvent.INSTANCE)
        (this.first as CaptureSession).isCapturing = false
        val captureManager = this.fourth as StepsCaptureManager
        val stepId = this.second as String
        val session = this.first as CaptureSession
        if (FeatureFlags.getInstance().isEnabled("REPRO_STEPS")) {
            ExecutorPool.runOnIo(CaptureStepTask(captureManager, session, bitmap, stepId, 23))
        }
        (this.third as CaptureResultQueue).onBitmap(bitmap)
    }

    /**
     * Deletes rows with the table, where clause and argument list from the first three slots and
     * returns the number deleted, or 0 when the database is not open or the delete fails.
     */
    override fun run(): Any? {
        when (this.kind) {
            // Kind 10 deletes through a DatabaseHelper; every other kind uses a ComponentManager,
            // and both paths handle errors the same way.
            10 -> {
                val dbManager = this.fourth as DatabaseHelper
                dbManager.openDatabase()
                try {
                    if (dbManager.isDatabaseOpen()) {
                        return (dbManager.database as SQLiteDatabase).delete(this.first as String?,
                                this.second as String?, SqlArgs.toArray(this.third as List<*>?))
                    }
                    dbManager.logDatabaseError("DB deletion failed")
                } catch (e: Exception) {
                    dbManager.logDatabaseError(
                            SdkUtils.appendExceptionDetails(e, StringBuilder("DB deletion failed: "), e, 0, "DB deletion failed due to: ")
                                    .append(e.message).append(Arrays.toString(e.stackTrace)).toString())
                } catch (e: OutOfMemoryError) {
                    dbManager.logDatabaseError(
                            SdkUtils.appendErrorDetails(e, StringBuilder("DB deletion failed: "), e, 0, "DB deletion failed due to: ")
                                    .append(e.message).append(Arrays.toString(e.stackTrace)).toString())
                }
                return 0
            }
            else -> {
                val componentManager = this.fourth as ComponentManager
                componentManager.openDatabase()
                try {
                    if (componentManager.isDatabaseOpen()) {
                        return (componentManager.database as SQLiteDatabase).delete(this.first as String?,
                                this.second as String?, SqlArgs.toArray(this.third as List<*>?))
                    }
                    componentManager.logDatabaseError("DB deletion failed")
                } catch (e: Exception) {
                    componentManager.logDatabaseError(
                            SdkUtils.appendExceptionDetails(e, StringBuilder("DB deletion failed: "), e, 0, "DB deletion failed due to: ")
                                    .append(e.message).append(Arrays.toString(e.stackTrace)).toString())
                } catch (e: OutOfMemoryError) {
                    componentManager.logDatabaseError(
                            SdkUtils.appendErrorDetails(e, StringBuilder("DB deletion failed: "), e, 0, "DB deletion failed due to: ")
                                    .append(e.message).append(Arrays.toString(e.stackTrace)).toString())
                }
                return 0
            }
        }
    }

    /**
     * Stores the ready listener once; later calls are ignored while a listener is set, and it is
     * delivered right away only when the pending set in the second slot is empty.
     */
    fun setListener(listener: ReadyListener) {
        val empty: Boolean
        synchronized(this.first as Any) {
            if ((this.third as ReadyListener?) != null) return
            this.third = listener
            empty = (this.second as HashSet<*>).isEmpty()
        }
        // Delivery happens outside the lock, so the listener is not called while the lock object
        // is held.
        if (empty) {
            (this.fourth as ListenerHost).notifier.deliver(listener)
        }
    }

    /**
     * Gives each incoming feature state to the callbacks of its registered entry and notifies
     * observers once if any callback reported a change.
     */
    fun updateFeatures(featureList: List<FeatureState>) {
        var hasChanges = false

        for (feature in featureList) {
            val featureKey = feature.key
            val entry = (this.second as HashMap<FeatureKey, FeatureEntry>)[featureKey]

            if (entry != null) {
                for (changeCallback in entry.callbacks as ArrayList<FeatureCallback>) {
                    // Every callback is called even after one reports a change, because the result
                    // is only ORed into the flag.
                    if (changeCallback.onStateChanged(feature)) {
                        hasChanges = true
                    }
                }

                // The last state is stored whether or not a callback reported a change; features
                // with no entry are ignored.
                entry.lastState = feature
            }
        }

        if (hasChanges) {
            notifyObservers()
        }
    }

    /**
     * Task continuation that passes the three stored strings and the previous result string to the
     * instance-id lambda and returns its task.
     */
    override fun then(o: Any?): Task<Any?> =
            (this.first as FirebaseInstanceId).`_lambda$getInstanceId$0$FirebaseInstanceId`(
                    this.second as String,
                    this.third as String,
                    this.fourth as String,
                    o as String) as Task<Any?>

    /**
     * Calls every registered observer with null for both arguments, so observers must read the
     * current state themselves.
     */
    fun notifyObservers() {
        for (observer in this.third as HashSet<FeatureObserver>) {
            observer.onChanged(null, null)
        }
    }

    /**
     * Adds the function and then rebuilds all bindings, so each call clears and re-creates
     * callbacks for every function registered so far.
     */
    fun registerFunction(function: JsFunction) {
        (this.third as ArrayList<JsCallback>).clear()
        (this.second as ArrayList<JsFunction>).add(function)

        val registeredCallbacks = this.third as ArrayList<JsCallback>

        for (registered in (this.second as ArrayList<JsFunction>)) {
            // Functions with no body are skipped and get no callback.
            val body = registered.body ?: continue
            val contextManager = this.first as JsContextManager

            val targetObject: JSObject = contextManager.getContext()?.globalObject?.let {
                // With no key in the fourth slot, functions go on the global object; with a key,
                // they go on that named child object, created on first use.
                if (this.fourth == null) {
                    it
                } else {
                    val property =
                            it.getJSObject(this.fourth as String)

                    if (property != null) {
                        property
                    } else {
                        val newObject = contextManager.getContext()?.createNewJSObject()
                        if (newObject != null) {
                            it.setProperty(this.fourth as String, newObject)
                            it.getProperty(this.fourth as String) as JSObject
                        } else {
                            null
                        }
                    }
                }
            } ?: continue

            val callback = JsCallback(body, 0)
            targetObject.setProperty(registered.name, callback)
            registeredCallbacks.add(callback)
        }
    }

    /**
     * Wraps a name and block as a JsFunction and registers it, which also re-binds every earlier
     * function.
     */
    fun addFunction(name: String, block: Function1<*, *>) {
        registerFunction(JsFunction(name, block))
    }

    /**
     * Moves every queued message, then the new one, into a batch and flushes that batch in a
     * coroutine on the stored context, so queued messages are sent before the new one.
     */
    fun sendMessage(messageWhat: Int) {
        val deferredMessageQueue = ArrayList<Message>()
        val queue = this.third as LinkedBlockingDeque<Message>
        val message = Message.obtain(null, messageWhat, 0, 0)
        queue.drainTo(deferredMessageQueue)
        deferredMessageQueue.add(message)
        SdkHelpers.launch(ScopeFactory.create(this.first as CoroutineContext), null, null,
                FlushMessagesBlock(this, deferredMessageQueue, null, 19), 3)
    }

    /**
     * Swaps the identity under the write lock and, when it changed, calls each listener with the
     * new identity outside all locks.
     */
    fun setIdentity(identity: Identity) {
        val currentIdentity = getIdentity()
        val identityLock = (this.first as ReentrantReadWriteLock)
        val readLock = identityLock.readLock()
        // A read lock cannot be upgraded to a write lock, so read holds taken by this thread are
        // released first and re-taken before the write lock is released.
        val readLockHoldCount = if (identityLock.writeHoldCount == 0) identityLock.readHoldCount else 0
        repeat(readLockHoldCount) { readLock.unlock() }
        val writeLock = identityLock.writeLock()
        writeLock.lock()
        try {
            this.second = identity
        } finally {
            repeat(readLockHoldCount) { readLock.lock() }
            writeLock.unlock()
        }
        if (identity != currentIdentity) {
            // Listeners are copied under the third slot's lock so they are called without holding
            // it and changes to the set do not affect this loop.
            val listeners = synchronized(this.third as Any) {
                CollectionHelpers.copyToSet(this.fourth as LinkedHashSet<*>)
            }
            for (listener in listeners as Set<Function1<Identity, Unit>>) {
                listener.invoke(identity)
            }
        }
    }

    /**
     * Updates the premium event store when one is set; a null store does nothing and any failure
     * is discarded by runCatching.
     */
    suspend fun updatePremiumEventRsvp(eventId: String?, status: String?) {
        runCatching {
            (this.fourth as PremiumEventDao?)?.updateRsvpStatus(eventId, status)
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fills all four slots in order with the given kind, for layouts that need no setup.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(fourth: Any?, first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Int) {
        this.kind = kind
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
            syncConfig: SyncConfig?,
            sessionBatcher: SessionBatcher?,
            syncPreferences: SyncPreferences?,
            helpers: CommonHelpers?,
            syncScheduler: SessionSyncScheduler?
    ) {
        // Kind 26 keeps the sync config and preferences in the first two slots, which
        // evaluateSessions, resetLastSyncTime and syncSessions cast.
        this.kind = 26
        SessionDependencies.lazyConfig
        this.first = syncConfig
        this.second = syncPreferences
        this.third = helpers
        this.fourth = syncScheduler
    }

    constructor(
            listener: CaptureListener,
            activity: ReferenceHolder,
            capturingStrategy: CaptureStrategy,
            hierarchyExtractor: CallbackHolder
    ) {
        this.kind = 28
        this.first = listener
        this.second = activity
        this.third = capturingStrategy
        this.fourth = hierarchyExtractor
    }

    /**
     * Kind 29 is the bundle store layout: the key must be non-empty, and an empty bundle in the
     * second slot is the default for loadBundle.
     */
    constructor(preferences: MeasurementPreferences, key: String) {
        this.kind = 29
        this.fourth = preferences
        Preconditions.checkNotEmpty(key)
        this.first = key
        this.second = Bundle()
    }

    constructor(trackingProvider: ReferenceHolder) {
        this.kind = 18
        this.first = trackingProvider
        this.second = Any()
        this.third = LinkedHashSet<Any?>()
        this.fourth = Identity(null, null, 7)
    }

    constructor(
            eventsLocalDataSource: EventsLocalDataSource,
            eventsRemoteDataSource: EventsRemoteDataSource,
            analytics: Analytics,
            eventMapper: CommonHelpers,
            premiumEventDao: PremiumEventDao?
    ) {
        // Kind 6 is the events layout used by the tracking and RSVP methods; the mapper argument
        // is not stored in any slot.
        this.kind = 6
        this.first = eventsLocalDataSource
        this.second = eventsRemoteDataSource
        this.third = analytics
        this.fourth = premiumEventDao
    }

    constructor(context: Context, logger: NetworkLogger, networkCallback: CallbackHolder) {
        this.kind = 0
        this.first = context
        this.second = logger
        this.third = networkCallback
    }

    /**
     * Kind 13 starts the JavaScript binding with empty lists for functions and callbacks and no
     * namespace key.
     */
    constructor(contextManager: JsContextManager) {
        this.kind = 13
        this.first = contextManager
        this.second = ArrayList<Any?>()
        this.third = ArrayList<Any?>()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                // Kind 11 matches the slots setIdentity reads: a fair read-write lock, the
                // identity, a lock object and the listener set.
                this.first = ReentrantReadWriteLock(true)
                this.second = Identity(null, null, 7)
                this.third = Any()
                this.fourth = LinkedHashSet<Any?>()
            }
            // Kind 20 holds lazy version trackers that handleState reads through their value.
            20 -> {
                this.first = SdkSettings.getInstance()
                this.second = lazy(VersionTrackerProvider(0, this))
                this.third = lazy(VersionTrackerProvider(1, this))
                this.fourth = lazy(VersionTrackerProvider(2, this))
            }
            22 -> {
                this.first = NetworkLogDao(DbComponentFactory(26))
                this.second = DatabaseHelper(DbComponentFactory(26))
                this.third = CoreHelpers.getLogExecutor()
                this.fourth = CoreHelpers.getSettingsProvider()
            }
            23 -> {
                val settingsManager = SdkSettings.getInstance()
                val invocationManager = InvocationController.getInstance()
                val bugSettings = SdkSettings.getBugSettings()
                this.first = settingsManager
                this.second = invocationManager
                this.third = bugSettings
            }
            25 -> {
                this.fourth = ServiceLocator.executorLazy.value as Executor
                this.first = ScopeRegistry()
                this.second = DefaultsProvider.create()
                this.third = ServiceLocator.schedulerLazy.value as TaskScheduler
            }
            else -> {
                val defaultStrategy = DefaultStrategies.INSTANCE
                this.second = StateFactory.create()
                this.third = StateFactory.create()
                this.fourth = StateFactory.create()
                this.first = defaultStrategy
            }
        }
    }

    /**
     * Same as the context manager constructor but binds functions under the given key instead of
     * the global object.
     */
    constructor(contextManager: JsContextManager, objectKey: String) : this(contextManager) {
        this.fourth = objectKey
    }

    constructor(backgroundDispatcher: CoroutineContext) {
        this.kind = 16
        this.first = backgroundDispatcher
        // The message queue has a capacity of 20.
        this.third = LinkedBlockingDeque<Message>(20)
        this.fourth = QueueMessenger(this)
    }

    constructor(featureSource: FeatureSource) {
        this.kind = 5
        this.third = HashSet<Any?>()
        this.fourth = FeatureStatus.UNKNOWN
        this.first = featureSource
        this.second = HashMap<Any?, Any?>()
        // Registers this handler as the source's change listener, so the source can call back into
        // this object.
        featureSource.changeListener = this
    }

    constructor(selection: PolicySelection, helper: BalancerHelper) {
        this.kind = 2
        this.fourth = selection
        this.first = helper
        val registry = selection.registry as PolicyRegistry
        val policyName = selection.policyName as String
        val provider = registry.getProvider(policyName)
        this.third = provider
        // Fails right away when no provider is registered for the policy name, so a balancer is
        // never created without a provider.
        if (provider == null) {
            throw IllegalStateException(LogHelpers.concat("Could not find policy '", policyName,
                    "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."))
        }
        this.second = provider.newBalancer(helper)
    }

    /**
     * Kind 12 matches setListener: a lock object in the first slot and an empty pending set in the
     * second.
     */
    constructor(listenerHost: ListenerHost) {
        this.kind = 12
        this.fourth = listenerHost
        this.first = Any()
        this.second = HashSet<Any?>()
    }

    companion object {

        @JvmStatic
        fun logCore(message: String) {
            SdkLog.logDebug("BELMETOR-Core", message)
        }

        /** Returns the most recently scheduled message with the given code, or null. */
        @JvmStatic
        fun findLatestMessage(handler: CoreTaskHandler, messages: ArrayList<*>, what: Int): Message? {
            val matching = ArrayList<Any?>()
            for (message in messages) {
                if ((message as Message).what == what) {
                    matching.add(message)
                }
            }
            // maxByOrNull returns the first message with the largest scheduled time, and null when
            // no message has the given code.
            return matching.maxByOrNull { (it as Message).getWhen() } as Message?
        }

        @JvmStatic
        fun forCapture(args: CaptureArgs): CoreTaskHandler {
            ServiceLocator.databaseHelper
            val rules = SetHelpers.mutableSetOf(arrayOf<ViewRule>(BaseViewRule.INSTANCE)) as MutableSet<Any?>
            rules.addAll(ViewRules.EXTRA as Collection<Any?>)
            val viewsFilter = ViewsFilter(rules)
            val nodeTransformerProvider = NodeTransformerProvider(12)
            val hierarchyExtractor = CallbackHolder()
            hierarchyExtractor.viewsFilter = viewsFilter
            val activity = args.activity as Activity
            val activityHolder = ReferenceHolder()
            // The activity is held through a weak reference, so the handler does not keep it
            // alive.
            activityHolder.reference = WeakReference(activity)
            val captureMode = args.captureMode
            val captureConfig = CaptureConfigHolder.config
            val reproEnabled = SdkUtils.getInstance().isReproEnabled
            var strategy: CaptureStrategy? = null
            // Without repro enabled or without a config the fallback strategy is used; otherwise
            // mode 0 picks the primary mode, 1 the secondary, and any other value falls back.
            if ((if (!reproEnabled) null else captureConfig) != null) {
                if (captureMode != 0) {
                    if (captureMode == 1) {
                        strategy = CaptureModes.SECONDARY
                    }
                } else {
                    strategy = CaptureModes.PRIMARY
                }
            }
            val capturingStrategy = strategy ?: DefaultStrategies.FALLBACK_STRATEGY
            val listener = args.listener as CaptureListener
            return CoreTaskHandler(listener, activityHolder, capturingStrategy, hierarchyExtractor)
        }
    }
}
