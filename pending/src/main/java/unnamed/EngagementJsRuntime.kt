/*
 * Runs a QuickJS engine on its own HandlerThread, named "JSThread", and connects it to native
 * code. The constructor starts that thread and posts an initialization task to it. It then blocks
 * on a latch until the task finishes, and rethrows any error the task stored. loadBundle defines a
 * platform global, evaluates the engagement.js asset as a module, and calls
 * window.engagement.init. registerBridges and registerNudgeServices attach native handlers to the
 * two bridges. allGuidesAndSurveys and evaluateAsync send JavaScript work to the JS thread through
 * jsHandler.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.amplitude.quickjs.wrapper.QuickJSContext

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.text.Charsets

class EngagementJsRuntime(
    context: Context,
    engagement: Engagement,
) {
    val context: Context
    val engagement: Engagement
    /**
     * The getter logs a warning when the engine is missing but still returns null, so every caller
     * copies it into a local and null-checks it before use.
     */
    var jsContext: QuickJSContext? = null
        get() {
            if (null == field) {
                Engagement.LOGGER.warn("jsContext is null but expected it to be non-null; maybe initialization failed?")
            }
            return field
        }
    val jsThread: HandlerThread

    val jsHandler: Handler

    val console: JsConsoleAdapter

    val globals: JsGlobals

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before registerBridges runs.
     */
    lateinit var globalBridge: CoreTaskHandler

    /**
     * Must likewise be assigned before registerNudgeServices, which registers every nudge entry
     * through it.
     */
    lateinit var nudgeServicesBridge: CoreTaskHandler

    var trackerState: TrackList? = null

    init {
        this.context = context
        this.engagement = engagement
        jsThread = HandlerThread("JSThread")
        jsThread.start()
        // getLooper waits until the started thread has prepared its looper, so the handler below
        // is bound to the JS thread.
        val looper: Looper = jsThread.getLooper()
        jsHandler = Handler(looper)
        console = JsConsoleAdapter()
        globals = JsGlobals(this, engagement)
        // The count of one is released by the posted task; the error reference carries any failure
        // back to this thread.
        val latch = CountDownLatch(1)
        val error = AtomicReference<Throwable?>(null)
        // Initialization runs on the JS thread; wait for it and rethrow its failure here.
        jsHandler.post(
            TaskRunnable(
                this,
                error,
                latch,
                6
            )
        )
        try {
            latch.await()
        } catch (e: InterruptedException) {
            Engagement.LOGGER.error(
                "Interrupted while waiting for bundle initialization",
                e
            )
            throw e
        }
        val jsError: Throwable? = error.get()
        if (jsError != null) {
            // Stops the looper on failure so a runtime that failed to initialize does not leave
            // its thread running.
            jsThread.quit()
            throw jsError
        }
    }

    fun loadBundle() {
        try {
            val platform = engagement.platformContext.platform.type
            val jsc: QuickJSContext? = jsContext
            if (jsc != null) {
                // Runs before the bundle is evaluated, so the bundle can read the global; for a
                // platform "android" it evaluates __GS_PLATFORM__ = 'android';.
                jsc.evaluate("__GS_PLATFORM__ = '" + platform + "';")
            }
            val stream: InputStream = context.getAssets().open("engagement.js")
            val reader = BufferedReader(
                InputStreamReader(
                    stream,
                    Charsets.UTF_8
                ), 8 * 1024
            )
            // use closes the reader, and with it the asset stream, even if reading fails.
            val script: String = reader.use { it.readText() }
            val jsRunner: QuickJSContext? = jsContext
            if (jsRunner != null) {
                jsRunner.evaluateModule(script)
            }
            val initContext: QuickJSContext? = jsContext
            if (initContext != null) {
                val appId: String = engagement.apiKey
                // On failure this becomes null, and string concatenation writes it as the text
                // null, so init still runs, as window.engagement.init("key", null).
                val configJson: String? = try {
                    JsonFormat.json.encodeToString(
                        EngagementConfig.serializer(),
                        engagement.config
                    )
                } catch (e: Exception) {
                    Engagement.LOGGER.warn(
                        "Failed to serialize to JSON string: " + e.message
                    )
                    null
                }
                // With apiKey "abc" and config JSON {"x":1}, this evaluates
                // window.engagement.init("abc", {"x":1}).
                initContext.evaluate(("window.engagement.init(\"" + appId + "\", " + configJson) + ')')
            }
        } catch (e: Exception) {
            Engagement.LOGGER.error(
                "Failed to load JS bundle",
                e
            )
        }
    }

    fun registerBridges() {
        // All four handlers go into one NativeFunctionBridge, which is then registered on
        // globalBridge as a unit.
        val bridge = NativeFunctionBridge(this)
        bridge.add(FetchRequestHandler())
        bridge.add(DebugToolbarHandler(engagement, 1))
        bridge.add(DebugToolbarHandler(engagement, 0))
        bridge.add(DebugToolbarHandler())
        globalBridge.register(bridge)
        globalBridge.registerFunction("base64Encode", BridgeFunctions.base64Encode)
        globalBridge.registerFunction("base64Decode", BridgeFunctions.base64Decode)
        globalBridge.registerFunction("getRandomBase64", BridgeFunctions.getRandomBase64)
        val qjsContext: QuickJSContext? = jsContext
        // The console is attached only when the engine exists.
        qjsContext?.setConsole(console)
    }

    fun registerNudgeServices() {
        val nudgeJs: List<JsFunctionEntry> = listOf(
            JsFunctionEntry(
                "supportedBreakingFeatures",
                BridgeFunctions.supportedBreakingFeatures
            ),
            JsFunctionEntry("clickElement", BridgeFunctions.clickElement),
            JsFunctionEntry("getDefaultUIMode", BridgeFunctions.getDefaultUIMode),
            JsFunctionEntry(
                "closeStep",
                NudgeCallback(engagement, 3)
            ),
            JsFunctionEntry("linkExecutable", LinkHandler(1)),
            JsFunctionEntry("appReviewExecutable", BridgeFunctions.appReviewExecutable),
            JsFunctionEntry(
                "renderNudge",
                NudgeCallback(engagement, 4)
            )
        )
        // Entries are registered one at a time, in list order.
        for (entry in nudgeJs) {
            nudgeServicesBridge.register(entry)
        }
    }

    val allGuidesAndSurveys: Any?
        get() {
            val expression = "JSON.stringify(window.engagement.gs.getAllGuidesAndSurveys())"
            // When already on the JS thread, the call evaluates directly, because posting and
            // awaiting would deadlock: the posted task could not run until this call returns.
            if (Looper.myLooper() == jsThread.getLooper()) {
                val qjsContext: QuickJSContext? = jsContext
                return qjsContext?.evaluate(expression)
            }
            val latch = CountDownLatch(1)
            val result = AtomicReference<Any?>()
            val error = AtomicReference<Exception?>()
            jsHandler.post(
                PickerTask(
                    result,
                    this,
                    error,
                    latch,
                    6
                )
            )
            // An exception captured by the posted task is rethrown here to the caller, and
            // interruption yields null.
            return try {
                latch.await()
                val e: Exception? = error.get()
                if (e != null) {
                    throw e
                }
                result.get()
            } catch (e: InterruptedException) {
                Engagement.LOGGER.error(
                    "Interrupted while waiting for evaluation",
                    e
                )
                null
            }
        }

    /**
     * Evaluates the given JavaScript code asynchronously on the JS thread.
     *
     * @param jsCode The JavaScript code to evaluate.
     */
    fun evaluateAsync(jsCode: String, callback: Function2<*, *, *>) {
        val qjsContext: QuickJSContext? = jsContext
        // With no engine, nothing is posted and the callback is never invoked.
        if (qjsContext != null) {
            jsHandler.post(
                TaskRunnable(
                    qjsContext,
                    jsCode,
                    callback,
                    5
                )
            )
        }
    }

}
