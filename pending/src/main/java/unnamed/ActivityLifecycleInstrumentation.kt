/*
 * Sets up activity lifecycle tracing for an Android Application. `a` first starts a cold
 * "AppStart" span from the "io.opentelemetry.lifecycle" tracer, keeping the anchored clock, start
 * time and span in a lazily created r40 holder. If the context is an Application, `a` then
 * registers a q40 callback built on that holder and a second callback wrapping a y1m module. Both
 * are kept in fields so `b` can unregister them and clear them.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build

class ActivityLifecycleInstrumentation : sv {

    override val name: String = "activity"

    private val appStartHolder by lazy { r40() }

    private val clockSource = krl.l

    private val lifecycleHelper: (aak) -> aak = { it }

    private var activityCallbacks: q40? = null
    private var lifecycleCallbacks: ys4? = null

    override fun a(context: Context, openTelemetryRum: m8e) {
        val tracer = openTelemetryRum.c.b().get("io.opentelemetry.lifecycle")
        val clock = openTelemetryRum.b
        // Starts the cold "AppStart" span only once, anchored to the current clock time
        if (appStartHolder.c == null) {
            val anchoredClock = kt(clock)
            appStartHolder.a = anchoredClock
            // The start time is the anchored clock's base plus the nanoseconds elapsed since it
            // was anchored.
            appStartHolder.b = anchoredClock.b + ((anchoredClock.a as ox2).nanoTime() - anchoredClock.c)
            appStartHolder.c = tracer.a("AppStart").k(appStartHolder.b).b(hbh.c, "cold").l()
        }

        // A context that is not an Application still gets the AppStart span but no callbacks.
        val application = context as? Application ?: return

        val startupCallbacks = q40(appStartHolder)
        application.registerActivityLifecycleCallbacks(startupCallbacks)
        activityCallbacks = startupCallbacks

        val previousRef = h5i.n.l(context).m.value
        val lifecycleTracer = lifecycleHelper(openTelemetryRum.c.b().get("io.opentelemetry.lifecycle"))
        val apiModule =
            y1m(lifecycleTracer, previousRef, appStartHolder, clockSource)

        // Register lifecycle callbacks
        val callbacks: ys4 = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android Q the callbacks come from ogf, and from Q on from sc; both wrap the
            // same y1m module.
            ogf(apiModule)
        } else {
            sc(apiModule)
        }
        application.registerActivityLifecycleCallbacks(callbacks)
        lifecycleCallbacks = callbacks
    }

    override fun b(
        context: Context,
        openTelemetryRum: f8e
    ) {
        val application = context as? Application ?: return
        activityCallbacks?.let {
            application.unregisterActivityLifecycleCallbacks(it)
            activityCallbacks = null
        }
        lifecycleCallbacks?.let {
            application.unregisterActivityLifecycleCallbacks(it)
            lifecycleCallbacks = null
        }
    }
}
