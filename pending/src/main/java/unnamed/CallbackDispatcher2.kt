/*
 * Routes many unrelated callbacks through one class. Each instance holds an integer type and a
 * payload object set by its constructor, and every callback casts the payload to the kind it
 * needs; accept, onComplete and toString also branch on the type. A type-1 instance wraps a
 * StringBuilder and builds matcher descriptions: describeValue, describeIterable and
 * describeJoined write through appendRaw, appendChar and appendEscapedChar, and toString or
 * describeToString read the text back. Other methods handle bitmap delivery, a token continuation,
 * comment submission, paged search queries, ad wrapper resolution, fatal crash report assembly and
 * attaching a lifecycle delegate.
 */
package unnamed

import com.instabug.bug.BugPlugin
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.library.util.BitmapUtils.OnBitmapReady

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.AppMeasurementReceiver
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class CallbackDispatcher2 : Description2, CommentSubmitter, OnBitmapReady,
    DataCallback, BitmapSink, ValueMapper,
    Continuation<Any?, Any?>, OnCompleteListener<Any?> {

    // Selects which callback behaviour this instance performs.
    @JvmField
    var type: Int = 0

    /**
     * Holds the object each callback casts to its own expected class. The constructor used must
     * supply the payload that the called method expects, or the cast throws ClassCastException.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Sets only the type and leaves payload null, so only methods that do not read the payload can
     * be called on such an instance.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(payload: Any?, type: Int) {
        this.type = type
        this.payload = payload
    }

    /**
     * Type 12 with a parser payload; resolveWrapperChain reads this parser to fetch wrapped ad
     * documents.
     */
    constructor(loadingParser: LoadingParser) {
        type = 12
        payload = loadingParser
    }

    /**
     * Preconditions.checkNotNull throws if the receiver is null, so the instance is never built
     * with a null payload this way.
     */
    constructor(receiver: AppMeasurementReceiver) {
        type = 16
        Preconditions.checkNotNull(receiver)
        payload = receiver
    }

    /**
     * Type 1 gets a StringBuilder for the description methods. Any other type gets an empty list,
     * which joinText and collectSpans read as SpannedText items.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            1 -> payload = StringBuilder()
            else -> payload = ArrayList<Any?>()
        }
    }

    override fun onBitmapFailedToLoad() {
    }

    /**
     * The screenshot may be null; it is passed on unchanged together with the dialog to a task run
     * on the main thread.
     */
    override fun onBitmapReady(viewHierarchyScreenshot: Bitmap?) {
        val dialog = payload as ShareDialogBase
        MainThreadExecutor.post(BitmapTask(dialog, viewHierarchyScreenshot, 28))
    }

    /**
     * The value's meaning depends on the type: a FeatureStatus for type 4, a Throwable for type 9,
     * and unused for type 7 and for the default branch.
     */
    override fun accept(value: Any?) {
        when (type) {
            4 -> {
                // Only a DISABLED status acts; any other status leaves everything unchanged.
                if (value as FeatureStatus === FeatureStatus.DISABLED) {
                    val channel = payload as ChannelApi2
                    // Clearing the manager, dropping the current report, launching on the main
                    // thread and resetting the plugin state all happen while holding the channel's
                    // lock.
                    synchronized(channel) {
                        BugReportingManager.getInstance().clear()
                        BugReportingManager.getInstance().currentReport = null
                        val launcher = channel.launcher as ActivityLauncher
                        ActivityLauncher.runOnMainThread(LauncherTask(launcher, 0))
                        // The plugin state is reset only when a BugPlugin is registered; a missing
                        // plugin is skipped rather than failing.
                        val plugin = PluginRegistry.getPlugin(BugPlugin::class.java) as BugPlugin?
                        if (plugin != null) {
                            plugin.setState(0)
                        }
                    }
                }
            }
            7 -> {
                val self = payload as BaseContext
                // The pending count drops before the context is notified, so the notification sees
                // the decremented count.
                self.pendingCount--
                val reference = self.contextReference as WeakReference<*>?
                if (reference != null) {
                    // The weak referent can already be cleared, in which case null is passed on as
                    // the context.
                    BaseContext.notifyContext(self, reference.get() as ContextConfig?)
                }
            }
            9 -> {
                SdkLogger.logErrorMessage(
                    "BELMETOR-BR",
                    "Error: " + (value as Throwable).message + ", while previewing bitmap"
                )
                // After logging the preview error, the fragment's host activity is sent a back
                // press; a detached fragment has no activity and is left alone.
                val fragment: Fragment = payload as com.instabug.bug.view.visualusersteps.steppreview.c
                if (fragment.activity != null) {
                    fragment.activity?.onBackPressed()
                }
            }
            else -> {
                val holder = (payload as SessionObserver).stateHolder
                // A null or empty pending list posts nothing; otherwise a task is scheduled on the
                // main looper one second (1,000 ms) later.
                if ((holder.store as PendingItemStore).getPendingItems() != null &&
                    !(holder.store as PendingItemStore).getPendingItems()!!.isEmpty()
                ) {
                    Handler(Looper.getMainLooper()).postDelayed(DelayedTask(this, 14), 1_000L)
                }
            }
        }
    }

    /**
     * Maps a token task to the handler's result. A successful task passes its String result; a
     * failed task logs the exception's message and passes the fixed string "NO_RECAPTCHA" instead,
     * so the chain continues either way.
     */
    override fun then(task: Task<Any?>): Any? {
        val tokenHandler = payload as RecaptchaTokenHandler
        return if (task.isSuccessful) {
            tokenHandler.withToken(task.result as String)
        } else {
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(
                    task.exception
                ).message + "\n\n Failing open with a fake token."
            )
            tokenHandler.withToken("NO_RECAPTCHA")
        }
    }

    /**
     * Validates the comment form, builds a FeatureComment from its fields, shows progress and
     * submits it. Each missing view or context ends the method without any action.
     */
    override fun submitComment() {
        val fragment = (payload as com.instabug.featuresrequest.ui.addcomment.b).n.fragment
        if (fragment != null) {
            val underline = fragment.v
            if (fragment.context != null) {
                val commentInput = fragment.s
                if (commentInput != null && underline != null) {
                    // An empty comment body marks the form as failed with an error string, focuses
                    // the comment layout, tints the underline and returns without submitting.
                    if (commentInput.text != null && TextUtils.isEmpty(fragment.s.text.toString())) {
                        fragment.s(true, fragment.p, underline, fragment.f(2132018271))
                        val commentLayout = fragment.p
                        commentLayout?.requestFocus()
                        underline.setBackgroundColor(ContextCompat.getColor(fragment.context!!, 2131100161))
                        return
                    }
                    // A non-empty body clears the error state before further checks.
                    fragment.s(false, fragment.p, underline, null)
                    fragment.v = underline
                    FeaturesRequestSettings.getInstance()
                    SettingsStore.refresh()
                    FeaturesRequestSettings.getInstance()
                    SettingsStore.refresh()
                    // Submission continues only when fragment.q() returns true and the comment,
                    // name and email fields and their texts are all present.
                    if (fragment.q()) {
                        val commentField = fragment.s
                        if (commentField != null && fragment.t != null && fragment.u != null &&
                            commentField.text != null && fragment.t.text != null && fragment.u.text != null
                        ) {
                            val presenter = fragment.n
                            val featureId = fragment.o
                            val body = fragment.s.text.toString()
                            val userName = fragment.t.text.toString()
                            val userEmail = fragment.u.text.toString()
                            val comment = FeatureComment()
                            comment.featureId = featureId
                            // The date is stored in whole seconds, truncating milliseconds: 5,250
                            // ms becomes 5.
                            comment.date = System.currentTimeMillis() / 1000L
                            comment.userName = userName
                            comment.userEmail = userEmail
                            comment.body = body
                            val presenterView = presenter.fragment
                            if (presenterView != null) {
                                FeaturesRequestSettings.getInstance()
                                SettingsStore.refresh()
                                val nameField = presenterView.t
                                // The entered name and email are stored as empty strings when
                                // their field or its text is absent.
                                SdkCore.setEnteredUsername(
                                    if (nameField != null && nameField.text != null) presenterView.t.text.toString() else ""
                                )
                                val emailField = presenterView.u
                                SdkCore.setEnteredEmail(
                                    if (emailField != null && emailField.text != null) presenterView.u.text.toString() else ""
                                )
                                // An existing progress dialog is shown only if not already
                                // showing; otherwise one is created with the theme's primary
                                // colour, cached in presenterView.y and shown, so later
                                // submissions reuse it.
                                val progressDialog = presenterView.y
                                if (progressDialog != null) {
                                    if (!progressDialog.isShowing()) {
                                        progressDialog.show()
                                    }
                                } else if (presenterView.activity != null) {
                                    ThemeSettings.getInstance()
                                    val primaryColor = ThemeSettings.getPrimaryColor()
                                    val message = presenterView.f(2132018276)
                                    val activity = presenterView.activity!!
                                    val dialog = ProgressDialogHelper(activity, primaryColor, message)
                                    presenterView.y = dialog
                                    dialog.show()
                                }
                            }
                            // Without a listener the comment is built but not sent. Any exception
                            // from adding it is logged, using a default message when the exception
                            // has none.
                            if (presenter.listener != null) {
                                try {
                                    FeatureCommentsService.getInstance().addComment(comment, PresenterCallback(presenter, 6))
                                    return
                                } catch (e: Exception) {
                                    SdkLogger.logError(
                                        "BELMETOR-FR",
                                        e.message ?: "something went wrong while trying to add new comment",
                                        e
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a search query to an observable of paged entries. An empty query lists all entries; any
     * other text builds a search source filtered by that text. Both use pages of 20 with an
     * initial load hint of 20. The cast rejects null before the emptiness check.
     */
    override fun apply(value: Any?): Any {
        val charSequence = value as CharSequence
        val viewModel = payload as SearchViewModel
        if (TextUtils.isEmpty(charSequence)) {
            val repository = viewModel.repository
            return RxPagedListBuilder(
                EntryDataSourceFactory(repository.dao as EntryDao),
                PagedList.Config.Builder().setInitialLoadSizeHint(20).setPageSize(20).build()
            ).buildObservable()
        }
        val repository = viewModel.repository
        val searchText = charSequence.toString()
        return RxPagedListBuilder(
            SearchDataSourceFactory(repository.dao as EntryDao, searchText),
            PagedList.Config.Builder().setInitialLoadSizeHint(20).setPageSize(20).build()
        ).buildObservable()
    }

    /**
     * For a type-1 instance this returns the description text built so far.
     */
    override fun toString(): String {
        return when (type) {
            1 -> (payload as StringBuilder).toString()
            else -> super.toString()
        }
    }

    fun appendChar(c: Char) {
        try {
            (payload as StringBuilder).append(c)
        } catch (e: IOException) {
            throw RuntimeException("Could not write description", e)
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    override fun appendString(str: String): Description2 {
        appendRaw(str)
        return this
    }

    fun appendRaw(str: String) {
        try {
            (payload as StringBuilder).append(str)
        } catch (e: IOException) {
            throw RuntimeException("Could not write description", e)
        }
    }

    /**
     * Renders a value in a fixed notation: null as null, strings and chars in double quotes with
     * escapes, Short as <5s>, Long as <5L>, Float as <1.5F>, arrays as a bracketed list, and
     * everything else, Int and Double included, as <text>, e.g. 5 gives <5>.
     */
    override fun describeValue(value: Any?): Description2 {
        if (value == null) appendRaw("null") else if (value is String) {
            appendChar('"')
            for (s in value) appendEscapedChar(s)
            appendChar('"')
        } else if (value is Char) {
            appendChar('"')
            appendEscapedChar(value)
            appendChar('"')
        } else if (value is Short) {
            appendChar('<')
            appendRaw(safeToString(value))
            appendRaw("s>")
        } else if (value is Long) {
            appendChar('<')
            appendRaw(safeToString(value))
            appendRaw("L>")
        } else if (value is Float) {
            appendChar('<')
            appendRaw(safeToString(value))
            appendRaw("F>")
        } else if (value.javaClass.isArray) {
            // Array elements are fed through the two iterators into describeJoined, so each item
            // they yield must be SelfDescribing.
            val arrayIterator = ObjectIterator(value)
            val iterator = MapEntryIterator3()
            iterator.source = arrayIterator
            describeJoined("[", ", ", "]", iterator)
        } else {
            appendChar('<')
            appendRaw(safeToString(value))
            appendChar('>')
        }
        return this
    }

    /**
     * Wraps the items in parentheses with the given separator between them, e.g. ( a, b ) style
     * output for the separator ", ".
     */
    override fun describeIterable(list: Iterable<*>, separator: String): Description2 {
        describeJoined("(", separator, ")", list.iterator())
        return this
    }

    override fun describeMatcher(matcher: SelfDescribing): Description2 {
        matcher.describeTo(this)
        return this
    }

    /**
     * Writes start, then each item's own description, with the separator only between items, then
     * end. Three items give start a, b, c end; no items give just start and end, such as "()".
     * Every item must be SelfDescribing or the cast throws.
     */
    fun describeJoined(start: String, separator: String, end: String, iterator: Iterator<*>) {
        appendRaw(start)
        var separated = false
        while (iterator.hasNext()) {
            if (separated) {
                appendRaw(separator)
            }
            (iterator.next() as SelfDescribing).describeTo(this)
            separated = true
        }
        appendRaw(end)
    }

    /**
     * A null bitmap is ignored, and a holder without an image view is skipped.
     */
    override fun onBitmapReady2(viewHierarchyScreenshot: Bitmap?) {
        if (viewHierarchyScreenshot != null) {
            val imageView = (payload as ViewHolderBase).imageView
            imageView?.setImageBitmap(viewHierarchyScreenshot)
        }
    }

    companion object {

        @JvmField
        var instance: CallbackDispatcher2? = null

        @JvmStatic
        fun attachVideoAndOpenReporting(slashUri: Uri?) {
            if (slashUri != null && BugReportingManager.getInstance().currentReport != null) {
                BugReportingManager.getInstance().currentReport?.addAttachment(slashUri, AttachmentType.EXTRA_VIDEO, false)
            }
            val currentActivity = ActivityTracker.instance.getCurrentActivity()
            if (currentActivity != null) {
                val activityContext = currentActivity.getApplicationContext()
                // The intent is built with the application context but started from the current
                // activity.
                val intent = Intent(activityContext, ReportingContainerActivity::class.java)
                intent.putExtra("com.instabug.library.process", 167)
                intent.addFlags(65536)
                intent.addFlags(268435456)
                currentActivity.startActivity(intent)
            }
        }

        @JvmStatic
        fun safeToString(value: Any?): String {
            return try {
                value.toString()
            } catch (e: Exception) {
                value!!.javaClass.name + "@" + Integer.toHexString(value.hashCode())
            }
        }

        @JvmStatic
        fun describeToString(matcher: SelfDescribing): String {
            val description = CallbackDispatcher2(1)
            matcher.describeTo(description)
            return (description.payload as StringBuilder).toString()
        }
    }

    /**
     * Follows one wrapper level: fails when the chain is too long or the last wrapper forbids
     * more, otherwise loads the wrapped document and picks its ads.
     */
    suspend fun resolveWrapperChain(
        wrapper: VastWrapper,
        depth: Int,
        fallbackWrapperList: List<VastWrapper>
    ): AdResult3 {
        // An empty list has no last wrapper, so following more wrappers is allowed by default.
        val fallbackWrapper = CollectionUtils.lastOrNull(fallbackWrapperList) as VastWrapper?
        val isRetriable = fallbackWrapper?.followAdditionalWrappers ?: true
        // With depth 3, a list of 3 wrappers already reaches the limit and returns the
        // too-many-wrappers error before any load.
        if (fallbackWrapperList.size >= depth || !isRetriable) {
            return ErrorResult3(AdError.WrapperErrorTooManyWrappers)
        }
        val xmlFetcher = payload as LoadingParser
        val result = xmlFetcher.load(wrapper.adTagUri)
        return when (result) {
            is OkResult -> {
                val parserResults = (result.value as VastResponse).ads
                // The return inside this branch exits the whole function, so an empty ad list
                // never reaches the later checks.
                val vastList: List<*> = if (parserResults.isEmpty()) {
                    return ErrorResult3(AdError.WrapperErrorNoVastResponse)
                } else if (wrapper.allowMultipleAds) {
                    parserResults
                } else {
                    // Keep only the first ad that has no sequence.
                    ListFactory.ofNullable(
                        parserResults.firstOrNull { innerVast ->
                            (innerVast as VastAd).getSequence() == null
                        }
                    )
                }

                // Reached only when no ad qualified; that case yields the general wrapper error.
                if (vastList.isEmpty()) {
                    return ErrorResult3(AdError.GeneralWrapperError)
                }
                OkResult(vastList)
            }
            is ErrorResult3 -> ErrorResult3(AdError.GeneralWrapperError)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Disposes the stored observer unless already disposed, then stops capture and detaches the
     * current session's listener. A null payload skips disposal but still stops capture.
     */
    fun release() {
        val observer = payload as ObserverReference?
        if (observer != null && !observer.isDisposed()) {
            val disposable = payload as ObserverReference
            DisposableUtil.dispose(disposable)
        }
        val captureManager = CaptureManager.getInstance()
        captureManager.capturing = false
        val session = captureManager.session
        if (session != null) {
            session.listener = null
        }
    }

    /**
     * Builds, persists and uploads a fatal crash report. A null context does nothing. Each stage
     * runs inside runCatching, so a failure is logged with its own prefix and the remaining stages
     * still run.
     */
    fun reportFatalCrash(parsed: ParserLike, context: Context?) {
        if (context != null) {
            val stateResult = runCatching {
                val builder = PerformanceStateBuilder(context)
                builder.rebuild = false
                val built = builder.build()
                // The identity is null when there is no current identity and the resolver has not
                // resolved; otherwise the cached identity is used.
                built.identity = CrashState.fromIdentity(
                    if (CustomIdentity.currentIdentity == null &&
                        !(CustomIdentity.getResolver() as IdentityResolver).isResolved()
                    ) null else CustomIdentity.cachedIdentity
                )
                // The user's email is copied only when the custom identified email flag is
                // ENABLED.
                if (FeatureFlags.getState("CRASHES_CUSTOM_IDENTIFIED_EMAIL") == FeatureFlag3.ENABLED) {
                    built.userEmail = SdkCore.getEnteredEmail()
                }
                built
            }
            val ex = stateResult.exceptionOrNull()
            if (ex != null) {
                StringUtils4.logPrefixed(ex, StringBuilder("Error while preparing fatal crash report metadata state: "), ex, 0)
            }
            val crashState = stateResult.getOrNull()
            val report = AppUtils6.getUserReport()

            // Every later state stage is skipped when the state could not be built, so the crash
            // is saved with a null state.
            val metadataResult = if (crashState != null) {
                runCatching {
                    SdkUtils.applyMetadataInput(crashState, report)
                    crashState
                }
            } else {
                null
            }
            val ex2 = metadataResult?.exceptionOrNull()
            if (ex2 != null) {
                StringUtils4.logPrefixed(ex2, StringBuilder("Error while modifying fatal crash report metadata state with user input: "), ex2, 0)
            }

            // The crash id is the current time in milliseconds as a string, so two crashes in the
            // same millisecond get the same id.
            val crashId = "" + System.currentTimeMillis()
            val metadata = MetadataFactory.create()
            val crash = Crash(crashId, metadata)
            crash.state = crashState
            crash.level = 0
            crash.handled = false
            crash.crashMessage = parsed.message.toString()
            val details = parsed.details
            crash.threadsDetails = details?.toString()
            crash.crashState = ReportState.READY_TO_BE_SENT
            crash.handled = false
            Logger6.logVerbose("Updating crash before persisting to disk")

            val uploader = payload as CrashUploader?
            val updateTask: Future<*>? = if (uploader != null) {
                val executor = uploader.executorService as ExecutorService
                executor.submit(Callable { uploader.upload(crash) })
            } else {
                null
            }
            AppUtils6.reset()

            val rebuildResult = if (crashState != null) {
                runCatching {
                    val baseState = PerformanceStateBuilder(context)
                    // This second builder rebuilds, unlike the first, and collects state logs for
                    // the crash state before applying it; the logs are committed only if
                    // collected.
                    baseState.rebuild = true
                    val stateLogs = baseState.collectStateLogs(crashState)
                    baseState.applyState(crashState)
                    stateLogs?.commit()
                    Unit
                }
            } else {
                null
            }
            val ex3 = rebuildResult?.exceptionOrNull()
            if (ex3 != null) {
                StringUtils4.logPrefixed(ex3, StringBuilder("Error while rebuilding fatal crash report state with state logs: "), ex3, 0)
            }

            val stateLogsResult = if (crashState != null) {
                runCatching {
                    SdkUtils.applyStateInput(crashState, report)
                    crashState
                }
            } else {
                null
            }
            val ex4 = stateLogsResult?.exceptionOrNull()
            if (ex4 != null) {
                StringUtils4.logPrefixed(ex4, StringBuilder("Error while modifying fatal crash report state logs and attachments with user input: "), ex4, 0)
            }

            CrashExtensions.prepare(crash)
            CrashExtensions.attachContext(crash, context)
            AppUtils6.attachContextData(crash, context)
            // The crash is written to files and persisted before waiting for the upload, so it is
            // stored even if the upload fails or is slow.
            CrashFiles.write(crash, context)
            AppUtils6.persist(crash)
            Logger6.logDebug("Crash report created")

            val syncResult = if (updateTask != null) {
                runCatching {
                    // Waits at most 3 seconds for the upload; a Runnable result is run to sync
                    // metadata, and a null result is skipped.
                    val runnable = updateTask.get(3L, TimeUnit.SECONDS) as Runnable?
                    if (runnable != null) {
                        runnable.run()
                        Logger6.logVerbose("Crash metadata synced")
                    }
                }
            } else {
                null
            }
            val ex5 = syncResult?.exceptionOrNull()
            if (ex5 != null) {
                // An ExecutionException means the upload itself threw and is reported to the host;
                // a timeout or interruption is only logged.
                if (ex5 is ExecutionException) {
                    ReportingHost.reportError("Error while performing immediate crash upload", "BELMETOR-CR", ex5)
                } else {
                    Logger6.logError("Error while performing immediate crash upload", ex5)
                }
            }
        }
    }

    /**
     * Joins each item's text with a newline between items: items "a" and "b" give "a\nb", and an
     * empty list gives an empty string.
     */
    fun joinText(): String {
        val items = payload as ArrayList<*>
        val builder = StringBuilder()
        for (index in 0 until items.size) {
            if (index != 0) {
                builder.append('\n')
            }
            builder.append((items[index] as SpannedText).text)
        }
        return builder.toString()
    }

    /**
     * Keeps spans in item order and skips items whose span is null.
     */
    fun collectSpans(): ArrayList<TextSpan> {
        val list = ArrayList<TextSpan>()
        for (item in payload as ArrayList<*>) {
            val span = (item as SpannedText).span
            if (span != null) {
                list.add(span)
            }
        }
        return list
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            // Type 15 releases one waiter on the latch whatever the task's outcome; any other type
            // logs the task result under "launchApplication".
            15 -> (payload as CountDownLatch).countDown()
            else -> TaskLogger.logResult((payload as CastLauncher).log, "launchApplication", task)
        }
    }

    /**
     * The delegate is set before the queued tasks run, so they run with it in place; the queue and
     * saved state are then cleared so no task runs twice.
     */
    fun attachDelegate(callback: DisposeSignal) {
        val helper = payload as LifecycleHelper
        helper.delegate = callback
        val iterator = (helper.pendingTasks as LinkedList<*>).iterator()
        while (iterator.hasNext()) (iterator.next() as PendingTask).runPending()
        (helper.pendingTasks as LinkedList<*>).clear()
        helper.savedState = null
    }

    /**
     * Tab, newline, carriage return and double quote become two-character escapes; every other
     * character is written unchanged.
     */
    fun appendEscapedChar(c: Char) {
        when (c) {
            '\t' -> appendRaw("\\t")
            '\n' -> appendRaw("\\n")
            '\r' -> appendRaw("\\r")
            '\"' -> appendRaw("\\\"")
            else -> appendChar(c)
        }
    }
}
