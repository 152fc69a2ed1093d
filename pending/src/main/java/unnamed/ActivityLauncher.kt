/*
 * Serves several unrelated roles over the same four untyped fields, and each role reads them
 * through its own casts. As a payload framer it buffers one serialized message in writeMessage,
 * reports its size to the trace context's tracers, and on close sends headers and bytes together
 * through the stream's transport sink. As a lifecycle listener it posts tasks to the current
 * activity's UI thread. It also builds histogram handles and records, starts and releases a shake
 * detector with an event subscription, and shows or removes an overlay button on an activity's
 * decor view. Each role's casts expect the field values that role or its constructor stored.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import java.io.IOException
import java.lang.ref.WeakReference

class ActivityLauncher : PayloadFramer, LifecycleAware, HistogramAggregator {
    /**
     * Shared flag: the framer sets it in close(), the overlay role keeps it true while a button is
     * shown, and dispose() uses it to run only once.
     */
    var closed: Boolean = false
    /**
     * Holds RequestHeaders for the framer, a WeakReference to the button for the overlay and shake
     * roles, or a DoubleArray read by createStream.
     */
    var buttonRef: Any? = null
    /**
     * Holds the TraceContext for the framer, the ShakeDetector after start(), a ContextObserver
     * for dispose(), or a SampleReservoirFactory for createStream.
     */
    var state: Any? = null
    /**
     * For the framer this is the buffered message, and null means no message yet. Other roles keep
     * a SubscriptionRef, MemoryCallbacks or a List here.
     */
    var payload: Any? = null
    /**
     * Holds the client stream for the framer, the ShakeListener after start(), a Context for
     * dispose(), or an ExemplarSource for createStream.
     */
    var context: Any? = null

    /**
     * Only mode 4 fills the fields, with three empty lists and an ExceptionSteps(15). Any other
     * mode leaves every field null and closed false.
     */
    constructor(mode: Int) {
        when (mode) {
            4 -> {
                val inAppIncludes = ArrayList<Any?>()
                val exceptionSteps = ExceptionSteps(15)
                val ignoredExceptionTypes = ArrayList<Any?>()
                closed = false
                buttonRef = inAppIncludes
                state = exceptionSteps
                payload = ignoredExceptionTypes
                context = ArrayList<Any?>()
            }
            else -> closed = false
        }
    }

    /**
     * Framer setup: headers must be non-null, and payload starts null so that writeMessage can
     * buffer one message before close().
     */
    constructor(stream: ClientStreamBase, headers: RequestHeaders, traceContext: TraceContext) {
        context = stream
        Checks.checkNotNull(headers, "headers")
        buttonRef = headers
        state = traceContext
    }

    /**
     * All fields start null, which is the state start() and showOverlayButton() expect before they
     * create their detector, subscription and button.
     */
    constructor()

    companion object {
        // When no activity is tracked, the runnable is dropped and not queued. Otherwise it goes
        // to Activity.runOnUiThread, which runs it at once if already on that thread.
        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            ActivityTracker2.instance.currentActivity()
                ?.runOnUiThread(runnable)
                ?: return
        }
    }

    /**
     * The compressor is ignored and the bytes are sent as written, so the wire size and
     * uncompressed size reported in writeMessage are equal.
     */
    override fun withOptions(compressor: MessageCompressor): PayloadFramer {
        return this
    }

    /**
     * Requests have no effect because the single buffered message goes out in close().
     */
    override fun request(i: Int) {
    }

    override fun writeMessage(stream: PayloadStream) {
        val traceContext = state as TraceContext
        // A second call finds payload already set and is rejected by this state check before
        // anything is read.
        Checks.checkState(payload as ByteArray? == null, "writePayload should not be called multiple times")
        try {
            // Reads the whole stream into memory. An IOException is rethrown wrapped in an
            // unchecked RuntimeException.
            payload = ByteStreamUtils.toByteArray(stream)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }

        val stats = traceContext.tracers
        val tracers = traceContext.tracers
        for (tracer in tracers) {
            tracer.onOutboundMessage(0)
        }
        // Every size reported to the tracers is the buffered byte count; for example, a 120-byte
        // payload reports 120 as message length, uncompressed length, wire size and uncompressed
        // size.
        val messageLength = (payload as ByteArray).size.toLong()
        val uncompressedMessageLength = (payload as ByteArray).size.toLong()
        for (tracer in stats) {
            tracer.onOutboundMessageSent(0, messageLength, uncompressedMessageLength)
        }
        for (tracer in tracers) {
            tracer.onOutboundWireSize((payload as ByteArray).size.toLong())
        }
        for (tracer in tracers) {
            tracer.onOutboundUncompressedSize((payload as ByteArray).size.toLong())
        }
    }

    override fun close() {
        closed = true
        // close() needs writeMessage to have run first, because headers and payload are handed to
        // writeHeaders in one call.
        Checks.checkState(
            payload as ByteArray? != null,
            "Lack of request message. GET request is only supported for unary requests"
        )
        (context as GetRequestStream).transportSink.writeHeaders(buttonRef as RequestHeaders, payload as ByteArray)
        // Dropping the bytes and headers after they are written means a later writeMessage passes
        // its single-message check again.
        payload = null
        buttonRef = null
    }

    override fun onResume() {
        val currentActivity =
            ActivityTracker2.instance.currentActivity()

        // Without a current activity there is nothing to bind the task to, so the event is logged
        // and skipped.
        if (currentActivity == null) {
            Logger5.log(
                "BELMETOR-Core",
                "Couldn't handle resume event current activity equal null"
            )
            return
        }

        // The task captures the activity found now, while runOnMainThread looks up the current
        // activity again when it posts.
        runOnMainThread(ActivityTask(this, currentActivity, 12))
    }

    /**
     * Nothing is written before close(), so there is nothing to flush.
     */
    override fun flush() {
    }

    override fun isClosed(): Boolean {
        return closed
    }

    /**
     * The task is dropped if no activity is tracked when it is posted.
     */
    override fun onStop() {
        runOnMainThread(LauncherTask(this, 1))
    }

    /**
     * Passes each field to the handle in its histogram role, together with the given value l.
     */
    override fun createStream(l: Long): MetricHandle {
        return HistogramHandle(
            l,
            payload as List<*>,
            buttonRef as DoubleArray,
            closed,
            context as ExemplarSource,
            state as SampleReservoirFactory
        )
    }

    override fun createHistogramMetric(
        resource: ResourceInfo,
        scope: ScopeInfo,
        descriptor: MetricDescriptorInfo,
        collection: Collection<*>,
        temporality: AggregationMode
    ): MetricRecord {
        // The name and description come from the descriptor and the unit from its source
        // instrument, while temporality and collection are wrapped unchanged.
        return MetricRecordImpl(
            resource,
            scope,
            descriptor.name,
            descriptor.description,
            descriptor.sourceInstrument.unit,
            MetricKind.HISTOGRAM,
            HistogramData(temporality, collection)
        )
    }

    /**
     * Remove overlay button
     */
    fun removeOverlayButton() {
        (buttonRef as WeakReference<*>?)?.let { ref ->
            if (closed) {
                (ref.get() as ImageButton?)?.let { imageButton ->
                    val parent = imageButton.parent
                    // The button is removed only when still attached; state is reset either way,
                    // so a new button can be shown after the old one was collected or detached.
                    if (parent is ViewGroup) {
                        // Clearing the listener first stops a late click on the detached view from
                        // reaching the handler that holds the activity.
                        imageButton.setOnClickListener(null)
                        parent.removeView(imageButton)
                    }
                }
                closed = false
                buttonRef = null
            }
        }
    }

    /**
     * Stores [listener], starts the detector and subscribes to events.
     * @param listener to bind to
     */
    fun start(listener: ShakeListener?) {
        // The listener is replaced on each call, but the detector and subscription are created
        // once and reused on later calls until release().
        context = listener
        if (state as ShakeDetector? == null) {
            state = ShakeComponents.createDetector(this)
        }
        (state as ShakeDetector).start()
        if (payload as SubscriptionRef? == null) {
            payload = AppEvents.getInstance().subscribe(LauncherEventHandler(this, 29))
        }
        // Turns off the shared gesture handler while shake detection is active, and release()
        // turns it back on.
        ShakeComponents.gestureHandler?.let { it.enabled.set(false) }
        ShakeState.getInstance().active = true
    }

    /**
     * Clears the listener and the button's click listener, and stops the detector.
     */
    fun release() {
        (buttonRef as WeakReference<*>?)?.let {
            (it.get() as View?)?.setOnClickListener(null)
        }
        // The click listener is cleared before the reference is dropped, so the button keeps no
        // link to this launcher.
        context = null
        buttonRef = null
        (state as ShakeDetector?)?.let {
            // The subscription is disposed and nulled under the detector's monitor, so other code
            // locking the detector sees either the live subscription or null.
            synchronized(it) {
                (it.subscription as EventSubscription?)?.dispose()
                it.subscription = null
            }
            // A null detector makes the next start() create a fresh one.
            state = null
        }
        (payload as SubscriptionRef?)?.let {
            ReferenceDisposer.dispose(it)
            payload = null
        }
        // Undoes both global changes made by start(), in the same pairing.
        ShakeState.getInstance().active = false
        ShakeComponents.gestureHandler?.let { it.enabled.set(true) }
    }

    /**
     * Shows the overlay button on the decor view of [window], or of the [activity]'s window when [window] is null.
     */
    fun showOverlayButton(activity: Activity, window: Window?) {
        // A true closed flag means a button is already shown, so repeated calls add no second
        // button. A settings flag can also suppress the button.
        if (!closed && !FeatureSettings.getInstance().hideFloatingButton) {
            val button = ImageButton(activity)
            button.id = R.id.instabug_floating_button
            button.scaleType = ImageView.ScaleType.CENTER
            button.contentDescription = LocalizedStrings.getString(
                LocaleUtils.getLocale(button.context),
                R.string.feature_request_floating_button,
                button.context,
                null
            )
            val backgroundDrawable = ContextCompat.getDrawable(
                activity,
                R.drawable.ib_background_floating_button
            )
            val drawable = AppCompatResources.getDrawable(activity, R.drawable.ib_feature_requests)
            // The background is tinted before it is set, and a missing drawable leaves the
            // button's default background.
            backgroundDrawable?.let {
                DrawableTinter.tint(it)
                button.background = backgroundDrawable
            }
            drawable?.let {
                button.setImageDrawable(it)
            }
            // The elevation is given as 5 dp and converted to pixels for the current display.
            ViewCompat.setElevation(
                button, DisplayUtils.dpToPx(activity.applicationContext, 5f)
            )
            val parentView = (window ?: activity.window).decorView
            val rootView = parentView as ViewGroup
            val childCount = rootView.childCount
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
            // setMargins takes pixels, so the base bottom gap is 20 px plus the navigation bar
            // height; for example, a 48 px bar gives a bottom margin of 68.
            layoutParams.setMargins(0, 0, 0, 20)
            if (NavigationBars.hasNavigationBar(activity)) {
                val navBarMargin = NavigationBars.getNavigationBarHeight(activity)
                layoutParams.bottomMargin = layoutParams.bottomMargin + navBarMargin
            }
            // Inserting at index childCount places the button last, so it is drawn above the decor
            // view's existing children.
            rootView.addView(button, childCount, layoutParams)
            closed = true
            button.setOnClickListener(ActivityClickHandler(this, activity, 10))
            // A weak reference lets the button be collected along with its window, and
            // removeOverlayButton handles that by null-checking get().
            buttonRef = WeakReference(button)
        }
    }

    /**
     * The synchronized closed check lets only the first of any concurrent calls tear down; later
     * calls return early.
     */
    @Synchronized
    fun dispose() {
        if (closed) {
            return
        }
        closed = true
        // Unregistering needs a Context, so with none stored only the weak reference is cleared.
        val c = context as Context?
        if (c != null) {
            (state as ContextObserver).unregister(c)
            c.unregisterComponentCallbacks(payload as MemoryCallbacks?)
        }
        (buttonRef as WeakReference<*>).clear()
    }
}
