/*
 * Drives nudges by evaluating JavaScript through a NudgeInterface bridge: each action method
 * serializes its arguments, puts them into a script string and passes that to
 * webBridge.evaluateScript. It also hooks the current Activity, wrapping the window callback and
 * adding a global layout listener, and keeps a lambda for each hook so a later hook first undoes
 * the earlier one. Properties and init blocks run in textual order, so the log level is set before
 * anything logs. Listeners are wired and two main-thread tasks are posted only after the bridge
 * exists.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Client for showing nudges.
 *
 * @param context The Application or Activity context.
 * @param apiKey The project's API key.
 * @param options Configuration options for SDK behavior.
 * @param platform The host platform information.
 */
internal class Engagement(
    context: Context,
    private val apiKey: String,
    private val options: EngagementOptions,
    private val platform: NudgePlatform,
) : EngagementApi {

    /**
     * Only the application context is held, and weakly, so no Activity is pinned; get() may return
     * null once it is collected.
     */
    private val contextRef = WeakReference(context.applicationContext)
    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    private val pendingNudges = LinkedHashMap<Any, Any>()

    /**
     * Managers here are the ones disposeAllNudges disposes; entries are never removed by the shown
     * code.
     */
    private val activeNudges = mutableMapOf<String, NudgeViewManager>()
    private val nudgeRecords = mutableMapOf<String, NudgeViewManager>()

    private val lazyStore = lazy(EngagementCallback(this, 1))

    private val stateFlow = ac5.a<String?>(null)
    @Suppress("unused")
    internal val sharedState = rj4.e(stateFlow)

    private val debugHolder by lazy { DebugHolder() }
    private val webViewHolder by lazy { WebViewHolder() }

    /**
     * Starts as Standalone until something else in the client changes it.
     */
    private var status = InstallationType.Standalone

    private var windowCallbackRestorer: (() -> Unit)? = null

    private var layoutRemover: (() -> Unit)? = null

    private var injected = false

    private var debugActive = false

    init {
        // Runs before the preference manager and the debug log below, so both see the configured
        // level.
        LOGGER.logLevel = options.logLevel
    }

    private val environment = NudgePreferenceManager(context.applicationContext)

    init {
        LOGGER.debug(EngagementCallback(this, 0))
    }

    private val webBridge = NudgeInterface(context.applicationContext, this)

    init {
        // Must follow webBridge creation, since the handlers it installs belong to this client.
        setupListeners()
        ActivityTracker2.listeners.add(EngagementActivityListener(this))
        // Hooks whatever Activity is current at construction; later Activities are reached through
        // the tracker listener added above.
        registerLayoutListener(ActivityTracker2.getCurrentActivity())
        // Deferred 100 ms on the main looper, so it runs after construction returns.
        Handler(Looper.getMainLooper()).postDelayed(MainThreadTask(this, 3), 100L)
        // Holds the client weakly so the posted task does not keep it alive.
        val engagementTask = WeakEngagementTask(WeakReference(this))
        Handler(Looper.getMainLooper()).post(MainThreadTask(engagementTask, 4))
    }

    companion object {
        /**
         * Shared by every instance, and setupListeners overwrites its handler, so events go only
         * to the most recently constructed client.
         */
        val viewHitTester by lazy { NudgeEngagementViewTree() }
        val LOGGER = NudgeLogger()
    }

    override fun createPlugin(): EngagementPlugin = NudgePlugin(this)

    /**
     * Dismisses the nudge through the web bridge.
     */
    internal fun sendDismissNudge(nudge: Nudge) {
        LOGGER.debug { "Dismiss nudge" }
        val nudgeJson = try {
            // If serialization throws, the error is logged and no script is sent.
            JsonHolder.json.d(Nudge.serializer(), nudge)
        } catch (e: Exception) {
            LOGGER.error("Failed to serialize to JSON string: ${e.message}")
            return
        }
        // The JSON text is inserted raw as the script argument, for example dismissNudge({...}).
        val script = "globalThis.nudgeActions.dismissNudge($nudgeJson)"
        webBridge.evaluateScript(script, null)
    }

    /**
     * Executes an action triggered from the nudge UI.
     */
    internal fun execNudgeAction(nudgeEventId: Int, action: Action3?, meta: ButtonMeta) {
        LOGGER.debug { "Exec nudge action" }
        val actionMetaJson = try {
            JsonHolder.json.d(ButtonMeta.serializer(), meta)
        } catch (e: Exception) {
            LOGGER.error("Failed to serialize to JSON string: ${e.message}")
            return
        }
        val actionJson = try {
            // Either serialization failure aborts before any script runs, so the web side never
            // sees a partial call.
            JsonHolder.json.d(xt1.d(Action3.serializer()), action)
        } catch (e: Exception) {
            LOGGER.error("Failed to serialize to JSON string: ${e.message}")
            return
        }
        val script = "globalThis.nudgeActions.execNudgeAction($nudgeEventId, $actionJson, $actionMetaJson)"
        webBridge.evaluateScript(script, BrazeValueSupplier.execActionCallback)
    }

    /**
     * Handles deep link URLs for debug mode.
     */
    override fun handleDeepLink(intent: Intent?): Boolean {
        LOGGER.debug { "Deep link" }

        // Example: scheme "amp-app", host "gs", path "/preview/42" starts a debug session for
        // variant 42 and returns true; "/preview/abc" returns false.
        val scheme = intent?.scheme ?: ""
        if (!scheme.startsWith("amp-")) {
            return false
        }

        val host = intent?.data?.host ?: ""
        if (host != "gs") return false

        val path = intent?.data?.pathSegments ?: emptyList()
        if (path.getOrNull(0) != "preview") return false

        val variantId = path.getOrNull(1)?.toIntOrNull() ?: return false
        startDebugSession(variantId)

        return true
    }

    // region link tap

    internal fun handleLinkTap(nudgeEventId: Int, actionIdx: Int, anchorSelector: String?) {
        LOGGER.debug { "Link tap" }
        // A null selector, or one that fails to convert, becomes the JavaScript literal undefined.
        val anchorSelector = anchorSelector?.let {
            try {
                JsonHolder.json.d(o6j.a, it)
            } catch (e: Exception) {
                LOGGER.error("Failed to serialize to JSON string: ${e.message}")
                null
            }
        }
            ?: "undefined"
        val script =
            "globalThis.nudgeActions.handleLinkTap($nudgeEventId, $actionIdx, $anchorSelector)"
        webBridge.evaluateScript(script, null)
    }

    // endregion

    // region smart interactions

    /**
     * Injects smart interactions into the activity's window.
     */
    internal fun injectSmartInteractions(activity: Activity?, isAutomaticInjection: Boolean) {
        val targetActivity = activity
            ?: ActivityTracker2.getCurrentActivity()

        if (targetActivity == null) {
            LOGGER.error("No activity available for smart interactions injection")
            return
        }

        // Manual requests are handed to DelayedInjectionTask after 1000 ms instead of hooking the
        // window now.
        if (!isAutomaticInjection) {
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedInjectionTask(this, targetActivity, 0),
                1000
            )
            return
        }

        val window = targetActivity.window
        if (window == null) {
            LOGGER.error("Failed to find window for smart interactions injection")
            return
        }

        // The window is already wrapped, so wrapping again would nest handlers.
        if (window.callback is StateMachineHandlers) {
            return
        }

        // Undoes the hook from a previous injection before the new wrapper is installed.
        windowCallbackRestorer?.invoke()

        // With no existing callback there is nothing to wrap, so injection stops silently.
        val originalCallback = window.callback?.let { WeakReference(it).get() } ?: return

        val engagementCallback = StateMachineHandlers(
            originalCallback,
            NudgeEventHandler(this, 0)
        )

        window.callback = engagementCallback

        // Kept so the next injection can put the original callback back on this window.
        windowCallbackRestorer = WindowCallbackRestorer(
            window,
            originalCallback,
            this
        )

        LOGGER.info("Injected smart interactions window callback successfully")
    }

    // endregion

    // region nudge host view

    internal fun setupListeners() {
        debugHolder.handler = NudgeEventHandler(this, 1)
        webViewHolder.handler = EngagementCallback(this, 2)
        viewHitTester.handler = NudgeEventHandler(this, 2)
    }

    internal fun registerLayoutListener(activity: Activity?) {
        LOGGER.debug { "Register layout listener" }

        val viewTreeObserver = activity?.window?.decorView?.viewTreeObserver
        if (viewTreeObserver != null) {
            LOGGER.debug { "Layout listener registered" }

            // Removes the previous listener so this method leaves at most one registered; a null
            // observer leaves the old one in place.
            layoutRemover?.invoke()
            layoutRemover = null

            val listener = ViewHierarchyLayoutListener(this)
            viewTreeObserver.addOnGlobalLayoutListener(listener)
            layoutRemover = {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }

    // endregion

    internal fun disposeAllNudges() {
        activeNudges.values.forEach { it.dispose() }
    }

    // region debug mode

    // Starts a nudge debug session for the given variant.
    internal fun startDebugSession(variantId: Int) {
        LOGGER.debug { "Start debug session" }
        val script = "window.engagement._startNudgeDebug({ nudge: { variantId: $variantId } })"
        webBridge.evaluateScript(script, BrazeValueSupplier.debugStartCallback)
    }

    internal fun stopDebugSession() {
        LOGGER.debug { "Stop debug session" }
        val script = "globalThis.nudgeActions.stopDebugSession()"
        webBridge.evaluateScript(script, null)
    }

    // endregion
}
