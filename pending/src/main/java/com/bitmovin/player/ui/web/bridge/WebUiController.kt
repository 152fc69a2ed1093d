/*
 * Hosts the web-based player UI in a WebView and relays player and cast events into it as
 * JavaScript calls. The WebView is created and added to the player view at construction.
 * attachPlayer then swaps the player listeners, builds the bridge object that page scripts see as
 * "Android", and loads a bundled HTML page whose query string names the UI's JS and CSS files.
 * Events go through dispatchOrQueueEvent, which holds them in pendingEvents until the page calls
 * uiReady and then sends them in arrival order. dispose takes down the listeners, WebView and
 * bridge so that nothing fires into a destroyed view.
 */
package com.bitmovin.player.ui.web.bridge

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.UiConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.web.factory.WebUiFactory
import com.bitmovin.player.ui.web.factory.WebUiFactoryProvider
import java.util.Collections
import java.util.HashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import unnamed.CastContextLoader

/**
 * Callbacks from the page (ready, sizes, errors) arrive through the PlayerUiListener overrides,
 * while removeFromPlayerView and addToPlayerView leave placement of the WebView to the host.
 */
internal class WebUiController(
    private val context: Context,
    private val userInterfaceApi: UserInterfaceApi,
    private val uiEventEmitter: InternalEventEmitter,
    private val parentCoroutineScope: BitmovinCoroutineScope,
    private val removeFromPlayerView: (View) -> Unit,
    private val addToPlayerView: (View) -> Unit,
    private val mainHandler: Handler,
    private val requestFocusOnLoad: Boolean,
) : PlayerUiListener {
    private val webUiFactory: WebUiFactory = WebUiFactoryProvider.provide()
    private var player: Player? = null
    /**
     * Null when the factory supplies no WebView; every later use checks for null, so the
     * controller then runs without a page and runJavascript emits a warning instead. The
     * background is cleared and made transparent so whatever is drawn behind the overlay stays
     * visible.
     */
    private var webView: WebView? = webUiFactory.createWebView(context)?.apply {
        setBackground(null)
        setBackgroundColor(Color.TRANSPARENT)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )

        if (EnvironmentUtil.isDebuggable()) {
            // This setting is process-wide and is switched on only in debuggable builds.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        addToPlayerView(this)

        // The UI needs JavaScript and DOM storage, and the page itself is loaded from a file URL.
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        if (requestFocusOnLoad) {
            requestFocus()
        }
    }
    /**
     * Tracks the bridge registered as "Android" so it can be disposed when it is replaced or on
     * dispose.
     */
    private var javascriptBridge: PlayerJavaScriptInterface? = null
    private var uiReady: Boolean = false
    /**
     * Offsets reported by the page through setUiSizes and consumed by getUiTop and getUiBottom.
     */
    private var uiOffsetTop: Double = 0.0
    private var uiOffsetBottom: Double = 0.0

    /**
     * Handlers are built once and reused as the same function objects, which is what lets off
     * remove exactly what on added.
     */
    private val playerEventHandlers = HashMap<KClass<out Event>, (Event) -> Unit>()
    private val castEventHandlers = HashMap<KClass<out Event>, (Event) -> Unit>()

    // Events are held back until the web UI reports that it is ready
    private val pendingEvents = Collections.synchronizedList(mutableListOf<Event>())
    /**
     * Built while player is still null; attachPlayer sets the binding's player later. The binding
     * controls WebView visibility through setInternalUiVisible.
     */
    private val playerUiBinding: PlayerUiBinding = webUiFactory.createPlayerUiBinding(
        parentCoroutineScope,
        player,
        ::setInternalUiVisible,
    )
    /**
     * Stays empty until loadWebUi sees a valid URL; a later config with an invalid URL keeps the
     * last valid one.
     */
    private var jsLocation = ""
    private var cssLocation = ""
    private var supplementalCssLocation = ""

    /**
     * Cast handlers go onto the internal emitter for the controller's whole life, whereas player
     * handlers wait for attachPlayer.
     */
    init {
        registerEventHandlers()
        attachInternalListeners()
    }

    /**
     * Example: WebView top 0, height 1080 and bottom offset 120 give 960.0; without a WebView the
     * result is 0.0.
     */
    fun getUiBottom(): Double = webView?.let { it.top + it.height - uiOffsetBottom } ?: 0.0

    fun getUiTop(): Double = webView?.let { it.top + uiOffsetTop } ?: 0.0

    fun isWebViewVisible(): Boolean = webView?.visibility == View.VISIBLE

    fun requestUiSizes() {
        runJavascript("requestUiSizes();")
    }

    override fun onUiManagerInitializationError(error: String) {
        // The exception is raised inside a block handed to the main thread through mainHandler.
        ThreadingUtil.runOnMainThread(mainHandler) {
            throw IllegalStateException("Initializing the Bitmovin Player UI failed. $error")
        }
    }

    override fun onUnsupportedUiVersionDetected() {
        ThreadingUtil.runOnMainThread(mainHandler) {
            throw IllegalStateException("Unsupported Bitmovin Player UI used. Please use any Bitmovin Player UI 3.x.")
        }
    }

    override fun setUiSizes(top: Double, bottom: Double) {
        uiOffsetTop = top
        uiOffsetBottom = bottom
    }

    /**
     * The flag is set before flushing, so dispatchOrQueueEvent keeps queueing behind older events
     * until the queue is empty. Sizes are requested only once the page can answer.
     */
    override fun uiReady() {
        uiReady = true
        flushPendingEvents()
        requestUiSizes()
    }

    fun attachPlayer(player: Player?, uiConfig: UiConfig.WebUi) {
        // Attaching the same player again returns before loadWebUi, so a changed uiConfig is not
        // applied in that case.
        if (this.player == player) {
            return
        }

        // Listeners must come off the old player before the field is overwritten, because
        // detachPlayerListeners reads this.player.
        detachPlayerListeners()
        this.player = player
        playerUiBinding.player = player

        player?.let {
            attachPlayerListeners()

            // A player that is already casting sent its CastStarted before these listeners
            // existed. One is therefore built from the current cast session, with "remote device"
            // used when no name is available.
            if (it.isCasting) {
                val castSession = CastContextLoader.getSharedInstance(context).sessionManager.currentCastSession
                val device = castSession?.castDevice
                val deviceName = device?.friendlyName ?: "remote device"
                dispatchOrQueueEvent(PlayerEvent.CastStarted(deviceName))
            }
        }

        // Also runs for a null player; the bridge is then null and the "Android" interface is only
        // removed.
        loadWebUi(uiConfig)
    }

    fun setInternalUiEnabled(enabled: Boolean) {
        playerUiBinding.setInternalUiEnabled(enabled)
    }

    private fun loadWebUi(ui: UiConfig.WebUi) {
        // Each location is taken only if isValidUrl accepts it.
        ui.cssLocation
            .takeIf { it.isValidUrl() }
            ?.also { cssLocation = it }

        ui.supplementalCssLocation
            .takeIf { it.isValidUrl() }
            ?.also { supplementalCssLocation = it }

        ui.jsLocation
            .takeIf { it.isValidUrl() }
            ?.also { jsLocation = it }

        webView?.run {
            // The three locations are URI-encoded into the uicss, uijs and supplementaluicss query
            // parameters of the bundled page.
            val css = "?uicss=${cssLocation.encodeUriSegment()}"
            val js = "&uijs=${jsLocation.encodeUriSegment()}"
            val supplementalCss = "&supplementaluicss=${supplementalCssLocation.encodeUriSegment()}"
            val url = "file:///android_asset/player-ui.html$css$js$supplementalCss"

            val webUiBridge = createWebUiBridge(ui)
            // An interface added with addJavascriptInterface becomes visible to scripts on the
            // next page load, so the bridge is registered before loadUrl runs.
            this.attachJavascriptInterface(webUiBridge, "Android")

            ThreadingUtil.runOnMainThread(mainHandler) { loadUrl(url) }
        }
    }

    fun setUiVisible(visible: Boolean) {
        playerUiBinding.setUiVisible(visible)
    }

    private fun attachPlayerListeners() {
        player?.let {
            playerEventHandlers.forEach { (type, handler) ->
                it.on(type, handler)
            }
        }
    }

    private fun registerEventHandlers() {
        playerEventHandlers.clear()
        registerHandlers(playerEventHandlers, outboundPlayerEventTypes)

        // These entries replace any generic handler registered for the same type just above. A
        // CastStarted without a device name is rebuilt with "remote device" and the original
        // timestamp. Every cast start or stop is followed by a Ready event.
        playerEventHandlers[PlayerEvent.CastStarted::class] = { event ->
            val castStarted = event as PlayerEvent.CastStarted
            val castEvent = if (castStarted.deviceName == null) {
                PlayerEvent.CastStarted("remote device").also { it.timestamp = event.timestamp }
            } else {
                castStarted
            }

            dispatchOrQueueEvent(castEvent)
            dispatchOrQueueEvent(PlayerEvent.Ready())
        }
        playerEventHandlers[PlayerEvent.CastStopped::class] = { event ->
            dispatchOrQueueEvent(event)
            dispatchOrQueueEvent(PlayerEvent.Ready())
        }
        // Same name fallback as for CastStarted, applied by copying the payload and keeping the
        // timestamp.
        playerEventHandlers[PlayerEvent.CastWaitingForDevice::class] = { event ->
            val castEvent = event as PlayerEvent.CastWaitingForDevice
            val waitingEvent = if (castEvent.castPayload.deviceName == null) {
                val payload = castEvent.castPayload.copy(deviceName = "remote device")
                castEvent.copy(payload).also { it.timestamp = event.timestamp }
            } else {
                castEvent
            }

            dispatchOrQueueEvent(waitingEvent)
        }

        castEventHandlers.clear()
        registerHandlers(castEventHandlers, forwardedInternalEventTypes)
    }

    private fun attachInternalListeners() {
        castEventHandlers.forEach { (type, handler) ->
            uiEventEmitter.on(type, handler)
        }
    }

    private fun detachPlayerListeners() {
        player?.let {
            playerEventHandlers.forEach { (type, handler) ->
                it.off(type, handler)
            }
        }
    }

    private fun detachInternalListeners() {
        castEventHandlers.forEach { (type, handler) ->
            uiEventEmitter.off(type, handler)
        }
    }

    private fun createWebUiBridge(ui: UiConfig.WebUi): PlayerJavaScriptInterface? {
        return player?.run {
            PlayerJavaScriptInterface(
                this,
                userInterfaceApi,
                this@WebUiController,
                this,
                parentCoroutineScope,
                PlayerCastHelper(this),
                ui,
            )
        }
    }

    private fun runJavascript(script: String) {
        ThreadingUtil.runOnMainThread(mainHandler) {
            // A local copy ensures the null check and the call see the same value even if the
            // field changes in between.
            val webView = webView
            if (webView == null) {
                uiEventEmitter.emit(
                    PlayerEvent.Warning(
                        PlayerWarningCode.General,
                        "Call could not be relayed to Web UI. No WebView available.",
                    )
                )
            } else {
                webView.evaluateJavascript(script, null)
            }
        }
    }

    private fun flushPendingEvents() {
        if (uiReady) {
            // Events are taken from the head one at a time, so events added during the flush are
            // sent too, still in order.
            while (pendingEvents.size > 0) {
                pendingEvents.removeAt(0)
                    .also { fireEventToWebUi(it) }
            }
        }
    }

    private fun fireEventToWebUi(event: Event) {
        // The JSON is URI-encoded and then escaped as a JS string, and passed to the page's
        // fireEvent together with the escaped handler name.
        val json = JsonConverter.webUi.encodeToString(event)
        val eventName = getHandlerName(event).escapeJsString()
        val eventPayload = json.encodeUriSegment().escapeJsString()
        val javascript = "fireEvent($eventName, $eventPayload);"

        runJavascript(javascript)
    }

    fun dispose() {
        detachPlayerListeners()
        detachInternalListeners()
        // With uiReady cleared, later events are queued instead of being sent into the removed
        // WebView.
        uiReady = false
        playerUiBinding.dispose()

        webView?.let { webView ->
            removeFromPlayerView(webView)
            webView.destroy()
            this.webView = null
        }

        javascriptBridge?.dispose()
        javascriptBridge = null

        // Cleared so that a later load does not reuse locations from an earlier config.
        jsLocation = ""
        cssLocation = ""
        supplementalCssLocation = ""
    }

    fun attachCustomMessageHandler(handler: CustomMessageHandler?) {
        webView?.run {
            // A null handler, or one without an interface, only removes "BMPCustomMessageHandler".
            // setWebView is called only when there is an interface to talk through.
            attachJavascriptInterface(handler?.javascriptInterface, "BMPCustomMessageHandler")

            handler?.javascriptInterface?.let {
                handler.setWebView(this)
            }
        }
    }

    private suspend fun setInternalUiVisible(visible: Boolean) {
        // The view is changed on the main dispatcher. Hiding uses GONE rather than INVISIBLE.
        withContext(Dispatchers.Main) {
            webView?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun dispatchOrQueueEvent(event: Event) {
        // Sends directly only when the UI is ready and nothing is waiting; otherwise the event is
        // appended, so it never overtakes queued events.
        if (uiReady && pendingEvents.size <= 0) {
            fireEventToWebUi(event)
        } else {
            pendingEvents.add(event)
        }
    }

    private fun WebView.attachJavascriptInterface(bridge: Any?, interfaceName: String) {
        // Removing first turns the call into a replacement, or into a plain removal when bridge is
        // null.
        removeJavascriptInterface(interfaceName)

        if (bridge == null || bridge is PlayerJavaScriptInterface) {
            // Only the "Android" slot is tracked: the previous bridge is disposed and the new one,
            // or null, is stored.
            if (interfaceName == "Android") {
                javascriptBridge?.dispose()
                javascriptBridge = bridge as PlayerJavaScriptInterface?
            }
        }

        bridge?.let {
            addJavascriptInterface(it, interfaceName)
        }
    }

    private fun registerHandlers(
        handlers: MutableMap<KClass<out Event>, (Event) -> Unit>,
        eventTypes: List<KClass<out Event>>,
    ) {
        // Each type gets its own lambda that routes the event through dispatchOrQueueEvent.
        eventTypes.forEach { eventType ->
            handlers[eventType] = { event -> dispatchOrQueueEvent(event) }
        }
    }
}
