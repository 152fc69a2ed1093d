/*
 * Holds static helpers for diagnostics code: screenshot capture built as a chain of scheduled and
 * mapped observables, creation of a bg_anr trace file, a lazily built shared
 * ScreenLoadingFeatureStarter, a recursive path walk, flow combining, activity title lookup,
 * joining two Play Services tasks into one, and remembered Compose properties. The helpers share
 * state only through the companion fields: serviceLocator is filled on the first getServiceLocator
 * call, and ioExecutor runs the task continuations in firstCompleted. Subclasses implement the
 * abstract event and state callbacks, which nothing in this class calls.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.sequences.SequenceScope

abstract class DiagnosticsHelper {
    companion object {
        /**
         * Stays null until getServiceLocator builds it; as a JvmField it can also be assigned
         * directly from Java, which skips the lazy creation.
         */
        @JvmField
        var serviceLocator: ScreenLoadingFeatureStarter? = null

        /**
         * Executor passed to continueWithTask for both tasks in firstCompleted.
         */
        @JvmField
        val ioExecutor = DefaultSuccessListener(2)
        @JvmField
        val idleMatcher = SessionFilter(0)
        @JvmField
        val busyMatcher = SessionFilter(1)
        @JvmField
        val fastMatcher = SessionFilter(2)
        @JvmField
        val slowMatcher = SessionFilter(3)

        @JvmStatic
        fun captureScreenshot(activity: Activity, rootIds: IntArray): CaptureResult
        {
            // A secure window is never captured: the call throws instead of returning a result.
            if (ScreenSecurityUtils.isSecureWindow(activity)) {
                DiagnosticsManager.getInstance()
                SdkSettings.getInstance()
                throw com.instabug.library.instacapture.exception.a("FLAG_SECURE is enabled for activity ${activity.javaClass.name} . Not capturing screenshot.")
            } else {
                // Capture work is bound to this background scheduler, while the mapping steps are
                // scheduled on the main thread, so the stages alternate between the two threads.
                val scheduler = SchedulerProvider.background
                Checks.requireNonNull(scheduler, "scheduler is null")
                val subscribed = ScheduledObservable(
                    CaptureObservable(ActivityScreenCapture(activity)),
                    scheduler,
                    1)
                val observed = ScheduledObservable(subscribed, UiSchedulers.main(), 0)
                // The mapping stage receives the activity and rootIds, so the views that rootIds
                // names are processed on the main thread.
                val mapped = MappedObservable(
                    observed,
                    ReviewFlowListener(
                        activity,
                        rootIds,
                        24),
                    1)
                val observedAgain = ScheduledObservable(mapped, UiSchedulers.main(), 0)
                // The mapped output is wrapped in a second capture stage on the background
                // scheduler, and its result is then mapped again with a new ActivityScreenCapture
                // for the same activity.
                val capturedScreenshot =
                    ScheduledObservable(
                        CaptureObservable(
                            observedAgain,
                            CaptureCallbacks(10)),
                        scheduler,
                        0)
                val result = MappedObservable(
                    capturedScreenshot,
                    ActivityScreenCapture(activity),
                    0
                )
                DiagnosticsManager.getInstance()
                SdkSettings.getInstance()
                // Only builds the observable chain and wraps it; the chain itself is not
                // subscribed here.
                return CaptureResult(result)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createTraceBlFile(sessionDir: File): File {
            // Creates the bg_anr folder if it is missing. The result of mkdirs is not checked, so
            // a failure only shows up when the file is created.
            val bgAnrDir = bgAnrDirectory(sessionDir).let { dir ->
                if (dir.exists()) dir else dir.also { it.mkdirs() }
            }
            // For a session directory s, this gives s/bg_anr/trace-bl.txt. An existing file is
            // returned untouched, and createNewFile throws IOException if the folder could not be
            // made.
            return File(
                bgAnrDir.absolutePath + File.separator + "trace-bl.txt"
            ).let { traceFile ->
                if (traceFile.exists()) traceFile else traceFile.also { it.createNewFile() }
            }
        }

        @JvmStatic
        fun bgAnrDirectory(file: File) = File(file.absolutePath + File.separator + "bg_anr")

        @JvmStatic
        fun createServiceLocator(): ScreenLoadingFeatureStarter {
            return ScreenLoadingFeatureStarter(
                ServiceLocator2.getApmConfigurationProvider(),
                ServiceLocator2.getSingleThreadExecutor("screen-loading-executor"),
                DiagnosticsManager.getInstance(),
                DiagnosticsManager(26),
                SessionBridge(22),
                ApmServiceLocator.getEventListener(),
                SessionBridge(24),
                ServiceLocator2.getUiLoadingMetricCacheHandler(),
                ServiceLocator2.getApmLogger(),
                ActivityTracker(25),
                TypedSingleton(23)
            )
        }

        /**
         * Yields [path] and, depth-first, everything below it. With [followLinks] set,
         * [path] is yielded after its children instead of before them.
         */
        @JvmStatic
        suspend fun SequenceScope<PathConstants>.collectPaths(
            fileSystem: FileSystemProvider,
            parents: ArrayDeque<PathConstants>,
            path: PathConstants,
            followLinks: Boolean
        ): Unit {
            // Without followLinks, the parent comes before its children, giving pre-order.
            // Otherwise the yield at the end gives post-order.
            if (!followLinks) yield(path)

            // A null listing is treated as having no children, so the entry is yielded without
            // descending.
            val children = fileSystem.listChildren(path).orEmpty()
            if (children.isNotEmpty()) {
                var current = path
                var hops = 0
                // Follows a chain of links from path, counting hops, until an entry has no link
                // child or resolution returns null. A link entry must have a parent, or the !!
                // throws.
                while (true) {
                    val symlink = fileSystem.resolveEntry(current).child
                    val root = if (symlink != null) {
                        PathResolver.resolve(current.parent!!, symlink, false)
                    } else {
                        null
                    }

                    if (root == null) break
                    current = root
                    hops++
                }

                // Only entries that are not links are descended into. parents holds the ancestor
                // chain during the recursion, and finally pops it even when a nested call throws.
                if (hops == 0) {
                    parents.addLast(current)
                    try {
                        for (child in children) {
                            collectPaths(fileSystem, parents, child, followLinks)
                        }
                    } finally {
                        parents.removeLast()
                    }
                }
            }

            if (followLinks) yield(path)
        }

        /**
         * Runs the combining block in a new scope coroutine; returns COROUTINE_SUSPENDED
         * when it suspends, otherwise Unit.
         */
        @JvmStatic
        fun runWithTimeout(
            collector: FlowCollector3,
            continuation: Continuation<Any?>,
            arrayFactory: Function0<*>,
            transform: Function3<*, *, *, *>,
            flows: Array<SourceFlow>
        ): Any?
        {
            val block = CombineFlowsLambda(collector, null, arrayFactory, transform, flows)
            val coroutine = FlowScopeCoroutine(continuation, continuation.context)
            val outcome = ServiceLocator2.startCoroutineUndispatched(coroutine, true, coroutine, block)
            // The suspension marker is passed up so the caller suspends. Any finished value is
            // dropped, and Unit is returned instead.
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            return Unit
        }

        @JvmStatic
        fun ensureDirectory(location: File) {
            // Throws only when the path is absent, mkdirs fails and it is still not a directory.
            // If another thread creates it in the meantime, isDirectory is true and no error is
            // raised.
            if (!location.exists() && !location.mkdirs() && !location.isDirectory) {
                throw IOException("Could not create directory at $location")
            }
        }

        @JvmStatic
        fun getServiceLocator(): ScreenLoadingFeatureStarter {
            // Double-checked creation: the second null check inside the lock keeps two racing
            // callers from each building a locator.
            return serviceLocator ?: synchronized(ServiceLocator2::class.java) {
                serviceLocator ?: createServiceLocator().also { serviceLocator = it }
            }
        }

        @JvmStatic
        fun extractPairFirsts(list: List<Pair<String, *>>): ArrayList<String> =
            list.mapTo(ArrayList(list.size)) { it.first }

        @JvmStatic
        fun getActivityTitle(activity: Activity): String {
            return try {
                val activityInfo = activity.packageManager.getActivityInfo(
                    activity.componentName,
                    PackageManager.GET_META_DATA
                )
                // Fallback order: the activity title, then the label resource, then the
                // non-localized label, then the manifest class name, then localClassName. Blank
                // values are skipped.
                when {
                    !activity.title.isBlank() -> activity.title.toString()

                    activityInfo.labelRes != 0 -> activity.getString(activityInfo.labelRes)

                    !activityInfo.nonLocalizedLabel.isBlank() -> activityInfo.nonLocalizedLabel.toString()

                    !activityInfo.name.isBlank() -> activityInfo.name

                    else -> activity.localClassName
                }
            } catch (e: Exception) {
                // Any failure, such as the activity info not being found, falls back to the
                // application label.
                activity.applicationInfo.loadLabel(activity.packageManager).toString()
            }
        }

        @JvmStatic
        fun firstCompleted(
            primary: Task<Any>,
            secondary: Task<Any>
        ): Task<Any> {
            val cancellationSource = CancellationTokenSource()
            // The returned task is tied to the cancellation token, so cancelling
            // cancellationSource cancels it.
            val taskCompletionSource = TaskCompletionSource<Any>(cancellationSource.token)

            val finished = AtomicBoolean(false)
            // Both tasks share this one continuation, together with its finished flag and
            // cancellation source, so the outcome is settled through a single object.
            val continuation = TaskContinuation2(taskCompletionSource, finished, cancellationSource, 1)

            primary.continueWithTask(ioExecutor, continuation)
            secondary.continueWithTask(ioExecutor, continuation)

            return taskCompletionSource.task
        }

        @Composable
        @JvmStatic
        fun rememberLottieDynamicProperties(vararg properties: KeyPathCallback): PropertyLists {
            // Vararg arrays are new on each call, so the content hash is used as the key.
            // Recomposing with equal contents then reuses the same PropertyLists.
            val hash = properties.contentHashCode()
            return remember(hash) { PropertyLists(properties.toList()) }
        }

        @Composable
        @JvmStatic
        fun rememberLottieDynamicProperty(
          value: Int?,
          vararg keyPath: String
        ): KeyPathCallback {
          val example = remember(keyPath) { KeyPath(*keyPath) }
          // The callback is rebuilt only when the remembered KeyPath or the value changes.
          return remember(example, value) { KeyPathCallback(example, value) }
        }
    }

    /**
     * Abstract callbacks for subclasses, which receive an event with text, optional arguments, or
     * app metadata.
     */
    abstract fun onEvent(event: InboundEvent3, data: String)

    abstract fun onStateA(metadata: AppMetadata)

    abstract fun onStateB(metadata: AppMetadata)

    abstract fun onEventWithArgs(event: InboundEvent3, data: String, vararg args: Any?)

    abstract fun onStateC(metadata: AppMetadata)
}
