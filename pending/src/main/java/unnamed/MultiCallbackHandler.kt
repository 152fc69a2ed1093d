/*
 * One class implements many unrelated callback interfaces, and most methods cast the single target
 * to the type they expect. An instance therefore only serves the callbacks that match what it was
 * built with; any other callback throws ClassCastException. The constructors set kind and target
 * as follows: validated public keys (kind 1), FIDO credential creation options (kind 12), a
 * monitoring store (kind 10), or any target and kind passed in directly. Of the methods here, only
 * subscribe branches on kind. The handlers cover survey swipe navigation, cast seek bars, deferred
 * deep-link responses, token refresh backoff, bitmap save results and loader or fetcher creation.
 */
package unnamed

import com.instabug.library.util.BitmapUtils
import com.instabug.survey.ui.SurveyActivity

import android.app.BroadcastOptions
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseNetworkException

import org.json.JSONException
import org.json.JSONObject

class MultiCallbackHandler : LoaderFactory, SwipeGestureHandler, NetworkResponseCallback, BackPressHandler,
    EmitterSource, ErrorConsumer, BitmapSaveCallback, BitmapUtils.OnBitmapReady, OnFailureListener,
    RemoteCall<zzp, Any?>, UriFetcherFactory {

    /**
     * Read by subscribe: 6 and 7 select the upgrade migration, and any other value selects the
     * user-attributes migration.
     */
    val kind: Int
    /**
     * The one object every callback works on. Its required runtime type depends on which callback
     * is invoked.
     */
    val target: Any

    /**
     * The checks run in this order: null params, then any null key, then a key count that differs
     * from params.keyCount, then a key length that differs from params.keyLength. For example,
     * with keyCount 2 and three well-formed keys, the constructor throws "wrong publicKey size".
     */
    constructor(params: CodedInputReader?, publicKeys: Array<ByteArray?>) {
        kind = 1
        if (params == null) {
            throw NullPointerException("params == null")
        }
        // Every key is null-checked before the length loop runs, so the !! there cannot throw.
        for (key in publicKeys) {
            if (key == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKeys.size != params.keyCount) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (key in publicKeys) {
            if (key!!.size != params.keyLength) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        target = ByteArrays.deepCopy(publicKeys)
    }

    /**
     * The client is not kept. Only the options are stored, for later use by accept(zzp,
     * TaskCompletionSource).
     */
    constructor(client: FidoClient, options: PublicKeyCredentialCreationOptions) {
        kind = 12
        target = options
    }

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(store: MonitoringStore) {
        kind = 10
        target = store
    }

    /**
     * Forwards back navigation to the activity of the fragment reached through the target's
     * fields. It does nothing when that fragment or its activity is null.
     */
    override fun onBackNavigation() {
        val fragment = (target as com.instabug.featuresrequest.ui.addcomment.b).n.k
        if (fragment != null && fragment.activity != null) {
            fragment.activity?.onBackPressed()
        }
    }

    /**
     * Error path of state building. It decrements the owner's pending build count before
     * notifyStateReady runs, so that call sees the reduced count. It then logs the error and
     * clears CrashRequests.pendingState.
     */
    override fun accept(value: Any?) {
        val error = value as Throwable
        val stateBuildingLog = target as AttachmentOwner
        stateBuildingLog.pendingBuilds--
        val reference = stateBuildingLog.listenerReference
        if (reference != null) {
            AttachmentOwner.notifyStateReady(stateBuildingLog, reference.get())
        }
        LogUtils.logError("BELMETOR-BR", StringBuilder("State Building got error: "), error)
        CrashRequests.pendingState = null
    }

    /**
     * Only the first fragment of type a is handled. The break ends the loop whether or not l()
     * returned true, so later fragments are never examined.
     */
    override fun onSwipeDown() {
        for (fragment in (target as SurveyActivity).supportFragmentManager.fragments) {
            if (fragment !is com.instabug.survey.ui.survey.a) {
                continue
            }
            if (fragment.l()) {
                fragment.b()
            }
            break
        }
    }

    /**
     * Only user-driven changes reach the listeners, and progress is treated as an offset from the
     * timeline start. For example, a start of 10000 ms with progress 2500 sends 12500.
     */
    fun onProgressChanged(progress: Int, fromUser: Boolean) {
        val controller = target as SeekBarController
        if (fromUser) {
            for (listener in controller.seekListeners) {
                listener.zzb(controller.seekTimeline.getStartTimeMs() + progress)
            }
        }
    }

    override fun onSwipeUp() {
    }

    /**
     * Handles only the first fragment of type c, and the presenter's view type is set to PRIMARY
     * before any page logic runs.
     */
    override fun onSwipeLeft() {
        val surveyActivity = target as SurveyActivity
        for (fragment in surveyActivity.supportFragmentManager.fragments) {
            if (fragment !is com.instabug.survey.ui.survey.c) {
                continue
            }
            SurveyActivity.p
            val presenter = surveyActivity.h
            if (presenter != null) {
                (presenter as SurveyActivityPresenter).updateViewType(ViewType.PRIMARY, true)
            }
            // Page logic needs an attached fragment (non-null context), a survey and a pager;
            // otherwise only the view-type update happens. For NPS surveys, a left-to-right layout
            // calls s(), and a right-to-left layout returns to page 0 only when o is 1. Other
            // surveys post a PagerScrollRunnable with argument 1 after 200 ms.
            if (fragment.context != null) {
                val survey = fragment.k
                if (survey != null) {
                    val surveyViewPager = fragment.m
                    if (surveyViewPager != null) {
                        if (survey.isNpsSurvey()) {
                            if (!CommonUtils.isRtl(fragment.context)) {
                                fragment.s()
                                return
                            }
                            if (fragment.o == 1) {
                                surveyViewPager.setCurrentItem(0, true)
                                return
                            }
                        } else {
                            surveyViewPager.postDelayed(PagerScrollRunnable(fragment, surveyViewPager, 1), 200L)
                        }
                    }
                }
            }
            break
        }
    }

    override fun onSingleTap() {
    }

    /**
     * This mirrors onSwipeLeft with the layout direction reversed. It also requires fragment.l to
     * be non-null, and for non-NPS surveys it posts a PagerScrollRunnable with argument 0 after
     * 300 ms.
     */
    override fun onSwipeRight() {
        for (fragment in (target as SurveyActivity).supportFragmentManager.fragments) {
            if (fragment !is com.instabug.survey.ui.survey.c) {
                continue
            }
            val surveyViewPager = fragment.m
            if (fragment.context != null) {
                val survey = fragment.k
                if (survey != null && fragment.l != null && surveyViewPager != null) {
                    if (survey.isNpsSurvey()) {
                        if (CommonUtils.isRtl(fragment.context)) {
                            fragment.s()
                            return
                        }
                        // Below item 2 it steps back one page and calls p(); for example, item 1
                        // moves to item 0. On item 2 nothing happens and the loop reaches the
                        // break.
                        if (surveyViewPager.currentItem != 2) {
                            surveyViewPager.setCurrentItem(surveyViewPager.currentItem - 1, true)
                            fragment.p()
                            return
                        }
                    } else {
                        surveyViewPager.postDelayed(PagerScrollRunnable(fragment, surveyViewPager, 0), 300L)
                    }
                }
            }
            break
        }
    }

    /**
     * Kinds 6 and 7 invalidate every cache, then emit the target as an UpgradeMigration and
     * complete.
     */
    override fun subscribe(emitter: Emitter) {
        when (kind) {
            6, 7 -> {
                CacheManager.getInstance().invalidateAllCaches()
                emitter.onNext(target as UpgradeMigration)
                emitter.onComplete()
                return
            }
            else -> {
                val migration = target as UserAttributesMigration
                val contextReference = migration.contextReference
                // When the context reference is null or already cleared, the emitter receives
                // neither onNext nor onComplete.
                if (contextReference != null && contextReference.get() != null) {
                    // The cached custom attributes are re-applied one by one through SdkHelpers
                    // before either attribute cache is removed.
                    val customAttributes = UserAttributesCache.retrieveAll()
                    if (customAttributes != null) {
                        for ((key, value) in customAttributes) {
                            SdkHelpers.setUserAttribute(key, value)
                        }
                    }
                    val memoryCache = CacheManager.getInstance().getCache("user_attributes_memory_cache")
                    if (memoryCache != null) {
                        CacheManager.getInstance().deleteCache(memoryCache.id)
                    }
                    val diskCache = CacheManager.getInstance().getCache("user_attributes_disk_cache")
                    if (diskCache != null) {
                        // The disk cache is both deleted by id and cleared, while the memory cache
                        // is only deleted.
                        CacheManager.getInstance().deleteCache(diskCache.id)
                        CacheManager.getInstance().clearCache(diskCache)
                    }
                    emitter.onNext(migration)
                    emitter.onComplete()
                }
                return
            }
        }
    }

    /**
     * Status codes 200, 204 and 304 are accepted. Any other code logs a warning and returns. An
     * accepted code that comes with a non-null error also ends in a warning, at the bottom of the
     * method.
     */
    override fun onResponse(code: Int, error: Throwable?, body: ByteArray?) {
        var responseCode = code
        val runtime = target as MeasurementRuntime
        if (responseCode != 200 && responseCode != 204) {
            if (responseCode != 304) {
                val logger = runtime.logger
                MeasurementRuntime.checkInitialized(logger)
                logger.warning.logWithTwoArgs(
                    responseCode,
                    "Network Request for Deferred Deep Link failed. response, exception",
                    error
                )
                return
            }
            responseCode = 304
        }
        if (error == null) {
            val preferences = runtime.preferences
            val logger = runtime.logger
            MeasurementRuntime.checkComponent(preferences)
            // The retrieved flag is set before the body is examined, so an empty, unparsable or
            // unusable body still counts as retrieved.
            preferences.deferredDeepLinkRetrieved.set(true)
            if (body != null && body.size != 0) {
                val response = String(body)
                try {
                    val jsonObject = JSONObject(response)
                    // optString with a default turns a missing deeplink field into an empty
                    // string, which is logged at debug level and ignored.
                    val deepLink = jsonObject.optString("deeplink", "")
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementRuntime.checkInitialized(logger)
                        logger.debug.log("Deferred Deep Link is empty.")
                        return
                    }
                    val gclid = jsonObject.optString("gclid", "")
                    val gbraid = jsonObject.optString("gbraid", "")
                    val adSource = jsonObject.optString("gad_source", "")
                    // A missing timestamp becomes 0.0. It is later stored as the raw bits of the
                    // double in a long preference, so 0.0 is stored as 0.
                    val timestamp = jsonObject.optDouble("timestamp", 0.0)
                    val bundle = Bundle()
                    val component = runtime.deepLinkComponent
                    MeasurementRuntime.checkComponent(component)
                    val componentRuntime = component.runtime as MeasurementRuntime
                    if (!TextUtils.isEmpty(deepLink)) {
                        val context = componentRuntime.context
                        // The link is used only if the package manager finds at least one activity
                        // for a VIEW intent on it.
                        val activities = context.packageManager
                            .queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                        // Only accept a deep link that some installed activity can open
                        if (activities != null && !activities.isEmpty()) {
                            // gbraid and gad_source are added only when non-empty, but gclid is
                            // always put, possibly as an empty string.
                            if (!TextUtils.isEmpty(gbraid)) {
                                bundle.putString("gbraid", gbraid)
                            }
                            if (!TextUtils.isEmpty(adSource)) {
                                bundle.putString("gad_source", adSource)
                            }
                            bundle.putString("gclid", gclid)
                            bundle.putString("_cis", "ddp")
                            // The campaign event is logged before the link is persisted, so it is
                            // recorded even if the write below fails.
                            runtime.eventLogger.logEvent("auto", "_cmp", bundle)
                            if (TextUtils.isEmpty(deepLink)) {
                                return
                            }
                            try {
                                val editor = context.getSharedPreferences(
                                    "google.analytics.deferred.deeplink.prefs",
                                    0
                                ).edit()
                                editor.putString("deeplink", deepLink)
                                editor.putLong("timestamp", timestamp.toRawBits())
                                // commit writes synchronously and returns false on failure; in
                                // that case no broadcast is sent.
                                if (!editor.commit()) {
                                    return
                                }
                            } catch (e: RuntimeException) {
                                val componentLogger = (component.runtime as MeasurementRuntime).logger
                                MeasurementRuntime.checkInitialized(componentLogger)
                                componentLogger.error.logWithArg(e, "Failed to persist Deferred Deep Link. exception")
                                return
                            }
                            // Announces the stored link. API levels below 34 use a plain
                            // sendBroadcast, and newer levels pass a BroadcastOptions bundle built
                            // through BroadcastCompat.
                            val intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                            val broadcastContext = componentRuntime.context
                            if (Build.VERSION.SDK_INT < 34) {
                                broadcastContext.sendBroadcast(intent)
                                return
                            }
                            BroadcastCompat.sendBroadcast(
                                broadcastContext,
                                intent,
                                BroadcastCompat.applyOptions(BroadcastOptions.makeBasic()).toBundle()
                            )
                            return
                        }
                    }
                    // Reached when no activity can open the link. The gclid, gbraid and link are
                    // logged as a warning.
                    MeasurementRuntime.checkInitialized(logger)
                    logger.warning.logWithThreeArgs(
                        "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                        gclid,
                        gbraid,
                        deepLink
                    )
                    return
                } catch (e: JSONException) {
                    MeasurementRuntime.checkInitialized(logger)
                    logger.error.logWithArg(e, "Failed to parse the Deferred Deep Link response. exception")
                }
                return
            }
            MeasurementRuntime.checkInitialized(logger)
            logger.debug.log("Deferred Deep Link response empty.")
            return
        }
        // Reached only for an accepted status code that arrived together with an exception.
        val logger = runtime.logger
        MeasurementRuntime.checkInitialized(logger)
        logger.warning.logWithTwoArgs(
            responseCode,
            "Network Request for Deferred Deep Link failed. response, exception",
            error
        )
    }

    /**
     * Every listener first receives zza(true). A seek follows only if a remote client with a media
     * session exists.
     */
    fun onStopTrackingTouch(seekBar: CastSeekBar) {
        val controller = target as SeekBarController
        val progress = seekBar.progress
        for (listener in controller.seekListeners) {
            listener.zza(true)
        }
        val client = controller.getRemoteClient()
        if (client != null && client.hasMediaSession()) {
            val timeline = controller.seekTimeline
            // The position is the timeline start plus the bar progress. For example, a start of
            // 60000 ms with progress 15000 seeks to 75000 ms. The second SeekOptions flag is true
            // only for a live stream whose timeline reports that position as live-seekable.
            val position = timeline.getStartTimeMs() + progress
            val seekToLiveEdge = client.isLiveStream() && timeline.isLiveSeekable(position)
            client.seek(SeekOptions(position, seekToLiveEdge))
        }
    }

    override fun onBitmapFailedToLoad() {
    }

    /**
     * The bitmap is handed to the main thread inside a SwitchTaskRunnable that carries this
     * handler and the number 17.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        MainThreadExecutor.execute(SwitchTaskRunnable(this, bitmap, 17))
    }

    /**
     * Calls q() on the target before logging, the same call that onSaved makes, so a save ends
     * with q() whether it succeeds or fails.
     */
    override fun onError(error: Throwable) {
        (target as com.instabug.chat.ui.annotation.d).q()
        FlowUtils.logError("BELMETOR-BR", "Error occurred while saving bitmap", error)
    }

    /**
     * Only a FirebaseNetworkException schedules another refresh; every other failure is ignored.
     */
    override fun onFailure(e: Exception) {
        if (e is FirebaseNetworkException) {
            val logger = TokenRefresher.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as RefresherHolder).refresher as TokenRefresher
            // The delay is compared as an Int. For example, 240 becomes 480, 480 becomes 960, 960
            // stays 960, and 45 resets to 30.
            val delay = refresher.delaySeconds.toInt()
            // Exponential backoff capped at 960 seconds; unknown values restart at 30
            refresher.delaySeconds = if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                if (delay != 960) 30L else 960L
            } else {
                2L * refresher.delaySeconds
            }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // The next refresh time and the postDelayed call both use the updated delay. For
            // example, a delay of 60 at 1000000 ms gives 1060000 ms and a 60000 ms post.
            refresher.nextRefreshTimeMs = refresher.delaySeconds * 1000L + currentTimeMillis
            logger.v(Strings.prefixed(refresher.nextRefreshTimeMs, "Scheduling refresh for "))
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.delaySeconds * 1000L)
        }
    }

    override fun onSaved(uri: Uri) {
        (target as com.instabug.chat.ui.annotation.d).q()
    }

    /**
     * The registry argument is not used; the loader wraps this handler.
     */
    override fun createLoader(registry: LoaderRegistry): Loader {
        return ContentUriLoader(this)
    }

    /**
     * Only works on instances whose target is a ContentResolver.
     */
    override fun buildFetcher(uri: Uri): Fetcher {
        return FileDescriptorLoader(target as ContentResolver, uri, 1)
    }

    /**
     * Remote call for creating a FIDO credential. The target must be the options stored by the
     * FidoClient constructor, and the task source is completed through the TaskResultCallback
     * passed to the service.
     */
    override fun accept(client: zzp, source: TaskCompletionSource<Any?>) {
        val options = target as PublicKeyCredentialCreationOptions
        val callback = TaskResultCallback(source)
        (client.service as zzs).zzc(callback, options)
    }
}
