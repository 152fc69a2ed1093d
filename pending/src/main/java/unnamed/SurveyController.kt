/*
 * Callback object with many roles: an integer type and two untyped slots, primary and secondary,
 * are set by the constructor used, and each method casts the slots to whatever its role needs. The
 * roles include writing a state file, matching a config key, building rating and NPS accessibility
 * text, an APM system-property check, reporting a read message, opening an auth URL, a coroutine
 * launch, a config lookup, and the success and failure callbacks of trigger URI registration.
 * Those registration callbacks share the TriggerRegistration in secondary. Calling a method on an
 * instance built for a different role throws ClassCastException.
 */
package unnamed

import com.instabug.survey.ui.custom.NpsView
import com.instabug.survey.ui.custom.RatingView
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.internal.firebase_auth_api.zzadv
import com.google.android.gms.internal.measurement.zzo
import com.google.android.gms.measurement.internal.zzov
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.RecaptchaActivity
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset

/**
 * Only getView and onComplete branch on type: getView handles 3 and falls back to the rating view,
 * and onComplete handles 8 and 9, with every other type going to the reCAPTCHA branch.
 */
class SurveyController(val type: Int) : Callback2, UriResolver, BitmapSink, OnCompleteListener<Any?>, zzo, AsyncOutcomeListener {
    /**
     * First untyped slot; what it holds depends on the constructor, and every use casts it.
     */
    var primary: Any? = null
    /**
     * Second untyped slot; it is cast on each use in the same way as primary.
     */
    var secondary: Any? = null
    /**
     * The argument order is reversed here: secondValue comes before firstValue, yet firstValue
     * still goes into primary.
     */
    constructor(type: Int, secondValue: Any?, flag: Boolean, firstValue: Any?) : this(type) {
        primary = firstValue
        secondary = secondValue
    }
    /**
     * Stores both slots in argument order, for roles whose methods cast the slots themselves.
     */
    constructor(firstValue: Any?, secondValue: Any?, type: Int) : this(type) {
        primary = firstValue
        secondary = secondValue
    }
    /**
     * Type 4 takes the context and APM logger from ServiceLocator2; isApmEnabledForApp reads them
     * later.
     */
    constructor() : this(4) {
        primary = ServiceLocator2.getContext()
        secondary = ServiceLocator2.getApmLogger()
    }
    /**
     * Type 3 puts the NPS view in both slots, so describeNps (which reads primary) and getView
     * (which reads secondary) see the same object.
     */
    constructor(npsView: NpsView) : this(3) {
        primary = npsView
        secondary = npsView
    }
    /**
     * Type 7 puts the rating view in both slots, for describeRating and getView.
     */
    constructor(ratingView: RatingView) : this(7) {
        primary = ratingView
        secondary = ratingView
    }
    /**
     * Type 15 leaves exactly one slot non-null: a plain IMessenger binder gives primary a
     * Messenger, the compat descriptor gives secondary a zzd wrapper, and any other descriptor
     * throws RemoteException.
     */
    constructor(binder: IBinder) : this(15) {
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                "Invalid interface descriptor: ".plus(interfaceDescriptor.toString())
                throw RemoteException()
            }
            secondary = zzd(binder)
            primary = null
        }
    }
    /**
     * Type 14 keeps only the image URL, or null when the image is null; secondary stays null.
     */
    constructor(image: WebImage?) : this(14) {
        primary = image?.url
    }

    /**
     * Writes the String in primary as UTF-8 to the File in secondary and returns that file's Uri.
     * The instance lock keeps two calls on one instance from interleaving their writes.
     */
    override fun writeStateFile(input: Any?): Any? {
        val context = input as Context
        synchronized(this) {
            val stateFileDir = (secondary as File).parentFile
            // Missing parent directories are created first; otherwise createNewFile would throw
            // IOException.
            if (stateFileDir != null && !stateFileDir.exists()) {
                stateFileDir.mkdirs()
            }
            // An existing file only logs a warning, and the write below still replaces its
            // content.
            if (!(secondary as File).createNewFile()) {
                CoreUtils.logWarning(
                    "BELMETOR-Core",
                    "State file: " + (secondary as File).absolutePath + "already exists"
                )
            }
            var outputStreamWriter: OutputStreamWriter? = null
            return try {
                // Passing append=false truncates the file, so old content never survives past the
                // new text.
                val fileOutputStream = FileOutputStream(secondary as File, false)
                outputStreamWriter = OutputStreamWriter(fileOutputStream, Charset.forName("UTF8"))
                outputStreamWriter.write(primary as String)
                Uri.fromFile(secondary as File)
            } finally {
                // Closing the writer flushes the buffered text to the file.
                outputStreamWriter?.close()
            }
        }
    }

    /**
     * Compares the entry's key with primary, ignoring case; on a match the entry's value goes into
     * the MultiRoleHandler in secondary, and other entries are ignored. Example: primary "Token"
     * matches key "token".
     */
    override fun accept(value: Any?) {
        val entry = value as KeyValueEntry
        if ((primary as String).equals(entry.key, true)) {
            (secondary as MultiRoleHandler).primary = entry.value
        }
    }
    /**
     * Builds text of the form "i <unit> of 5 <state>". The unit uses one string resource when i is
     * 1 and the other for any other value. The state reads as selected when i is at or below the
     * view's rating. Example: with rating 3, i=2 is selected and i=4 is not.
     */
    fun describeRating(resources: Resources, i: Int): String {
        val sb = StringBuilder()
        sb.append(i)
        sb.append(' ')
        sb.append(
            when (i) {
                1 -> resources.getString(2132018483)
                else -> resources.getString(2132018484)
            }
        )
        sb.append(" of 5 ")
        sb.append(
            getSelectedStateText(
                resources,
                i <= (primary as RatingView).rating
            )
        )
        return sb.toString()
    }
    /**
     * Reads the system property debug.instabug.apm.app through reflection on
     * android.os.SystemProperties.get. It returns true only when the property equals this app's
     * package name. Every reflection failure is logged and leaves the value null, which gives
     * false.
     */
    fun isApmEnabledForApp(): Boolean {
        val packageName = primary?.let {
            (it as Context).applicationContext.packageName
        } ?: ""
        val logger = secondary as ApmLogger?
        var apmEnabledForApp: String? = null
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            try {
                val getMethod: Method =
                    systemPropertiesClass.getDeclaredMethod("get", String::class.java)
                try {
                    apmEnabledForApp =
                        getMethod.invoke(null, "debug.instabug.apm.app") as String?
                } catch (illegalAccessException: IllegalAccessException) {
                    logger!!.logError(illegalAccessException.message ?: "", illegalAccessException)
                } catch (invocationTargetException: InvocationTargetException) {
                    logger!!.logError(invocationTargetException.message ?: "", invocationTargetException)
                }
            } catch (noSuchMethodException: NoSuchMethodException) {
                logger!!.logError(noSuchMethodException.message ?: "", noSuchMethodException)
            }
        } catch (classNotFoundException: ClassNotFoundException) {
            logger!!.logError(classNotFoundException.message ?: "", classNotFoundException)
        }
        // A null primary gives an empty package name, which always fails. Example: property
        // "a.b.c" with package "a.b.c" gives true; an unset property or a different package gives
        // false.
        if (packageName.isEmpty() || packageName != apmEnabledForApp) {
            return false
        }
        return true
    }
    /**
     * Type 3 returns the NPS view; any other type casts to RatingView, so call this only on type 3
     * or type 7 instances.
     */
    fun getView(): View? {
        when (type) {
            3 -> return (secondary as NpsView)
            else -> return (secondary as RatingView)
        }
    }
    /**
     * Builds the number, a space and the state text; only the value equal to the view's current
     * score reads as selected.
     */
    fun describeNps(i: Int): String {
        val sb = StringBuilder()
        sb.append(i)
        sb.append(' ')
        sb.append(
            getSelectedStateText(
                (primary as NpsView).resources,
                i == (primary as NpsView).score
            )
        )
        return sb.toString()
    }
    /**
     * Marks primary's message as read now: it caches a SurveyEvent with the chat id, message id
     * and current timestamp, then deactivates any current session and disables and refreshes the
     * reply session.
     */
    fun reportSurveyEvent() {
        HandlerProvider.getInstance()
        val message = primary as OutgoingMessage
        val event = SurveyEvent()
        event.chatId = message.chatId
        event.messageId = message.messageId
        event.readAt = CoreUtils.currentTimestamp()
        HandlerProvider.cacheReadMessage(event)
        // getInstance can return null, so setActive runs only when a session exists.
        if (SessionController.getInstance() != null) {
            SessionController.getInstance()?.setActive(false)
        }
        ReplySession.getInstance().enabled = false
        ReplySession.getInstance().refresh()
    }
    /**
     * Puts the trigger URI's i value under its j key in the settings' uri-sources map. It then
     * flattens the whole map into the parallel arrays uriSources and uriTimestamps and saves them
     * as one bundle in uriSourcesPref.
     */
    fun sendUriSourcesBundle() {
        val service = (secondary as TriggerRegistration).service as AppMeasurementService
        val settings = service.settings
        AppMeasurementService.checkSettings(settings)
        val array: SparseArray<Any> = settings.getUriSources()
        // SparseArray.put replaces an existing entry with the same key, so each key is stored at
        // most once.
        array.put((primary as zzov).j, (primary as zzov).i)
        val currentSettings = service.settings
        AppMeasurementService.checkSettings(currentSettings)
        // Both arrays are sized after the put, so they include the new entry. Example: map {5:
        // 100L, 9: 200L} gives uriSources [5, 9] and uriTimestamps [100, 200], paired by index.
        val ints = IntArray(array.size())
        val longs = LongArray(array.size())
        for (index in 0 until array.size()) {
            ints[index] = array.keyAt(index)
            // Every value in the map must be a Long, or this cast throws.
            longs[index] = array.valueAt(index) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", ints)
        bundle.putLongArray("uriTimestamps", longs)
        currentSettings.uriSourcesPref.put(bundle)
    }

    /**
     * Type 8 removes the finished source from the pending set. Type 9 opens the task's result Uri
     * for GenericIdpActivity, and any other type does the same for RecaptchaActivity.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            8 -> {
                val pendingTasks = primary as PendingTasks
                val source = secondary as TaskCompletionSource<*>
                // Removal happens under the shared lock, so it cannot race with other code
                // touching pendingSources.
                synchronized(pendingTasks.lock) { pendingTasks.pendingSources.remove(source) }
                return
            }
            9 -> {
                val activity = primary as GenericIdpActivity
                val applicationId = secondary as String
                GenericIdpActivity.j
                val intent = Intent("android.intent.action.VIEW")
                // Checks whether any activity handles a bare VIEW intent; if none does, the error
                // is logged and zzadv.zzb is called with the activity and application id instead.
                if (activity.packageManager.resolveActivity(intent, 0) != null) {
                    val list: List<ResolveInfo>? = activity.packageManager.queryIntentServices(
                        Intent("android.support.customtabs.action.CustomTabsService"), 0
                    )
                    // When a Custom Tabs service is installed, the Uri opens in a custom tab;
                    // otherwise a plain VIEW intent carries the application id in the browser's
                    // application-id extra.
                    if (list != null && list.isNotEmpty()) {
                        CustomTabsIntent.Builder().build()
                            .launchUrl(activity, task.getResult() as Uri)
                    } else {
                        val intent2 = Intent("android.intent.action.VIEW", task.getResult() as Uri)
                        intent2.putExtra("com.android.browser.application_id", applicationId)
                        intent2.addFlags(1073741824)
                        intent2.addFlags(268435456)
                        activity.startActivity(intent2)
                    }
                } else {
                    Log.e(
                        "GenericIdpActivity",
                        "Device cannot resolve intent for: android.intent.action.VIEW"
                    )
                    zzadv.zzb(activity, applicationId)
                }
            }
            else -> {
                val activity = primary as RecaptchaActivity
                val applicationId = secondary as String
                RecaptchaActivity.j
                val intent = Intent("android.intent.action.VIEW")
                if (activity.packageManager.resolveActivity(intent, 0) != null) {
                    val queryIntentServices =
                        activity.packageManager.queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    if (queryIntentServices != null && queryIntentServices.isNotEmpty()) {
                        val intent = CustomTabsIntent.Builder().build()
                        // Unlike the type 9 branch, the custom-tab intent here also gets the same
                        // two flags that the plain browser intent gets.
                        intent.intent.addFlags(1073741824)
                        intent.intent.addFlags(268435456)
                        intent.launchUrl(activity, task.getResult() as Uri)
                    } else {
                        val intent2 = Intent("android.intent.action.VIEW", task.getResult() as Uri)
                        intent2.putExtra("com.android.browser.application_id", applicationId)
                        intent2.addFlags(1073741824)
                        intent2.addFlags(268435456)
                        activity.startActivity(intent2)
                    }
                } else {
                    Log.e(
                        "RecaptchaActivity",
                        "Device cannot resolve intent for: android.intent.action.VIEW"
                    )
                    zzadv.zzb(activity, applicationId)
                }
            }
        }
    }

    /**
     * Handles a failed trigger URI registration. It must run on the worker thread and clears the
     * registering flag before deciding what to do. Outcome starts at 2 and changes only when
     * trigger error handling is enabled and the error has a message.
     */
    override fun onFailure(e: Throwable) {
        val triggerUri = primary as zzov
        val registration = secondary as TriggerRegistration
        registration.ensureWorkerThread()
        registration.registering = false
        val service = registration.service as AppMeasurementService
        val config = service.config
        val logger = service.logger
        var outcome = 2
        if (config.isEnabled(null, ConfigFlags.triggerErrorHandling)) {
            val message = e.message
            registration.backgroundRestricted = false
            if (message != null) {
                // An IllegalStateException, a message mentioning garbage collection or a
                // ServiceUnavailableException counts as retriable (outcome 1). A message that also
                // contains "Background" marks the registration as background-restricted.
                if (e is IllegalStateException || message.contains("garbage collected") || e.javaClass.simpleName == "ServiceUnavailableException") {
                    outcome = 1
                    if (message.contains("Background")) {
                        registration.backgroundRestricted = true
                    }
                } else {
                    // A SecurityException gives outcome 3 unless its message ends with
                    // READ_DEVICE_CONFIG, which keeps outcome 2.
                    if (e is SecurityException) {
                        if (!message.endsWith("READ_DEVICE_CONFIG")) {
                            outcome = 3
                        }
                    }
                }
            }
        }
        // outcome 1 retries later, 2 backs off and retries, 3 drops the URI
        if (--outcome != 0) {
            // The pre-decrement maps outcome 1 to 0, 2 to 1 and 3 to 2, so only outcome 3 reaches
            // this drop branch and outcome 2 reaches the else below.
            if (outcome != 1) {
                AppMeasurementService.checkLogger(logger)
                logger.errorLog.logPair(
                    ServiceLogger.wrap(service.appInfo().getAppId()),
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    e
                )
                // Even when the URI is dropped, the uri sources are saved and the delay is reset
                // before the next trigger is registered.
                sendUriSourcesBundle()
                registration.retryDelaySeconds = 1
                registration.registerNextTrigger()
            } else {
                // Back-off requeues the URI. If the delay is already above maxTriggerRetryDelay,
                // it resets to 1 and nothing is scheduled here.
                registration.pendingTriggerUris().add(triggerUri)
                if (registration.retryDelaySeconds > ConfigFlags.maxTriggerRetryDelay.get(null) as Int) {
                    registration.retryDelaySeconds = 1
                    AppMeasurementService.checkLogger(logger)
                    logger.warnLog.logPair(
                        ServiceLogger.wrap(service.appInfo().getAppId()),
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                        ServiceLogger.wrap(e.toString())
                    )
                } else {
                    AppMeasurementService.checkLogger(logger)
                    logger.warnLog.logTriple(
                        "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                        ServiceLogger.wrap(service.appInfo().getAppId()),
                        ServiceLogger.wrap(registration.retryDelaySeconds.toString()),
                        ServiceLogger.wrap(e.toString())
                    )
                    val delaySeconds = registration.retryDelaySeconds
                    // The retry task is created once, on first need, and reused for later
                    // back-offs.
                    if (registration.retryTask == null) {
                        registration.retryTask = RetryTask2(registration, service, 1)
                    }
                    // After scheduling, the delay doubles. Example: with a maximum of 4, retries
                    // wait 1, 2 and 4 seconds; at the next failure the delay is 8, which exceeds
                    // 4, so it resets to 1 without scheduling.
                    registration.retryTask.schedule(delaySeconds * 1000L)
                    registration.retryDelaySeconds += registration.retryDelaySeconds
                }
            }
        } else {
            AppMeasurementService.checkLogger(logger)
            logger.warnLog.logPair(
                ServiceLogger.wrap(service.appInfo().getAppId()),
                "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                ServiceLogger.wrap(e.toString())
            )
            // A retriable failure only resets the delay and requeues the URI; no retry is
            // scheduled from here.
            registration.retryDelaySeconds = 1
            registration.pendingTriggerUris().add(triggerUri)
        }
    }

    /**
     * Handles a successful registration on the worker thread: it saves the uri sources, clears the
     * registering flag, resets the back-off to 1, logs primary's h value and moves on to the next
     * trigger.
     */
    override fun onSuccess(value: Any?) {
        val registration = secondary as TriggerRegistration
        registration.ensureWorkerThread()
        sendUriSourcesBundle()
        registration.registering = false
        registration.retryDelaySeconds = 1
        val logger = (registration.service as AppMeasurementService).logger
        AppMeasurementService.checkLogger(logger)
        logger.debugLog.logValue((primary as zzov).h, "Successfully registered trigger URI")
        registration.registerNextTrigger()
    }

    /**
     * Launches a coroutine in the AwaitableResult's scope that runs TaskSuspendLambda with that
     * result, the incoming ChatResult and the Callback2 in secondary.
     */
    override fun accept2(it: ChatResult) {
        val result = primary as AwaitableResult<*>
        CoroutineLauncher.launch(result.scope as ChannelScope, null, null, TaskSuspendLambda(result, it, secondary as Callback2, null, 25), 3)
    }

    /**
     * Finds the config map that the ConfigStore in secondary holds under the key in primary, and
     * returns the value for s. It returns null when that map is missing or has no key s.
     */
    override fun zza(s: String): String? {
        val map = (secondary as ConfigStore).appConfigs[primary as String] as Map<String?, String>?
        if (map != null && map.containsKey(s)) {
            return map[s]
        }
        return null
    }
}
