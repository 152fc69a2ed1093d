/*
 * Wraps a step-capturing handler that exists only while the feature is available and is torn down
 * otherwise. Each mutating call is posted to the executor. The posted job calls resolveCaptor,
 * which checks hasListeners and then creates, returns or releases the delegate before forwarding
 * the call. Reads such as getVisualUserSteps run on the calling thread against whatever delegate
 * exists, never create one, and turn failures into empty results. hasListeners combines the
 * inherited check with a feature flag taken from a config cache, then a disable rule, then stored
 * preferences.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class ReproStepsManager(private val executor: NamedThreadPoolExecutor) : DeferredConfigLoader(), PageWorkerHandler {
    private val captorCreator: OriginalCaptorCreator
    /**
     * Volatile because executor jobs and callers on other threads both read and replace it.
     */
    @Volatile private var delegate: PageWorkerHandler? = null

    init {
        this.captorCreator = OriginalCaptorCreator.DEFAULT
    }

    // Facade methods that call post()
    override fun startRecording() { post { resolveCaptor(delegate)?.startRecording() } }
    /**
     * In this and each forwarding method, delegate is read when the job runs on the executor, not
     * when the call is made. A job therefore sees changes made by earlier jobs or by cancel.
     */
    override fun pause() { post { resolveCaptor(delegate)?.pause() } }
    override fun resume() { post { resolveCaptor(delegate)?.resume() } }
    override fun reset() { post { resolveCaptor(delegate)?.reset() } }
    override fun release() { post { resolveCaptor(delegate)?.release() } }
    override fun addScreenshot(screenshotUri: String) { post { resolveCaptor(delegate)?.addScreenshot(screenshotUri) } }
    override fun setRootView(rootView: WeakReference<View?>) { post { resolveCaptor(delegate)?.setRootView(rootView) } }
    override fun addTouchStep(stepType: String, identifier: String?, finalTarget: TouchTarget, touchedView: Future<*>) { post { resolveCaptor(delegate)?.addTouchStep(stepType, identifier, finalTarget, touchedView) } }
    override fun addStep(stepType: String, description: String?, kind: String?) { post { resolveCaptor(delegate)?.addStep(stepType, description, kind) } }
    override fun trackTouch(event: View?, decorView: View?) { post { resolveCaptor(delegate)?.trackTouch(event, decorView) } }
    override fun clearSteps() { post { resolveCaptor(delegate)?.clearSteps() } }
    override fun setEnabled(enabled: Boolean) { post { resolveCaptor(delegate)?.setEnabled(enabled) } }

    override fun getVisualUserSteps(): ArrayList<VisualUserStep> {
        try {
            // Skips resolveCaptor, so with no delegate it returns an empty list and creates
            // nothing. A null list from the delegate also becomes an empty list.
            delegate?.let {
                return it.getVisualUserSteps() ?: ArrayList()
            }
            return ArrayList()
        } catch (e: Throwable) {
            CoreLogger.logError("BELMETOR-Core", "Error while fetching VisualUserSteps", e)
            return ArrayList()
        }
    }

    override fun getCurrentParent(): ParentView? {
        try {
            delegate?.let {
                return it.getCurrentParent()
            }
            return null
        } catch (e: Throwable) {
            CoreLogger.logError("BELMETOR-Core", "Error while calling getCurrentParent", e)
            return null
        }
    }

    override fun hasListeners(): Boolean {
        if (super.hasListeners()) {
            // A cached value wins. Otherwise the default comes from the disable rule, and the
            // stored preference may replace it.
            val cache = ConfigManager.getInstance().cache
            var isFeatureAvailable: Boolean
            if (cache.containsKey("REPRO_STEPS")) {
                isFeatureAvailable = cache["REPRO_STEPS"] as Boolean
            } else {
                if (ConfigManager.shouldDisableFeature("REPRO_STEPS")) {
                    CoreLogger.logDebug("BELMETOR-Core", "isFeatureAvailableWithPersistenceFallback#shouldDisableFeature: REPRO_STEPS return: DEFAULT_CUSTOMIZED_FEATURE_AVAILABILITY")
                    isFeatureAvailable = false
                } else {
                    CoreLogger.logDebug("BELMETOR-Core", "isFeatureAvailableWithPersistenceFallback: REPRO_STEPS return: DEFAULT_FEATURE_AVAILABILITY")
                    isFeatureAvailable = true
                }
                val context = ContextProvider.getContext()
                if (context == null) {
                    CoreLogger.logDebug("BELMETOR-Core", "isFeatureAvailableWithPersistenceFallback:REPRO_STEPS return:" + isFeatureAvailable + " because the context is null")
                } else {
                    // The value is cached only when the preference store is available, so a null
                    // context or store makes the next call repeat this lookup. For example, with
                    // no cache entry, no disable rule and a stored flag of false, the result is
                    // false, and false is cached for later calls.
                    val instabugSharedPreference = SharedPreferencesFactory.getSharedPreferences(context, "instabug")
                    if (instabugSharedPreference == null) {
                        CoreLogger.logWarning("BELMETOR-Core", "isFeatureAvailableWithPersistenceFallback:REPRO_STEPS return:" + isFeatureAvailable + " because the InstabugSharedPreference is null")
                    } else {
                        isFeatureAvailable = instabugSharedPreference.getBoolean("REPRO_STEPSAVAIL", isFeatureAvailable)
                        cache.putIfAbsent("REPRO_STEPS", isFeatureAvailable)
                    }
                }
            }
            if (isFeatureAvailable) {
                return true
            }
        }
        return false
    }

    override fun post(job: () -> Unit) {
        // Returns at once, and the job runs later on the executor.
        executor.execute { job() }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun await(job: AwaitableJob): Any? {
        // Blocks the caller until the job finishes. A failure inside the job comes out of get as
        // an ExecutionException.
        return executor.submit(Callable { job.invoke() }).get()
    }

    // Creates the captor while the feature is available, otherwise releases and drops the current one.
    override fun cancel() {
        // Runs on the calling thread, not on the executor like the forwarding methods.
        if (hasListeners()) {
            if (delegate == null) {
                delegate = captorCreator.invoke() as PageWorkerHandler
            }
            return
        }

        if (delegate == null) {
            return
        }

        delegate?.let {
            // Releases the handler before resetting it, the same order resolveCaptor uses.
            it.release()
            it.reset()
        }
        delegate = null
    }

    // Returns the captor while the feature is available, creating it if needed; otherwise tears it down and returns null.
    private fun resolveCaptor(captor: PageWorkerHandler?): PageWorkerHandler? {
        if (hasListeners()) {
            // Stores a newly created captor in delegate so that later jobs reuse it.
            return captor ?: (captorCreator.invoke() as PageWorkerHandler).also { delegate = it }
        }

        // With the feature off and no captor to tear down, nothing is created and null is
        // returned.
        if (captor == null || delegate == null) {
            return null
        }

        // Destroy the instance when the feature is disabled.
        delegate?.let {
            it.release()
            it.reset()
        }
        delegate = null
        return null
    }

    override fun getResultMapper(): (() -> Unit) -> Unit {
        return OnErrorCallbackLambda.DEFAULT
    }
}
